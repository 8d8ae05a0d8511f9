/*
 * Maps Question to QUESTION, whose columns are _id, LEVEL_ID and RESOURCE_PATH. Binding and
 * reading follow that order, and the generated row id is written back after an insert.
 */
package greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class QuestionDao extends QuizDao<Question> {

    public static final String TABLENAME = "QUESTION";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property LevelId = new Property(1, long.class, "levelId", false, "LEVEL_ID");
        /**
         * RESOURCE_PATH is read with getInt, so its stored values must fit in an int.
         */
        public static final Property ResourcePath = new Property(2, int.class, "resourcePath", false, "RESOURCE_PATH");
    }

    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME,
                "\"LEVEL_ID\" INTEGER NOT NULL ,\"RESOURCE_PATH\" INTEGER NOT NULL");
    }

    /**
     * The entity's fields are package-private and read directly; a null id leaves position 1
     * unbound so SQLite assigns the key.
     */
    @Override
    protected void bindValues(DatabaseStatement stmt, Question entity) {
        bindId(stmt, entity.id);
        stmt.bindLong(2, entity.levelId);
        stmt.bindLong(3, entity.resourcePath);
    }

    @Override
    public Question readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the next two columns
        // follow at offset + 1 and offset + 2.
        return new Question(readId(cursor, offset), cursor.getLong(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(Question entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Question entity) {
        return entity.id;
    }
}
