package languages;

/**
 * The order gives the names in BaseQuizActivity.showLanguageDialog; id (ordinal + 1) is the
 * language id stored as "LANGUAGE" and used by the quiz data.
 */
public enum LanguageCode {
    /**
     * Reordering or inserting constants changes every id and so what the stored ids mean.
     */
    ENGLISH, TURKISH, FRENCH, SPANISH, GERMAN, ITALIAN, RUSSIAN, CZECH, POLISH, PORTUGUESE;

    public final int id = ordinal() + 1;

    public static LanguageCode fromId(int id) {
        // An id outside 1 to 10 throws ArrayIndexOutOfBoundsException.
        return values()[id - 1];
    }
}
