/*
 * Forwards show events of the loaded ad to the BaseAdListener: c() calls f() and then empties the
 * holder, and a() calls b().
 */
package ads.admob;

public class AdShowCallback extends DefaultAdListener {

    public final PalAdState adHolder;
    public final BaseAdListener listener;

    public AdShowCallback(PalAdState adHolder, BaseAdListener listener) {
        this.adHolder = adHolder;
        this.listener = listener;
    }

    @Override
    public void c() {
        listener.f();
        // With loadedAd null, AdShowTask will not show this ad again.
        adHolder.loadedAd = null;
    }

    @Override
    public void a() {
        listener.b();
    }
}
