package screens;

/**
 * The info page: links to the developer's other apps, sharing and rating.
 */
public class InfoScreen extends InfoScreenController {

    public final String packageName;
    public final String developerUrl;
    public final String developerName;

    public InfoScreen(BaseScreenActivity activity, String packageName, String developerUrl,
            String developerName) {
        // The activity is kept in the base class; listeners reach it through screen.activity.
        super(activity);
        this.packageName = packageName;
        this.developerUrl = developerUrl;
        this.developerName = developerName;
    }
}
