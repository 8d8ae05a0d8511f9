package screens;

import java.util.List;

import languages.LanguageCode;

/**
 * The language dialog's choices and the language checked in it. The dimension resources are not
 * kept: the dialog's list uses its own sizes.
 */
public class LanguageMenuState {

    public final BaseScreenActivity activity;
    /**
     * Order matters: the dialog's item index is looked up in this list.
     */
    public final List<LanguageCode> languages;
    /**
     * This is the language checked when the dialog opens; a new pick does not change it.
     */
    public final LanguageCode selected;

    public LanguageMenuState(BaseScreenActivity activity, List<LanguageCode> languages,
            LanguageCode selected, int marginRes, int buttonRes, int paddingRes, int textSizeRes) {
        this.activity = activity;
        this.languages = languages;
        this.selected = selected;
    }
}
