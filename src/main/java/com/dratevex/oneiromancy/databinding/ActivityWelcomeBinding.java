/*
 * Inflates the welcome layout, a FrameLayout root holding three frames found by id at
 * construction. inflate is the only way to build it, and getRoot() returns the root frame.
 */
package com.dratevex.oneiromancy.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dratevex.oneiromancy.R;

/**
 * Binds the views of activity_welcome.xml, in the shape view binding generates.
 */
public final class ActivityWelcomeBinding {
    private final FrameLayout rootView;
    public final FrameLayout rootFrame;
    public final FrameLayout containerFrame;
    public final FrameLayout splashFrame;

    private ActivityWelcomeBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById also checks the root itself, so if the root carries this id, this field is
        // the same view as rootView.
        rootFrame = rootView.findViewById(R.id.rootFrame);
        containerFrame = rootView.findViewById(R.id.containerFrame);
        splashFrame = rootView.findViewById(R.id.splashFrame);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return new ActivityWelcomeBinding((FrameLayout) inflater.inflate(R.layout.activity_welcome, null, false));
    }
}
