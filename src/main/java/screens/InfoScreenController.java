/*
 * Base for screen controllers that need the hosting activity, fixed at construction.
 */
package screens;

public abstract class InfoScreenController {

    public final BaseScreenActivity activity;

    public InfoScreenController(BaseScreenActivity activity) {
        this.activity = activity;
    }
}
