package app.callback.core.listener;

import android.content.Intent;
import android.view.View;

import com.dratevex.oneiromancy.activity.HistoryActivity;
import com.dratevex.oneiromancy.activity.SearchActivity;
import com.dratevex.oneiromancy.adapter.HistoryAdapter;
import com.dratevex.oneiromancy.bean.HistoryBean;

/**
 * A tap on a history row: in edit mode it toggles the row as its check box does, otherwise it
 * searches the entry's keyword again.
 */
public class HistoryItemClickListener implements HistoryAdapter.OnClickListener {
    private final HistoryActivity activity;

    public HistoryItemClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int position, HistoryBean historyBean) {
        if (activity.adapter.editMode) {
            activity.adapter.onCheckListener.onCheck(view, position, historyBean);
        } else {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("keyword", historyBean.getKeyword());
            activity.startActivity(intent);
        }
    }
}
