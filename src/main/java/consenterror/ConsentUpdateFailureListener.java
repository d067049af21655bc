/*
 * Passes a failed consent-information update on to the completion listener, so this path ends like
 * a finished form: the error is logged, and ads still start if consent allows.
 */
package consenterror;

import k7.b_2;
import k7.d_2;

import splash.ConsentCompleteListener;

/** The consent update failed: consent gathering ends with that error. */
public class ConsentUpdateFailureListener implements d_2 {
    public final ConsentCompleteListener listener;

    public ConsentUpdateFailureListener(ConsentCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2 error) {
        listener.a(error);
    }
}
