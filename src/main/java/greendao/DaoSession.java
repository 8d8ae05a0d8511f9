/*
 * Holds one DAO per quiz table, all built over the same database and identity-scope type. It
 * registers each DAO with its entity class so that the session's generic entity calls reach the
 * right DAO. It needs daoConfigMap to hold a config for each of the six DAO classes, which
 * DaoMaster's constructor registers.
 */
package greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final CategoryDao categoryDao;
    private final CategoryNameDao categoryNameDao;
    private final LevelDao levelDao;
    private final QuestionDao questionDao;
    private final OptionDao optionDao;
    private final TranslationDao translationDao;

    /**
     * Each DAO gets its own copy of its config, so one session's identity scopes do not leak into
     * another's.
     */
    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        categoryDao = new CategoryDao(config(daoConfigMap, CategoryDao.class, type), this);
        categoryNameDao = new CategoryNameDao(config(daoConfigMap, CategoryNameDao.class, type), this);
        levelDao = new LevelDao(config(daoConfigMap, LevelDao.class, type), this);
        questionDao = new QuestionDao(config(daoConfigMap, QuestionDao.class, type), this);
        optionDao = new OptionDao(config(daoConfigMap, OptionDao.class, type), this);
        translationDao = new TranslationDao(config(daoConfigMap, TranslationDao.class, type), this);
        // registerDao maps each entity class to its DAO; without it, session calls such as
        // insert(entity) cannot find the DAO.
        registerDao(Category.class, categoryDao);
        registerDao(CategoryName.class, categoryNameDao);
        registerDao(Level.class, levelDao);
        registerDao(Question.class, questionDao);
        registerDao(Option.class, optionDao);
        registerDao(Translation.class, translationDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // For a DAO class missing from the map, get returns null and clone then throws
        // NullPointerException.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // The scope is set on the copy, so the map's config stays unchanged.
        config.initIdentityScope(type);
        return config;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public CategoryNameDao getCategoryNameDao() {
        return categoryNameDao;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public OptionDao getOptionDao() {
        return optionDao;
    }

    public TranslationDao getTranslationDao() {
        return translationDao;
    }
}
