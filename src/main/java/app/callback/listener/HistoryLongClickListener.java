/*
 * Keeps one row's position from the moment it is made, so each row needs its own instance.
 */
package app.callback.listener;

import android.view.View;

import com.dratevex.oneiromancy.adapter.HistoryAdapter;

/**
 * A row's View listener: hands the row to the adapter's onLongClickListener.
 */
public class HistoryLongClickListener implements View.OnLongClickListener {
    private final HistoryAdapter adapter;
    private final int position;

    public HistoryLongClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The bean and the callback are read from the adapter at press time, by the position fixed
        // at creation.
        adapter.onLongClickListener.onLongClick(view, position, adapter.data.get(position));
        // Returning true marks the long press as handled, so the view does not also run its click
        // listener when the finger lifts.
        return true;
    }
}
