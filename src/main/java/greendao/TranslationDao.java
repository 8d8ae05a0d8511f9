/*
 * Maps Translation to TRANSLATION with five columns: _id, LANGUAGE_ID, TYPE, TYPE_ID and TEXT.
 * createTable, Properties, bindValues and readEntity all use that same order. Every column except
 * the key and TEXT is NOT NULL.
 */
package greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TranslationDao extends QuizDao<Translation> {

    public static final String TABLENAME = "TRANSLATION";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property LanguageId = new Property(1, int.class, "languageId", false, "LANGUAGE_ID");
        public static final Property Type = new Property(2, int.class, "type", false, "TYPE");
        public static final Property TypeId = new Property(3, long.class, "typeId", false, "TYPE_ID");
        public static final Property Text = new Property(4, String.class, "text", false, "TEXT");
    }

    public TranslationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // TEXT has no NOT NULL constraint, unlike the three INTEGER columns before it.
        createTable(db, ifNotExists, TABLENAME, "\"LANGUAGE_ID\" INTEGER NOT NULL ,"
                + "\"TYPE\" INTEGER NOT NULL ,\"TYPE_ID\" INTEGER NOT NULL ,\"TEXT\" TEXT");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Translation entity) {
        bindId(stmt, entity.id);
        stmt.bindLong(2, entity.languageId);
        // type goes to position 3 and typeId to position 4; swapping them would still insert a row
        // but with the two values mixed up.
        stmt.bindLong(3, entity.type);
        stmt.bindLong(4, entity.typeId);
        // A null text is skipped, and since bindId cleared the statement, TEXT is stored as NULL.
        if (entity.text != null) {
            stmt.bindString(5, entity.text);
        }
    }

    @Override
    public Translation readEntity(Cursor cursor, int offset) {
        // TYPE_ID is read with getLong to match its long field, while LANGUAGE_ID and TYPE use
        // getInt.
        return new Translation(readId(cursor, offset), cursor.getInt(offset + 1),
                cursor.getInt(offset + 2), cursor.getLong(offset + 3), cursor.getString(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(Translation entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Translation entity) {
        return entity.id;
    }
}
