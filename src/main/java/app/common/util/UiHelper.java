package app.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class UiHelper {

    public static class AppUtils {

        /**
         * Lets the window draw the status bar background itself, starting transparent.
         */
        public static void makeStatusBarTransparent(Activity activity) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setStatusBarColor(activity, Color.TRANSPARENT);
        }

        public static void setStatusBarColor(Activity activity, int color) {
            activity.getWindow().setStatusBarColor(color);
        }

        /**
         * For the splash screens: content is laid out under the status bar.
         */
        public static void initStatusBar(Activity activity) {
            makeStatusBarTransparent(activity);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        public static void showToast(Context context, String text) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }

        /**
         * Hides the soft keyboard of the focused view; with no focused view there is none.
         */
        public static void hideKeyboard(View view) {
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * Whether the user agreed to the terms in the consent dialog.
         */
        public static boolean isAgreed(Context context) {
            return context.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("agreed", false);
        }

        /**
         * Copies an entry's name and content, without its paragraph tags, to the clipboard.
         */
        public static void copyEntry(Context context, String name, String content) {
            String text = name + "\n" + content.replace("</p>", "").replace("<p>", "");
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(name, text));
            showToast(context, "已复制到剪贴板");
        }
    }
}
