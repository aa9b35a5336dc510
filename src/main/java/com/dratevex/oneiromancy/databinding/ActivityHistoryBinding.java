/*
 * Inflates the history layout and exposes its list, back and trash icons, and the edit bar with
 * its cancel, selected-count, select-all and delete controls. All are resolved by id in the
 * private constructor, so inflate is the sole entry point, and getRoot() gives the view to set as
 * content.
 */
package com.dratevex.oneiromancy.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevex.oneiromancy.R;

/**
 * Binds the views of activity_history.xml, in the shape view binding generates.
 */
public final class ActivityHistoryBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvHistory;
    public final ImageView ivBack;
    public final ImageView ivTrash;
    /**
     * Container of the edit controls; the history tests expect it VISIBLE after the trash tap and
     * GONE after cancel.
     */
    public final RelativeLayout rlEdit;
    public final TextView tvCancel;
    public final TextView tvSelectNum;
    public final ImageView ivSelectAll;
    public final LinearLayout llSelectAll;
    public final ImageView ivDelete;

    private ActivityHistoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rvHistory = rootView.findViewById(R.id.rvHistory);
        ivBack = rootView.findViewById(R.id.ivBack);
        ivTrash = rootView.findViewById(R.id.ivTrash);
        rlEdit = rootView.findViewById(R.id.rlEdit);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvSelectNum = rootView.findViewById(R.id.tvSelectNum);
        ivSelectAll = rootView.findViewById(R.id.ivSelectAll);
        llSelectAll = rootView.findViewById(R.id.llSelectAll);
        ivDelete = rootView.findViewById(R.id.ivDelete);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout. The null parent leaves the
        // view unattached until the activity adds it.
        return new ActivityHistoryBinding((LinearLayout) inflater.inflate(R.layout.activity_history, null, false));
    }
}
