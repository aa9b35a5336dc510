/*
 * Inflates the about layout and keeps its root plus three child views, each found by id once at
 * construction. inflate is the only way to get an instance, and getRoot() supplies the view to
 * show.
 */
package com.dratevex.oneiromancy.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratevex.oneiromancy.R;

/**
 * Binds the views of activity_about.xml, in the shape view binding generates.
 */
public final class ActivityAboutBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvName;
    public final TextView tvVersion;

    private ActivityAboutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        tvName = rootView.findViewById(R.id.tvName);
        tvVersion = rootView.findViewById(R.id.tvVersion);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's XML layout params are not applied. The cast throws if
        // the layout's root is not a LinearLayout.
        return new ActivityAboutBinding((LinearLayout) inflater.inflate(R.layout.activity_about, null, false));
    }
}
