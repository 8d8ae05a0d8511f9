/*
 * Clears the stored consent information through the state's getInformation, then requests a fresh
 * consent update for the state's activity and hands the answer to the success or failure listener.
 */
package consent;

import quiz.ui.BaseQuizActivity;

/**
 * The GDPR reset: clears the stored consent and asks for it again.
 */
public final class ConsentStatusUpdater implements Runnable {

    public final BaseQuizActivity.ConsentState state;

    public ConsentStatusUpdater(BaseQuizActivity.ConsentState state) {
        this.state = state;
    }

    @Override
    public void run() {
        o4.c_2 information = state.getInformation(state.outer);
        information.reset();
        o4.d_2.a_2 builder = new o4.d_2.a_2();
        builder.a = false;
        // Constructing the success listener also records it in AdConsentBase.listener, where it
        // stays until an update succeeds.
        information.requestConsentInfoUpdate(state.outer, new o4.d_2(builder),
                new ConsentUpdateSuccessListener(information, state),
                new ConsentUpdateFailureListener(state));
    }
}
