/*
 * greenDAO data access object that maps AreaString to the AREA_STRING table, with a nullable Long
 * primary key in the _id column and the text in AREA. It creates and drops the table, binds an
 * entity's fields into insert and update statements, and rebuilds entities from cursor rows
 * starting at a given column offset. The two bindValues overloads do the same work, one for
 * greenDAO's statement wrapper and one for a raw SQLiteStatement.
 */
package com.galsalin.qps.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.galsalin.qps.greendao.entity.AreaString;

/**
 * DAO for table "AREA_STRING".
*/
public class AreaStringDao extends AbstractDao<AreaString, Long> {

    public static final String TABLENAME = "AREA_STRING";

    /**
     * Properties of entity AreaString.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 are column positions: each is one less than the matching bind index and
         * equals the matching cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Area = new Property(1, String.class, "area", false, "AREA");
    }


    public AreaStringDao(DaoConfig config) {
        super(config);
    }

    public AreaStringDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the create does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AREA_STRING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AREA\" TEXT);"); // 1: area
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA_STRING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaString entity) {
        // Cleared first because statements are reused; otherwise a null field would keep the
        // previous entity's value instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(2, area);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AreaString entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(2, area);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, for example 0 for a plain query
        // on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AreaString readEntity(Cursor cursor, int offset) {
        AreaString entity = new AreaString( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // area
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AreaString entity, int offset) {
        // Fills an existing entity in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArea(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(AreaString entity, long rowId) {
        // Copies the rowid that SQLite assigned back into the entity, so hasKey becomes true after
        // an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AreaString entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AreaString entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows of this table can be updated by key.
        return true;
    }

}
