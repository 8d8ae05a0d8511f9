/*
 * Maps Category to the CATEGORY table, whose only column is _id. The key is bound at position 1
 * and read at the cursor offset, and after an insert the new row id is written back into the
 * entity.
 */
package greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CategoryDao extends QuizDao<Category> {

    public static final String TABLENAME = "CATEGORY";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * QuizDao.createTable adds a comma after _id, so a table with no other column spells out its
     * own statement.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"CATEGORY\" (\"_id\" INTEGER PRIMARY KEY );");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Category entity) {
        bindId(stmt, entity.id);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        return new Category(readId(cursor, offset));
    }

    @Override
    protected Long updateKeyAfterInsert(Category entity, long rowId) {
        // A null id marks a new row; the row id that SQLite assigns becomes the key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Category entity) {
        return entity.id;
    }
}
