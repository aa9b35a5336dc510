/*
 * Copies the long-pressed history entry's name and content to the clipboard and shows a toast,
 * through the shared helper. The row position is not used.
 */
package app.callback.core.listener;

import app.common.util.UiHelper;

import android.view.View;

import com.dratevex.oneiromancy.activity.HistoryActivity;
import com.dratevex.oneiromancy.adapter.HistoryAdapter;
import com.dratevex.oneiromancy.bean.HistoryBean;

/**
 * A long press on a history row copies the entry.
 */
public class HistoryItemLongClickListener implements HistoryAdapter.OnLongClickListener {
    private final HistoryActivity activity;

    public HistoryItemLongClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLongClick(View view, int position, HistoryBean historyBean) {
        // The activity is the Context for both the clipboard service and the toast.
        UiHelper.AppUtils.copyEntry(activity, historyBean.getName(), historyBean.getContent());
    }
}
