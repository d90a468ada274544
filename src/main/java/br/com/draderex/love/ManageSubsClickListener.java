/*
 * Click listener that forwards each click to SplashActivity.manageSubs on the UI thread, without
 * needing a selection.
 */
package br.com.draderex.love;

class ManageSubsClickListener implements android.view.View.OnClickListener {
    final SplashActivity activity;

    ManageSubsClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public void onClick(android.view.View view) {
        activity.manageSubs();
    }
}
