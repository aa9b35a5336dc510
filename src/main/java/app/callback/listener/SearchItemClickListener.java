/*
 * Keeps one row's position from the moment it is made, so each row needs its own instance.
 */
package app.callback.listener;

import android.view.View;

import com.dratevex.oneiromancy.adapter.SearchAdapter;

/**
 * A row's View listener: hands the row to the adapter's onClickListener.
 */
public class SearchItemClickListener implements View.OnClickListener {
    private final SearchAdapter adapter;
    private final int position;

    public SearchItemClickListener(SearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The bean and onClickListener are read from the adapter at tap time, by the position
        // fixed at creation.
        adapter.onClickListener.onClick(view, position, adapter.data.get(position));
    }
}
