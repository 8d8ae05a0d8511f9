/*
 * Each constant carries an English and a Spanish text, fixed by its constructor.
 * TextResolver.resolve picks between the two according to the current language, so every new key
 * needs both texts.
 */
package languages;

/**
 * The UI texts, in English and Spanish.
 */
public enum StringKeys {
    /**
     * Callers refer to these constants by name, so renaming one affects them all; gotoCategories
     * repeats the CATEGORIES texts under a key of its own.
     */
    startGame("Start Game", "Empezar juego"),
    settings("Settings", "Ajustes"),
    share("Share", "Compartir"),
    shareTitle("Share with", "Compartir con"),
    rate("Rate", "Valorar"),
    /**
     * Non-ASCII letters are written as Unicode escapes, which keeps the source file in ASCII.
     */
    privacyPolicy("Privacy Policy", "Pol\u00edtica de privacidad"),
    privacyClose("Close", "Cerrar"),
    privacyWipeData("Delete my data", "Borrar mis datos"),
    moreApps("More Apps", "M\u00e1s aplicaciones"),
    CATEGORIES("Categories", "Categor\u00edas"),
    slide_ekran("Choose a category", "Elige una categor\u00eda"),
    soundEffects("Sound effects", "Efectos de sonido"),
    changeLanguage("Change language", "Cambiar idioma"),
    gdpr("Reset ad consent", "Restablecer consentimiento"),
    close("Close", "Cerrar"),
    levelFinished("Level finished", "Nivel terminado"),
    testCompleted("You completed the test", "Has completado la prueba"),
    correct("Correct", "Correctas"),
    wrong("Wrong", "Incorrectas"),
    pass("Pass", "Pasadas"),
    testScore("Score", "Puntuaci\u00f3n"),
    testNew("New test", "Nueva prueba"),
    gotoCategories("Categories", "Categor\u00edas"),
    gotoMenu("Menu", "Men\u00fa"),
    point("Points", "Puntos"),
    timer("Time", "Tiempo");

    public final String english;
    public final String spanish;

    StringKeys(String english, String spanish) {
        this.english = english;
        this.spanish = spanish;
    }
}
