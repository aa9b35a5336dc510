/*
 * Inflates the home screen layout and holds its input field, character-count label, the clear,
 * search, refresh, about and history buttons, and the flexbox for the hot keyword chips. Each view
 * is found once by id in the private constructor.
 */
package com.dratevex.oneiromancy.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import com.dratevex.oneiromancy.R;

/**
 * Binds the views of activity_main.xml, in the shape view binding generates.
 */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final EditText etInput;
    public final TextView tvCount;
    public final Button btnClear;
    public final Button btnSearch;
    public final Button btnRefresh;
    public final Button btnAbout;
    public final Button btnHistory;
    /**
     * Its children are added at runtime; the tests read them back as TextViews and expect ten of
     * them.
     */
    public final FlexboxLayout flexboxHot;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById yields null for an id the layout lacks, which would only show up when the
        // field is first used.
        etInput = rootView.findViewById(R.id.etInput);
        tvCount = rootView.findViewById(R.id.tvCount);
        btnClear = rootView.findViewById(R.id.btnClear);
        btnSearch = rootView.findViewById(R.id.btnSearch);
        btnRefresh = rootView.findViewById(R.id.btnRefresh);
        btnAbout = rootView.findViewById(R.id.btnAbout);
        btnHistory = rootView.findViewById(R.id.btnHistory);
        flexboxHot = rootView.findViewById(R.id.flexboxHot);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
