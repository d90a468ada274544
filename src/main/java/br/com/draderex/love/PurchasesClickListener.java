/*
 * Click listener that loads the purchases for the fixed package name off the UI thread and shows
 * them in the list, through SplashActivity.retrievePurchases.
 */
package br.com.draderex.love;

import android.os.AsyncTask;
import android.widget.ListView;

class PurchasesClickListener implements android.view.View.OnClickListener {
    final SplashActivity activity;
    final ListView listView;

    PurchasesClickListener(SplashActivity splashactivity, ListView listview) {
        activity = splashactivity;
        listView = listview;
    }

    public void onClick(android.view.View view) {
        Runnable runnable = new Runnable() {

            public void run() {
                activity.retrievePurchases("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
            }

        };
        // AsyncTask.execute uses the shared serial executor, so this runs only after earlier
        // queued clicks finish.
        AsyncTask.execute(runnable);
    }
}
