/*
 * Handles a successful consent update: it drops itself as the pending listener, records whether
 * consent applies and that the ads were started, then starts the ads.
 */
package consent;

import quiz.ui.BaseQuizActivity;

/**
 * Consent applies while it is required or was obtained; either way the ads start.
 */
public final class ConsentUpdateSuccessListener implements o4.c_2.b_2 {

    public final o4.c_2 information;
    public final BaseQuizActivity.ConsentState state;

    public ConsentUpdateSuccessListener(o4.c_2 information, BaseQuizActivity.ConsentState state) {
        this.information = information;
        this.state = state;
        // A newer listener replaces an older one as the pending listener.
        AdConsentBase.listener = this;
    }

    @Override
    public void a() {
        // Cleared first, so nothing is left pending once an answer has arrived.
        AdConsentBase.listener = null;
        int status = information.getConsentStatus();
        AdConsentBase.consentSupported.set(status == o4.c_2.REQUIRED || status == o4.c_2.OBTAINED);
        AdConsentBase.started.set(true);
        AdConsentBase.startAds(state.outer);
    }
}
