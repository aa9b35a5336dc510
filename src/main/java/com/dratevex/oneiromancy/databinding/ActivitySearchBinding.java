/*
 * Inflates the search results layout and keeps its back icon, the label for the searched keyword
 * and the results list. Each is found by id once when inflate builds the binding.
 */
package com.dratevex.oneiromancy.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevex.oneiromancy.R;

/**
 * Binds the views of activity_search.xml, in the shape view binding generates.
 */
public final class ActivitySearchBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvKeyword;
    public final RecyclerView rvSearch;

    private ActivitySearchBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        tvKeyword = rootView.findViewById(R.id.tvKeyword);
        rvSearch = rootView.findViewById(R.id.rvSearch);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // The inflated root must be a LinearLayout or the cast throws. No parent is given, so
        // nothing is attached here.
        return new ActivitySearchBinding((LinearLayout) inflater.inflate(R.layout.activity_search, null, false));
    }
}
