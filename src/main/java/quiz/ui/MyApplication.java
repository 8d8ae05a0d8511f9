/*
 * Application subclass whose startup only calls the multidex base class.
 */
package quiz.ui;

import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
