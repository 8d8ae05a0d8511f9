package localization;

import config.LanguageConfig;
import languages.LanguageCode;
import languages.StringKeys;

/**
 * Resolves a text key in the app language; a language without texts gets the English ones.
 */
public final class TextResolver {

    /**
     * Static and shared by every screen; a change applies to texts resolved afterwards.
     */
    public static LanguageCode language = LanguageConfig.FALLBACK;

    public static void setLanguage(LanguageCode code) {
        language = code;
    }

    public static String resolve(Enum key) {
        // Only StringKeys keys are accepted; any other enum throws ClassCastException.
        StringKeys text = (StringKeys) key;
        return language == LanguageCode.SPANISH ? text.spanish : text.english;
    }
}
