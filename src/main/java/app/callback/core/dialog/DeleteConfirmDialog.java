/*
 * Builds a two-button AlertDialog once. The caller sets the listener and then shows the dialog,
 * and the delete button hands the choice to that listener.
 */
package app.callback.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.dratevex.oneiromancy.R;

/**
 * Asks before the checked history entries are deleted. Cancel closes it and deletes nothing.
 */
public class DeleteConfirmDialog {

    public interface OnDeleteSelectListener {
        void onDelete();
    }

    public final AlertDialog dialog;
    private OnDeleteSelectListener onSelectListener;

    public DeleteConfirmDialog(Activity activity) {
        // The listener must be set before the delete button is pressed, because the button calls
        // it without a check.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.delete, (d, which) -> onSelectListener.onDelete())
                .setNegativeButton(R.string.cancel, (d, which) -> dismiss())
                .create();
    }

    public void setOnSelectListener(OnDeleteSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
