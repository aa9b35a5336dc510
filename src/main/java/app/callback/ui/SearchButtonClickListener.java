package app.callback.ui;

import android.view.View;
import android.widget.TextView;

import com.dratevex.oneiromancy.activity.MainActivity;

/**
 * A suggestion chip: a tap puts its text in the input and searches it as the search button does.
 */
public class SearchButtonClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final TextView button;

    public SearchButtonClickListener(MainActivity activity, TextView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        activity.binding.etInput.setText((String) button.getTag());
        activity.binding.btnSearch.performClick();
    }
}
