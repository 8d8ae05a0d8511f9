/*
 * Entity for a LEVEL row: a nullable key, the owning category id, a finished flag that setFinished
 * changes, and the point value.
 */
package greendao;

public class Level {

    Long id;
    long categoryId;
    boolean finished;
    // The level's time limit in seconds.
    int point;

    public Level(Long id, long categoryId, boolean finished, int point) {
        this.id = id;
        this.categoryId = categoryId;
        this.finished = finished;
        this.point = point;
    }

    public Long getId() {
        return id;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getPoint() {
        return point;
    }
}
