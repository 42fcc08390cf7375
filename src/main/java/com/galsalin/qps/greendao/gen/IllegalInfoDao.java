/*
 * Maps IllegalInfo objects to rows of the ILLEGAL_INFO table: an integer _id key and eleven
 * nullable text columns. DaoMaster calls createTable and dropTable. The two bindValues methods
 * write an entity into a statement's parameters, the readEntity methods fill an entity from a
 * cursor row, and updateKeyAfterInsert copies the id SQLite assigned back into the entity. One
 * column order is shared by the Properties ordinals, the CREATE statement, the bind indices
 * (ordinal + 1) and the cursor offsets (ordinal + offset), so all four must change together.
 */
package com.galsalin.qps.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.galsalin.qps.greendao.entity.IllegalInfo;

/**
 * DAO for table "ILLEGAL_INFO".
*/
public class IllegalInfoDao extends AbstractDao<IllegalInfo, Long> {

    public static final String TABLENAME = "ILLEGAL_INFO";

    /**
     * Properties of entity IllegalInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity property name, primary-key flag and column
         * name; id uses the "_id" column name common on Android.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Carorg = new Property(1, String.class, "carorg", false, "CARORG");
        public final static Property City = new Property(2, String.class, "city", false, "CITY");
        /**
         * Engine_no and Engineno are separate columns, ENGINE_NO and ENGINENO, as are the frame
         * and ls pairs below; neither is an alias of the other.
         */
        public final static Property Engine_no = new Property(3, String.class, "engine_no", false, "ENGINE_NO");
        public final static Property Engineno = new Property(4, String.class, "engineno", false, "ENGINENO");
        public final static Property Frame_no = new Property(5, String.class, "frame_no", false, "FRAME_NO");
        public final static Property Frameno = new Property(6, String.class, "frameno", false, "FRAMENO");
        public final static Property Ls_num = new Property(7, String.class, "ls_num", false, "LS_NUM");
        public final static Property Lsnum = new Property(8, String.class, "lsnum", false, "LSNUM");
        public final static Property Lsprefix = new Property(9, String.class, "lsprefix", false, "LSPREFIX");
        public final static Property Lstype = new Property(10, String.class, "lstype", false, "LSTYPE");
        public final static Property Type = new Property(11, String.class, "type", false, "TYPE");
    }


    /**
     * Builds the DAO from its config alone, with no session attached.
     */
    public IllegalInfoDao(DaoConfig config) {
        super(config);
    }

    public IllegalInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "ILLEGAL_INFO" (...); false
        // yields CREATE TABLE "ILLEGAL_INFO" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so an insert with no id bound
        // gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"ILLEGAL_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CARORG\" TEXT," + // 1: carorg
                "\"CITY\" TEXT," + // 2: city
                "\"ENGINE_NO\" TEXT," + // 3: engine_no
                "\"ENGINENO\" TEXT," + // 4: engineno
                "\"FRAME_NO\" TEXT," + // 5: frame_no
                "\"FRAMENO\" TEXT," + // 6: frameno
                "\"LS_NUM\" TEXT," + // 7: ls_num
                "\"LSNUM\" TEXT," + // 8: lsnum
                "\"LSPREFIX\" TEXT," + // 9: lsprefix
                "\"LSTYPE\" TEXT," + // 10: lstype
                "\"TYPE\" TEXT);"); // 11: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ILLEGAL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IllegalInfo entity) {
        // The statement is reused between entities; clearing first means a null field, which is
        // skipped below, ends up as NULL rather than a value left from the previous entity.
        stmt.clearBindings();

        // id is a Long, so an unsaved entity carries null; it is then left unbound and SQLite
        // chooses the key.
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters are 1-based, so property ordinal n binds at index n + 1: id at
            // ordinal 0 goes to 1, and type at ordinal 11 goes to 12.
            stmt.bindLong(1, id);
        }

        String carorg = entity.getCarorg();
        if (carorg != null) {
            // Each text field follows the same rule: it is bound only when non-null, at its
            // ordinal plus one.
            stmt.bindString(2, carorg);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String engine_no = entity.getEngine_no();
        if (engine_no != null) {
            stmt.bindString(4, engine_no);
        }

        String engineno = entity.getEngineno();
        if (engineno != null) {
            stmt.bindString(5, engineno);
        }

        String frame_no = entity.getFrame_no();
        if (frame_no != null) {
            stmt.bindString(6, frame_no);
        }

        String frameno = entity.getFrameno();
        if (frameno != null) {
            stmt.bindString(7, frameno);
        }

        String ls_num = entity.getLs_num();
        if (ls_num != null) {
            stmt.bindString(8, ls_num);
        }

        String lsnum = entity.getLsnum();
        if (lsnum != null) {
            stmt.bindString(9, lsnum);
        }

        String lsprefix = entity.getLsprefix();
        if (lsprefix != null) {
            stmt.bindString(10, lsprefix);
        }

        String lstype = entity.getLstype();
        if (lstype != null) {
            stmt.bindString(11, lstype);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IllegalInfo entity) {
        // Same binding as the DatabaseStatement overload, but for raw Android statements; the two
        // overloads must be kept identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String carorg = entity.getCarorg();
        if (carorg != null) {
            stmt.bindString(2, carorg);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String engine_no = entity.getEngine_no();
        if (engine_no != null) {
            stmt.bindString(4, engine_no);
        }

        String engineno = entity.getEngineno();
        if (engineno != null) {
            stmt.bindString(5, engineno);
        }

        String frame_no = entity.getFrame_no();
        if (frame_no != null) {
            stmt.bindString(6, frame_no);
        }

        String frameno = entity.getFrameno();
        if (frameno != null) {
            stmt.bindString(7, frameno);
        }

        String ls_num = entity.getLs_num();
        if (ls_num != null) {
            stmt.bindString(8, ls_num);
        }

        String lsnum = entity.getLsnum();
        if (lsnum != null) {
            stmt.bindString(9, lsnum);
        }

        String lsprefix = entity.getLsprefix();
        if (lsprefix != null) {
            stmt.bindString(10, lsprefix);
        }

        String lstype = entity.getLstype();
        if (lstype != null) {
            stmt.bindString(11, lstype);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain select and larger
        // when columns of another table come first; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IllegalInfo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a SQL NULL becomes a Java null instead of
        // whatever getLong or getString would return for it; arguments follow the column order 0
        // to 11.
        IllegalInfo entity = new IllegalInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // carorg
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // city
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // engine_no
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // engineno
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // frame_no
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // frameno
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ls_num
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lsnum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lsprefix
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lstype
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IllegalInfo entity, int offset) {
        // Refills an existing object in place, using the same offsets and null handling as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCarorg(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEngine_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEngineno(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFrame_no(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFrameno(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLs_num(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLsnum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLsprefix(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLstype(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }

    @Override
    protected final Long updateKeyAfterInsert(IllegalInfo entity, long rowId) {
        // _id is the INTEGER PRIMARY KEY, so the rowid from the insert is the new key; storing it
        // on the entity means later updates and deletes by key reach this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IllegalInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IllegalInfo entity) {
        // Unlike getKey this dereferences the entity directly; an entity whose id is still null
        // counts as having no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update and refresh IllegalInfo rows.
        return true;
    }

}
