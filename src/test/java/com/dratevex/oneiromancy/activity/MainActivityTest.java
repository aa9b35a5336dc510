/*
 * Exercises MainActivity directly. The input shows its length and a clear button, search opens
 * SearchActivity with the trimmed keyword, and empty input or a missing network each give a toast
 * and start nothing. The hot chips are ten distinct names that refresh redraws and a tap searches.
 * Two back presses within two seconds close the screen, and the about button opens a screen with
 * the app's name and version. setUp builds a fresh screen for each test.
 */
package com.dratevex.oneiromancy.activity;

import static com.dratevex.oneiromancy.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // building the screen runs Beta.checkUpgrade() through the real Bugly package
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without clearing, nextStarted and getNextStartedActivity would see activities the screen
        // started while being built.
        shadowOf(main).clearNextStartedActivities();
    }

    /**
     * Collects the chip labels as a set after asserting there are exactly ten chips, so a
     * duplicate label shows up as a set smaller than ten.
     */
    private Set<String> chips() {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < main.binding.flexboxHot.getChildCount(); i++) {
            names.add(((TextView) main.binding.flexboxHot.getChildAt(i)).getText().toString());
        }
        assertEquals(10, main.binding.flexboxHot.getChildCount());
        return names;
    }

    @Test
    public void inputShowsItsLengthAndSearchOpensTheTrimmedKeyword() {
        main.binding.etInput.setText(" 梦见蛇 ");
        // The count is of the raw text, spaces included: one space, three characters and one space
        // make 5.
        assertEquals("5", main.binding.tvCount.getText().toString());
        assertEquals(View.VISIBLE, main.binding.btnClear.getVisibility());

        main.binding.btnSearch.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("梦见蛇", search.getStringExtra("keyword"));

        main.binding.btnClear.performClick();
        assertEquals("", main.binding.etInput.getText().toString());
        assertEquals(View.GONE, main.binding.btnClear.getVisibility());
    }

    @Test
    public void emptyInputAndNoNetworkEachGiveTheirToastAndOpenNothing() {
        main.binding.btnSearch.performClick();
        assertEquals("您还没有输入查询内容！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));

        main.binding.etInput.setText("梦见水");
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen is expected to treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.binding.btnSearch.performClick();
        assertEquals("请检查网络，连接后重试！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void chipsAreTenDistinctEntriesThatRefreshRedrawsAndATapSearches() {
        Set<String> first = chips();
        assertEquals(10, first.size());
        Set<String> redrawn;
        int draws = 0;
        // A redraw may give the same set again, so the loop clicks refresh up to five times before
        // asserting that the set changed.
        do {
            main.binding.btnRefresh.performClick();
            redrawn = chips();
        } while (redrawn.equals(first) && ++draws < 5);
        assertNotEquals(first, redrawn);
        assertEquals(10, redrawn.size());

        TextView chip = (TextView) main.binding.flexboxHot.getChildAt(3);
        chip.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(chip.getText().toString(), search.getStringExtra("keyword"));
    }

    @Test
    public void secondBackWithinTwoSecondsClosesTheApp() {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // A press exactly 2000 ms later counts as too late. The screen stays open, and that press
        // starts a new window which the next immediate press falls inside.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersionAndGoesBack() {
        main.binding.btnAbout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent from the main screen is passed on, so AboutActivity is built as the app would
        // launch it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("解梦", about.binding.tvName.getText().toString());
        assertEquals("版本 1.0.0", about.binding.tvVersion.getText().toString());
        about.binding.ivBack.performClick();
        assertTrue(about.isFinishing());
    }
}
