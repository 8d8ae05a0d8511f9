/*
 * Holds the app's language settings: English as the fallback, English and Spanish as the available
 * languages, and language change switched on.
 */
package config;

import java.util.Arrays;
import java.util.List;

import languages.LanguageCode;

public final class LanguageConfig {

    public static final LanguageCode FALLBACK = LanguageCode.ENGLISH;
    public static final List<LanguageCode> availableLanguages =
            Arrays.asList(LanguageCode.ENGLISH, LanguageCode.SPANISH);
    public static final boolean languageChangeEnabled = true;
}
