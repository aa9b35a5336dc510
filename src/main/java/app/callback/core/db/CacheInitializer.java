package app.callback.core.db;

import android.content.Context;

import com.dratevex.oneiromancy.dao.HistoryBeanDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the app's SQLite database "history.db" and the DAO for its history table. It is opened
 * once, by initialize on a background thread at app start or on demand by getInstance, whichever
 * comes first. The application context must be set before either runs.
 */
public class CacheInitializer {

    public static Context context;

    private static CacheInitializer instance;

    private final HistoryBeanDao historyBeanDao;

    private CacheInitializer() {
        // DatabaseOpenHelper has no abstract methods left; the table is created here instead of
        // in onCreate, so a database file without it gets the table as well.
        Database db = new DatabaseOpenHelper(context, "history.db", 1) {}.getWritableDb();
        HistoryBeanDao.createTable(db, true);
        DaoConfig config = new DaoConfig(db, HistoryBeanDao.class);
        // HistoryBean has no key, so there is nothing to cache by: every query builds new objects.
        config.initIdentityScope(IdentityScopeType.None);
        historyBeanDao = new HistoryBeanDao(config);
    }

    /**
     * Opens the database if it is not open yet. A second call, from any thread, does nothing.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new CacheInitializer();
        }
    }

    /**
     * Returns the holder, opening the database first if initialize has not finished. While
     * initialize runs on another thread this waits for it.
     */
    public static synchronized CacheInitializer getInstance() {
        initialize();
        return instance;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }
}
