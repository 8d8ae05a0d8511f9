package quiz.ui;

import w0.b_2;

/**
 * Application entry point; startup behaviour is all in the base class.
 */
public class MyApplication extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
