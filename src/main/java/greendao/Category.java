/*
 * Entity that holds only the nullable primary key of a category row.
 */
package greendao;

public class Category {

    Long id;

    public Category(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
