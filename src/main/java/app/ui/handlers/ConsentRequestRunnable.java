/*
 * Starts a refresh of consent information for the host activity. It first calls
 * onBackPressedState(true) on hostActivity, then builds request parameters with the builder's a
 * flag set to false. It fetches the information object from consentState and asks it to update,
 * sending success and failure to listener objects that share the same consentState. consentState
 * must be non-null, or requireNonNull throws before any request is made.
 */
package app.ui.handlers;

import java.util.Objects;

import consent.ConsentUpdateFailureListener;
import consent.ConsentUpdateSuccessListener;
import quiz.ui.BaseQuizActivity;

/**
 * Runnable that requests an update of the consent information
 **/
public final class ConsentRequestRunnable implements Runnable {
    public final BaseQuizActivity host;

    public ConsentRequestRunnable(BaseQuizActivity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.hostActivity.onBackPressedState(true);
        BaseQuizActivity.ConsentState consentState = this.host.consentState;
        Objects.requireNonNull(consentState);
        BaseQuizActivity activity = consentState.outer;
        o4.d_2.a_2 builder = new o4.d_2.a_2();
        builder.a = false;
        o4.d_2 params = new o4.d_2(builder);
        o4.c_2 consentInformation = consentState.getInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentUpdateSuccessListener(consentInformation, consentState),
                new ConsentUpdateFailureListener(consentState));
    }
}
