/*
 * Click handler whose action depends on kind. Kind 0 casts target to MainActivity and, in
 * single-category mode, makes the first category current and opens the game screen directly;
 * otherwise it opens the category list. Any other kind casts target to SettingsViewHelper and
 * returns to the main screen, so the target's type must match the kind or the cast fails.
 */
package app.ui.handlers;

import android.view.View;

import greendao.Category;

import quiz.ui.MainActivity;
import quiz.ui.SettingsViewHelper;

public final class CategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CategoryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                if (activity.isSingleCategory()) {
                    Category mainCat = activity.getCategories().get(0);
                    activity.category = mainCat;
                    activity.showGameScreen();
                    return;
                }
                activity.showCategoryScreen();
                return;
            default:
                ((SettingsViewHelper) this.target).activity.showMainScreen();
                return;
        }
    }
}
