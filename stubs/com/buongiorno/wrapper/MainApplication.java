// Stand-in for the wrapper library's application class, which no registry serves: it keeps the
// application context that the app builds its intents from.
package com.buongiorno.wrapper;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
