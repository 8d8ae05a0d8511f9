/*
 * Maps CategoryName to CATEGORY_NAME. Properties lists the columns in cursor order, bindValues
 * writes them into statement positions 1 to 4, and readEntity reads them back from the same
 * offsets. The key stays null until an insert fills it in.
 */
package greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CategoryNameDao extends QuizDao<CategoryName> {

    public static final String TABLENAME = "CATEGORY_NAME";

    /**
     * These ordinals must match the column order in createTable and the offsets in readEntity;
     * changing one means changing the others.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CategoryId = new Property(1, long.class, "categoryId", false, "CATEGORY_ID");
        public static final Property CategoryLang = new Property(2, int.class, "categoryLang", false, "CATEGORY_LANG");
        public static final Property CategoryLabel = new Property(3, String.class, "categoryLabel", false, "CATEGORY_LABEL");
    }

    public CategoryNameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, "\"CATEGORY_ID\" INTEGER NOT NULL ,"
                + "\"CATEGORY_LANG\" INTEGER NOT NULL ,\"CATEGORY_LABEL\" TEXT");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, CategoryName entity) {
        // bindId clears earlier bindings, so a null label leaves position 4 unbound and it is
        // stored as NULL.
        bindId(stmt, entity.id);
        stmt.bindLong(2, entity.categoryId);
        stmt.bindLong(3, entity.categoryLang);
        if (entity.categoryLabel != null) {
            stmt.bindString(4, entity.categoryLabel);
        }
    }

    @Override
    public CategoryName readEntity(Cursor cursor, int offset) {
        // getString returns null for a NULL label, which matches the unbound case in bindValues.
        return new CategoryName(readId(cursor, offset), cursor.getLong(offset + 1),
                cursor.getInt(offset + 2), cursor.getString(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(CategoryName entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(CategoryName entity) {
        return entity.id;
    }
}
