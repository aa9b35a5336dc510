/*
 * After each toggle the listener rescans the whole list instead of keeping a running total, so the
 * label and icon follow the flags in adapter.data.
 */
package app.callback.ui;

import android.view.View;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.activity.HistoryActivity;
import com.dratevex.oneiromancy.adapter.HistoryAdapter;
import com.dratevex.oneiromancy.bean.HistoryBean;

/**
 * Toggles a history row's check and updates the count and the select-all icon to match.
 */
public class HistoryItemCheckListener implements HistoryAdapter.OnCheckListener {
    private final HistoryActivity activity;

    public HistoryItemCheckListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(View view, int position, HistoryBean historyBean) {
        historyBean.setCheck(!historyBean.isCheck());
        // For example, with three rows and one already checked, checking a second gives selectNum
        // 2, so the label shows 2 and the select-all icon stays unselected. Checking the third
        // makes 3 equal the item count, and the selected icon shows.
        int selectNum = 0;
        for (HistoryBean item : activity.adapter.data) {
            if (item.isCheck()) {
                selectNum++;
            }
        }
        activity.binding.tvSelectNum.setText("已选（" + selectNum + "）条");
        activity.binding.ivSelectAll.setImageDrawable(activity.getDrawable(
                selectNum == activity.adapter.getItemCount() ? R.mipmap.img_select : R.mipmap.img_unselect));
        // Only the tapped row is redrawn so that its check box shows the new flag.
        activity.adapter.notifyItemChanged(position);
    }
}
