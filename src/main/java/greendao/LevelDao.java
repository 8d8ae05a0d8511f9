/*
 * Maps Level to LEVEL, with columns in the order _id, CATEGORY_ID, FINISHED, POINT for both
 * binding and reading. Because QuizDao entities are updatable, calling setFinished and then update
 * writes the flag back by key.
 */
package greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LevelDao extends QuizDao<Level> {

    public static final String TABLENAME = "LEVEL";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CategoryId = new Property(1, long.class, "categoryId", false, "CATEGORY_ID");
        public static final Property Finished = new Property(2, boolean.class, "finished", false, "FINISHED");
        public static final Property Point = new Property(3, int.class, "point", false, "POINT");
    }

    public LevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, "\"CATEGORY_ID\" INTEGER NOT NULL ,"
                + "\"FINISHED\" INTEGER NOT NULL ,\"POINT\" INTEGER NOT NULL");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Level entity) {
        bindId(stmt, entity.id);
        stmt.bindLong(2, entity.categoryId);
        // SQLite has no boolean type, so finished is stored as 1 or 0.
        stmt.bindLong(3, entity.finished ? 1L : 0L);
        stmt.bindLong(4, entity.point);
    }

    @Override
    public Level readEntity(Cursor cursor, int offset) {
        // Any nonzero FINISHED value reads as true and 0 reads as false.
        return new Level(readId(cursor, offset), cursor.getLong(offset + 1),
                cursor.getShort(offset + 2) != 0, cursor.getInt(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(Level entity, long rowId) {
        // Writing the assigned row id back lets a later update find the row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Level entity) {
        return entity.id;
    }
}
