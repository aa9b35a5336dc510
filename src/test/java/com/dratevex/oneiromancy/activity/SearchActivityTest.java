/*
 * Runs SearchActivity against ConfigServer. A keyword with results lists them, a row tap saves one
 * history entry, and a long press copies title and content. A keyword with no result, or a request
 * with the server down, each give a toast and leave the adapter null. setUp starts the server and
 * the app before every test.
 */
package com.dratevex.oneiromancy.activity;

import static com.dratevex.oneiromancy.AppTestSupport.await;
import static com.dratevex.oneiromancy.AppTestSupport.startAgreed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.core.db.CacheInitializer;

import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.bean.HistoryBean;
import com.dratevex.oneiromancy.dao.HistoryBeanDao;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = ConfigServer.start();
        // the welcome screen builds the HTTP stack that the search uses
        startAgreed();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static SearchActivity search(String keyword) {
        Intent intent = new Intent().putExtra("keyword", keyword);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void resultsAreListedATapSavesToHistoryAndALongPressCopies() throws Exception {
        HistoryBeanDao dao = CacheInitializer.getInstance().getHistoryBeanDao();
        dao.deleteAll();
        SearchActivity activity = search("水");
        // The adapter is created only once results arrive from the network thread, so its presence
        // marks the response as handled.
        await(() -> activity.adapter != null);
        assertEquals(2, activity.adapter.getItemCount());
        RecyclerView list = activity.binding.rvSearch;
        // Manual measure and layout make the list bind its rows; position 1 is the second of the
        // two results.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("梦见大水", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());

        row.itemView.performClick();
        List<HistoryBean> saved = dao.loadAll();
        // One tap stores exactly one HistoryBean, with the row's title as its name and the
        // searched keyword as its keyword.
        assertEquals(1, saved.size());
        assertEquals("梦见大水", saved.get(0).getName());
        assertEquals("水", saved.get(0).getKeyword());

        row.itemView.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copy joins the title with the content as the row displays it, so the expected text
        // is built from the row's own TextView.
        assertEquals("梦见大水\n" + ((TextView) row.itemView.findViewById(R.id.content)).getText(), copied);
    }

    @Test
    public void noResultAndAFailedRequestEachTellTheUser() throws Exception {
        SearchActivity none = search("龙");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有找到“龙”的解梦结果", ShadowToast.getTextOfLatestToast());
        assertNull(none.adapter);

        // Shutting the server mid-test makes the next request fail. Resetting the toast record
        // makes await wait for the new toast, not the earlier one.
        server.shutdown();
        ShadowToast.reset();
        SearchActivity failed = search("水");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertNull(failed.adapter);
    }
}
