/*
 * Maps Option to OPTION, whose three columns are _id, QUESTION_ID and ANSWER. bindValues and
 * readEntity use positions and offsets in that order, and an insert gives a keyless entity its new
 * row id.
 */
package greendao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class OptionDao extends QuizDao<Option> {

    public static final String TABLENAME = "OPTION";

    /**
     * Ordinal 2 for Answer means readEntity reads it at offset + 2 and bindValues binds it at
     * position 3, because statement positions start at 1.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property QuestionId = new Property(1, long.class, "questionId", false, "QUESTION_ID");
        public static final Property Answer = new Property(2, int.class, "answer", false, "ANSWER");
    }

    public OptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Both columns are NOT NULL, so each option row must carry a question id and an answer
        // value.
        createTable(db, ifNotExists, TABLENAME,
                "\"QUESTION_ID\" INTEGER NOT NULL ,\"ANSWER\" INTEGER NOT NULL");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Option entity) {
        bindId(stmt, entity.id);
        stmt.bindLong(2, entity.questionId);
        stmt.bindLong(3, entity.answer);
    }

    @Override
    public Option readEntity(Cursor cursor, int offset) {
        return new Option(readId(cursor, offset), cursor.getLong(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(Option entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Option entity) {
        return entity.id;
    }
}
