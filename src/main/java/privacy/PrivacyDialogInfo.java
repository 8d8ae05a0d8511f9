/*
 * Immutable holder for a privacy dialog's texts and options: title, message, two button labels,
 * whether the wipe-data button shows, and a package name.
 */
package privacy;

public final class PrivacyDialogInfo {

    public final String title;
    public final String message;
    public final String closeLabel;
    public final String wipeDataLabel;
    public final boolean showWipeData;
    public final String packageName;

    public PrivacyDialogInfo(String title, String message, String closeLabel, String wipeDataLabel,
            boolean showWipeData, String packageName) {
        this.title = title;
        this.message = message;
        this.closeLabel = closeLabel;
        this.wipeDataLabel = wipeDataLabel;
        this.showWipeData = showWipeData;
        this.packageName = packageName;
    }
}
