/*
 * Click listener that fetches product details for the fixed package name off the UI thread and
 * shows them in the list, through SplashActivity.retriveSkuDetails.
 */
package br.com.draderex.love;

import android.os.AsyncTask;
import android.widget.ListView;

class SkuDetailsClickListener implements android.view.View.OnClickListener {
    final SplashActivity activity;
    final ListView listView;

    SkuDetailsClickListener(SplashActivity splashactivity, ListView listview) {
        activity = splashactivity;
        listView = listview;
    }

    public void onClick(android.view.View view) {
        Runnable runnable = new Runnable() {

            public void run() {
                // The list view is passed on so the result can be posted back to it on the UI
                // thread.
                activity.retriveSkuDetails("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
            }

        };
        AsyncTask.execute(runnable);
    }
}
