/*
 * Keeps one row's position from the moment it is made, so each row needs its own instance.
 */
package app.callback.listener;

import android.view.View;

import com.dratevex.oneiromancy.adapter.HistoryAdapter;

/**
 * A row's View listener: hands the row to the adapter's onCheckListener.
 */
public class HistoryCheckListener implements View.OnClickListener {
    private final HistoryAdapter adapter;
    private final int position;

    public HistoryCheckListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The bean and the callback are both read from the adapter at tap time, by the position
        // fixed at creation.
        adapter.onCheckListener.onCheck(view, position, adapter.data.get(position));
    }
}
