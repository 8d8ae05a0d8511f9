/*
 * The listener that AdmobPubLoader.loadAd attaches to each load. It updates the loader's adLoaded,
 * adRequested and failureCount, retries failed loads a limited number of times and starts a new
 * load when b() is called.
 */
package ads.admob;

import x1.l_2;

public class PalAdListener extends BaseAdListener {

    public final AdmobPubLoader loader;

    public PalAdListener(AdmobPubLoader loader, String prefix) {
        super(prefix);
        this.loader = loader;
    }

    @Override
    public void e() {
        loader.adLoaded = true;
        loader.failureCount = 0;
    }

    @Override
    public void c(l_2 adError) {
        super.c(adError);
        loader.adLoaded = false;
        loader.adRequested = false;

        // The post-increment compares the old count: counts 0 and 1 retry and 2 stops, so at most
        // two retries follow a success before loading waits for another loadAd call.
        if (loader.failureCount++ < 2) {
            loader.loadAd();
        }
    }

    @Override
    public void b() {
        // AdShowCallback.a() reaches here, so that show event triggers the next load.
        loader.loadAd();
    }
}
