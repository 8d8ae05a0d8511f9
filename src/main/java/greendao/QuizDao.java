/*
 * Supplies the parts the six DAOs share: a CREATE TABLE builder that puts _id first, id binding
 * and reading with null handling, and the greenDAO hooks each subclass would otherwise repeat.
 * Subclasses supply only bindValues on DatabaseStatement, readEntity, getKey and
 * updateKeyAfterInsert.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * What the quiz DAOs share: a Long "_id" primary key in column 0. Entities are read from queries
 * and updated, never refreshed in place.
 */
public abstract class QuizDao<T> extends AbstractDao<T, Long> {

    public QuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db, boolean ifNotExists, String table, String columns) {
        // Example: OPTION with "QUESTION_ID" INTEGER NOT NULL gives CREATE TABLE "OPTION" ("_id"
        // INTEGER PRIMARY KEY ,"QUESTION_ID" INTEGER NOT NULL);
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table
                + "\" (\"_id\" INTEGER PRIMARY KEY ," + columns + ");");
    }

    static void bindId(DatabaseStatement stmt, Long id) {
        // Clears values left over from the previous row on a reused statement, so any field not
        // bound afterwards becomes NULL.
        stmt.clearBindings();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    static Long readId(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        // Passes the platform statement on to the subclass's DatabaseStatement version, so each
        // DAO binds its values in one place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        return readId(cursor, offset);
    }

    @Override
    protected final void readEntity(Cursor cursor, T entity, int offset) {
        throw new UnsupportedOperationException("refresh is not used");
    }

    @Override
    protected final boolean hasKey(T entity) {
        // A null key means the entity has no key yet.
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
