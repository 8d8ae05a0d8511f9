/*
 * Entity for a CATEGORY_NAME row: a category id, an int language value and a nullable label text.
 */
package greendao;

public class CategoryName {

    Long id;
    long categoryId;
    int categoryLang;
    String categoryLabel;

    public CategoryName(Long id, long categoryId, int categoryLang, String categoryLabel) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryLang = categoryLang;
        this.categoryLabel = categoryLabel;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }
}
