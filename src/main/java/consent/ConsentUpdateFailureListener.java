package consent;

import quiz.ui.BaseQuizActivity;

/**
 * Without an answer the consent status stays unknown, so the ads start without personalisation.
 */
public final class ConsentUpdateFailureListener implements o4.c_2.a_2 {

    public final BaseQuizActivity.ConsentState state;

    public ConsentUpdateFailureListener(BaseQuizActivity.ConsentState state) {
        this.state = state;
    }

    @Override
    public void a(String message) {
        // startAds creates the loader only once, so a later success does not create a second one.
        AdConsentBase.startAds(state.outer);
    }
}
