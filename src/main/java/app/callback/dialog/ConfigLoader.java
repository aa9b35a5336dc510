package app.callback.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.dratevex.oneiromancy.R;

/**
 * The consent dialog shown at start until the user agrees to the terms. It cannot be cancelled:
 * the user must choose, and onReadListener hears the choice.
 */
public class ConfigLoader {

    public interface OnReadListener {
        void onAgree();

        void onDisagree();
    }

    public OnReadListener onReadListener;
    public final AlertDialog dialog;

    public ConfigLoader(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.consent_title)
                .setMessage(R.string.consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (d, which) -> onReadListener.onAgree())
                .setNegativeButton(R.string.disagree, (d, which) -> onReadListener.onDisagree())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
