package greendao;

public class Question {

    Long id;
    /**
     * Row id of the level this question belongs to, stored as LEVEL_ID.
     */
    long levelId;
    // The language id of this question row.
    int resourcePath;

    public Question(Long id, long levelId, int resourcePath) {
        this.id = id;
        this.levelId = levelId;
        this.resourcePath = resourcePath;
    }

    public Long getId() {
        return id;
    }
}
