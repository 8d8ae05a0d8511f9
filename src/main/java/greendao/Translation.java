/*
 * Entity for a TRANSLATION row: a nullable key, a language id, a type and typeId pair, and a
 * nullable text; only languageId and text have getters.
 */
package greendao;

public class Translation {

    Long id;
    int languageId;
    // 2 for a question's text, 3 for an option's.
    int type;
    long typeId;
    String text;

    public Translation(Long id, int languageId, int type, long typeId, String text) {
        this.id = id;
        this.languageId = languageId;
        this.type = type;
        this.typeId = typeId;
        this.text = text;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getText() {
        return text;
    }
}
