/*
 * Maps HistoryBean to a four-column table with no primary key. bindValues writes an entity into a
 * statement, the two readEntity methods read one back from a cursor row, and the key methods
 * report no key. The column order is fixed in three places that must agree: the Property ordinals,
 * the 1-based bind slots and the 0-based cursor offsets.
 */
package com.dratevex.oneiromancy.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dratevex.oneiromancy.bean.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_BEAN", written in the shape greenDAO generates for an entity without a
 * primary key. The check field of HistoryBean is UI state and is not stored.
 */
public class HistoryBeanDao extends AbstractDao<HistoryBean, Void> {

    /**
     * Must match the table name in the CREATE statement below.
     */
    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Properties of entity HistoryBean. Can be used for QueryBuilder and for referencing column
     * names. DaoConfig finds them by reflection, ordered by ordinal.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 3 give each column's position, so Name is read at offset + 0 and bound
         * at slot 1.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Keyword = new Property(2, String.class, "keyword", false, "KEYWORD");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public HistoryBeanDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // CacheInitializer passes true, so opening a database that already has the table keeps the
        // table and its rows.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No primary key is declared, so SQLite keeps only its hidden rowid. TIME is NOT NULL
        // because time is a primitive long, while the three text columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"CONTENT\" TEXT," + // 1: content
                "\"KEYWORD\" TEXT," + // 2: keyword
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // Clears values left from a previous entity, so a null field here stays NULL instead of
        // reusing the last bound string.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(3, keyword);
        }
        // Slots are 1-based. For example, an entity with a null name, content "x", keyword "k" and
        // time 5 leaves slot 1 NULL and binds slots 2, 3 and 4 to "x", "k" and 5.
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Wraps the platform statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. isNull turns SQL NULL
        // into a Java null for the text columns, and TIME is read without a check because its
        // column is NOT NULL.
        HistoryBean entity = new HistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // keyword
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Uses the same mapping as above, but fills an existing object instead of making a new
        // one.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKeyword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
    }

    /**
     * The rowid from the insert is not stored on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(HistoryBean entity) {
        return null;
    }

    /**
     * getKey gives null and this gives false, so the object carries nothing to find its stored row
     * by.
     */
    @Override
    public boolean hasKey(HistoryBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
