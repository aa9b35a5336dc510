/*
 * Drives HistoryActivity over a history table filled through the DAO. Entries are listed newest
 * first. Edit mode checks rows by checkbox or row tap and deletes only the checked rows after
 * confirmation. Select-all toggles and cancel clears every check. Outside edit mode, a tap reopens
 * the search and a long press copies the entry.
 */
package com.dratevex.oneiromancy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.callback.core.db.CacheInitializer;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.bean.HistoryBean;
import com.dratevex.oneiromancy.dao.HistoryBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private HistoryBeanDao dao;

    @Before
    public void setUp() {
        // The DAO comes from a singleton that outlives each test, so the table is cleared before
        // every test to keep counts down to what open inserts.
        dao = CacheInitializer.getInstance().getHistoryBeanDao();
        dao.deleteAll();
    }

    private HistoryActivity open(int entries) {
        for (int i = 1; i <= entries; i++) {
            // Entry i gets time i*1000, so with four entries the times run from 1000 to 4000 and
            // the newest has the largest number.
            dao.insert(new HistoryBean("梦见" + i, "<p>内容" + i + "</p>", "关键词" + i, i * 1000L));
        }
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    /** The row's view as the list shows it now. */
    private static View row(HistoryActivity activity, int position) {
        // Measuring and laying out by hand makes the RecyclerView bind its rows, since no real
        // frame drives layout here. Without this, the holder lookup can return null.
        activity.binding.rvHistory.measure(0, 0);
        activity.binding.rvHistory.layout(0, 0, 480, 1600);
        return activity.binding.rvHistory.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirmDelete(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editModeChecksRowsAndDeletesExactlyTheCheckedOnes() {
        HistoryActivity activity = open(4);
        // Newest first: entry 4 (time 4000) is at position 0, and entry 1 (time 1000) is at
        // position 3.
        assertEquals(4000L, activity.adapter.data.get(0).getTime());
        assertEquals(1000L, activity.adapter.data.get(3).getTime());

        activity.binding.ivTrash.performClick();
        assertEquals(View.VISIBLE, activity.binding.rlEdit.getVisibility());
        activity.binding.ivDelete.performClick();
        assertEquals("请先选择要删除的历史记录", ShadowToast.getTextOfLatestToast());

        // One row is checked through its checkbox and another by tapping the whole row, so both
        // paths are counted. Positions 1 and 3 hold times 3000 and 1000.
        row(activity, 1).findViewById(R.id.check).performClick();
        row(activity, 3).performClick();
        assertEquals("已选（2）条", activity.binding.tvSelectNum.getText().toString());

        activity.binding.ivDelete.performClick();
        confirmDelete(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(4, dao.count());
        activity.binding.ivDelete.performClick();
        confirmDelete(DialogInterface.BUTTON_POSITIVE);
        // After confirming, the rows at positions 0 and 2 remain, with times 4000 and 2000, so the
        // lowest time left in the table is 2000.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(4000L, activity.adapter.data.get(0).getTime());
        assertEquals(2000L, activity.adapter.data.get(1).getTime());
        assertEquals(2, dao.count());
        assertEquals(2000L, dao.queryBuilder().orderAsc(HistoryBeanDao.Properties.Time).list().get(0).getTime());
    }

    @Test
    public void selectAllTogglesEveryRowAndCancelLeavesEditModeUnchecked() {
        HistoryActivity activity = open(3);
        activity.binding.ivTrash.performClick();
        activity.binding.llSelectAll.performClick();
        assertEquals("已选（3）条", activity.binding.tvSelectNum.getText().toString());
        for (HistoryBean item : activity.adapter.data) {
            assertTrue(item.isCheck());
        }
        activity.binding.llSelectAll.performClick();
        assertEquals("已选（0）条", activity.binding.tvSelectNum.getText().toString());

        // Checking all again before cancel shows that cancel actively unchecks the rows.
        activity.binding.llSelectAll.performClick();
        activity.binding.tvCancel.performClick();
        assertFalse(activity.adapter.editMode);
        assertEquals(View.GONE, activity.binding.rlEdit.getVisibility());
        for (HistoryBean item : activity.adapter.data) {
            assertFalse(item.isCheck());
        }
    }

    @Test
    public void outsideEditModeATapSearchesAgainAndALongPressCopies() {
        HistoryActivity activity = open(2);
        row(activity, 0).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("关键词2", search.getStringExtra("keyword"));

        row(activity, 1).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Position 1 is entry 1. The copied text is its name and its content with the HTML tags
        // removed, joined by a newline.
        assertEquals("梦见1\n内容1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void emptyHistoryDisablesTheTrash() {
        // With no rows, the trash icon is expected to start disabled.
        HistoryActivity activity = open(0);
        assertFalse(activity.binding.ivTrash.isEnabled());
    }
}
