/*
 * Fills the quiz database when it is first created. The base helper creates every table, then each
 * table in TABLES receives its rows from an asset file, all inside one transaction. A read failure
 * ends the transaction without marking it successful, so none of its inserts are committed, and it
 * surfaces as an IllegalStateException.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.greenrobot.greendao.database.Database;

import greendao.CategoryDao;
import greendao.CategoryNameDao;
import greendao.DaoMaster;
import greendao.LevelDao;
import greendao.OptionDao;
import greendao.QuestionDao;
import greendao.TranslationDao;

/**
 * Creates the tables and loads the quiz content that ships in assets/quiz/data: one tab-separated
 * file per table, named after it, whose first line holds the column names.
 */
public class QuizDatabaseHelper extends DaoMaster.OpenHelper {

    /**
     * Load order; each name must match an asset file quiz/data/<TABLENAME>.tsv.
     */
    public static final String[] TABLES = {CategoryDao.TABLENAME, CategoryNameDao.TABLENAME,
            LevelDao.TABLENAME, QuestionDao.TABLENAME, OptionDao.TABLENAME, TranslationDao.TABLENAME};

    public final Context context;

    public QuizDatabaseHelper(Context context, String name, CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
    }

    @Override
    public void onCreate(Database db) {
        // The tables have to exist before loadTable inserts into them.
        super.onCreate(db);
        db.beginTransaction();
        try {
            for (String table : TABLES) {
                loadTable(db, table);
            }
            // Reached only after every table has loaded; without it endTransaction rolls back all
            // the inserts.
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("Quiz data could not be read", e);
        } finally {
            db.endTransaction();
        }
    }

    private void loadTable(Database db, String table) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("quiz/data/" + table + ".tsv"), StandardCharsets.UTF_8))) {
            String[] columns = reader.readLine().split("\t");
            // Example: a LEVEL header of _id, CATEGORY_ID gives INSERT INTO "LEVEL"
            // ("_id","CATEGORY_ID") VALUES (?,?).
            String insert = "INSERT INTO \"" + table + "\" (\"" + String.join("\",\"", columns)
                    + "\") VALUES (" + String.join(",", Collections.nCopies(columns.length, "?")) + ")";
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields, so a row ending in a tab still gives
                // one value per column.
                db.execSQL(insert, line.split("\t", -1));
            }
        }
    }
}
