/*
 * Click listener that runs dvwaa_2.doAuthActions with the splash activity on AsyncTask's
 * background executor, so the call stays off the UI thread.
 */
package br.com.draderex.love;

import android.os.AsyncTask;

import com.buongiorno.wrapper.billing.dvwaa_2;

class AuthClickListener implements android.view.View.OnClickListener {
    final SplashActivity activity;

    AuthClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public void onClick(android.view.View view) {
        Runnable runnable = new Runnable() {

            public void run() {
                // Any exception is swallowed here, so a failed call shows nothing on screen.
                try {
                    dvwaa_2.doAuthActions(activity);
                } catch (Exception e) {
                }
            }

        };
        AsyncTask.execute(runnable);
    }
}
