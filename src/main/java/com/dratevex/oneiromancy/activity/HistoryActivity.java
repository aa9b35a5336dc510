/*
 * Shows the stored history records newest-first in a list and lets the user check some of them and
 * delete them from both the database and the list. loadData fills historyList from the history
 * DAO, and initView builds the adapter from that list, so the list must be loaded before the
 * adapter is created. The trash and cancel buttons switch the adapter's editMode on and off. The
 * select-all and delete handlers read and write the check flag kept on each HistoryBean in
 * adapter.data. After a deletion, refreshDeleteState sets the trash button from the size of
 * historyList.
 */
package com.dratevex.oneiromancy.activity;

import app.callback.core.db.CacheInitializer;
import app.callback.core.dialog.DeleteConfirmDialog;
import app.callback.ui.HistoryItemCheckListener;
import app.callback.core.listener.HistoryItemClickListener;
import app.callback.core.listener.HistoryItemLongClickListener;
import app.callback.mvp.base.BasePresenter;
import app.common.util.UiHelper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.adapter.HistoryAdapter;
import com.dratevex.oneiromancy.base.BaseActivity;
import com.dratevex.oneiromancy.bean.HistoryBean;
import com.dratevex.oneiromancy.dao.HistoryBeanDao;
import com.dratevex.oneiromancy.databinding.ActivityHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<BasePresenter> {
    /**
     * Assigned in bindContentView; every other method dereferences it, so bindContentView has to
     * run before any of them.
     */
    public ActivityHistoryBinding binding;

    public HistoryAdapter adapter;
    /**
     * Starts empty and is replaced in loadData; whatever list this holds when initView runs is the
     * one handed to the adapter.
     */
    public List<HistoryBean> historyList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        // The screen queries the DAO itself, so no presenter is created.
        return null;
    }

    @Override
    public void setStatusBar() {
        UiHelper.AppUtils.makeStatusBarTransparent(this);
        UiHelper.AppUtils.setStatusBarColor(this, getResources().getColor(R.color.bg));
    }

    @Override
    public void loadData() {
        // Sorting on Time descending puts the newest record first; the same Time value is what the
        // delete handler matches rows on.
        historyList = CacheInitializer.getInstance().getHistoryBeanDao().queryBuilder()
                .orderDesc(HistoryBeanDao.Properties.Time)
                .list();
    }

    @Override
    public void initView() {
        adapter = new HistoryAdapter(this, historyList);
        adapter.setOnClick(new HistoryItemClickListener(HistoryActivity.this));
        adapter.setOnLongClick(new HistoryItemLongClickListener(HistoryActivity.this));
        adapter.setOnCheck(new HistoryItemCheckListener(HistoryActivity.this));
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHistory.setAdapter(adapter);

        // Runs after the adapter is set so the trash button starts disabled when no records were
        // loaded.
        refreshDeleteState();
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivTrash.setOnClickListener(view -> {
            if (adapter != null) {
                // notifyDataSetChanged below makes every row re-bind, so all visible rows pick up
                // the new edit-mode state at once.
                adapter.editMode = true;
                binding.rlEdit.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.ivTrash.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvCancel.setOnClickListener(view -> {
            if (adapter != null) {
                // Clearing every check flag before leaving edit mode means the next edit session
                // starts with nothing selected; the count label and select-all icon are reset to
                // match.
                for (HistoryBean item : adapter.data) {
                    item.setCheck(false);
                }
                adapter.editMode = false;
                binding.tvSelectNum.setText("已选（0）条");
                binding.ivSelectAll.setImageDrawable(getDrawable(R.mipmap.img_unselect));
                binding.rlEdit.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.ivTrash.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
        binding.llSelectAll.setOnClickListener(view -> {
            // Counts the checked items to choose the toggle direction: with 3 of 5 checked all 5
            // become checked and the label shows 5, with 5 of 5 checked all are cleared and it
            // shows 0.
            int selectNum = 0;
            for (HistoryBean item : adapter.data) {
                if (item.isCheck()) {
                    selectNum++;
                }
            }
            if (selectNum == adapter.getItemCount()) {
                binding.ivSelectAll.setImageDrawable(getDrawable(R.mipmap.img_unselect));
                for (HistoryBean item : adapter.data) {
                    item.setCheck(false);
                }
                binding.tvSelectNum.setText("已选（0）条");
            } else {
                binding.ivSelectAll.setImageDrawable(getDrawable(R.mipmap.img_select));
                for (HistoryBean item : adapter.data) {
                    item.setCheck(true);
                }
                binding.tvSelectNum.setText("已选（" + adapter.getItemCount() + "）条");
            }
            adapter.notifyDataSetChanged();
        });
        binding.ivDelete.setOnClickListener(view -> {
            int selectNum = 0;
            for (HistoryBean item : adapter.data) {
                if (item.isCheck()) {
                    selectNum++;
                }
            }
            // With nothing checked the user only gets a toast and no dialog opens.
            if (selectNum == 0) {
                UiHelper.AppUtils.showToast(HistoryActivity.this, "请先选择要删除的历史记录");
            } else {
                DeleteConfirmDialog dialog = new DeleteConfirmDialog(HistoryActivity.this);
                dialog.setOnSelectListener(new DeleteConfirmDialog.OnDeleteSelectListener() {
                    @Override
                    public void onDelete() {
                        // Collects two parallel lists in one pass: the Time values drive the
                        // database delete, and the positions drive the in-memory removal.
                        List<Long> deleteList = new ArrayList<>();
                        List<Integer> deletePositions = new ArrayList<>();
                        for (int i = 0; i < adapter.data.size(); i++) {
                            HistoryBean item = adapter.data.get(i);
                            if (item.isCheck()) {
                                deleteList.add(item.getTime());
                                deletePositions.add(i);
                            }
                        }
                        // One delete statement removes every stored row whose Time is in the list;
                        // greenDAO's executeDeleteWithoutDetachingEntities leaves any cached
                        // entity objects attached to the session.
                        CacheInitializer.getInstance().getHistoryBeanDao()
                                .queryBuilder().where(
                                        HistoryBeanDao.Properties.Time.in(deleteList))
                                .buildDelete().executeDeleteWithoutDetachingEntities();
                        // Positions were gathered in ascending order, so removal runs from the
                        // end: with checked rows at 1 and 3, removing 3 first keeps 1 valid,
                        // whereas removing 1 first would shift the old row 3 to index 2.
                        for (int i = deletePositions.size() - 1; i >= 0; i--) {
                            adapter.data.remove(deletePositions.get(i).intValue());
                            adapter.notifyItemRemoved(deletePositions.get(i));
                        }
                        binding.tvSelectNum.setText("已选（0）条");
                        // Re-evaluated after removal so the trash button reflects the current size
                        // of historyList.
                        refreshDeleteState();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public void bindContentView() {
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void refreshDeleteState() {
        // When historyList is empty the trash button is disabled and shows the alternate icon, so
        // edit mode cannot be entered.
        if (historyList.size() == 0) {
            binding.ivTrash.setEnabled(false);
            binding.ivTrash.setImageDrawable(getDrawable(R.mipmap.ic_trash_solt));
        } else {
            binding.ivTrash.setEnabled(true);
            binding.ivTrash.setImageDrawable(getDrawable(R.mipmap.ic_trash));
        }
    }
}
