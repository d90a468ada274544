/*
 * Click listener that, when a SKU is chosen, consumes it off the UI thread through
 * SplashActivity.consumePurchase. That method then shows the remaining purchases in the given
 * list.
 */
package br.com.draderex.love;

import android.os.AsyncTask;
import android.widget.ListView;

class ConsumeClickListener implements android.view.View.OnClickListener {
    final SplashActivity activity;
    final ListView listView;

    public void onClick(android.view.View view) {
        if(activity.selectedSku != null) {
            Runnable runnable = new Runnable() {
                public void run() {
                    // selectedSku is read again when the runnable runs, not at click time, so a
                    // selection made in between is the one consumed.
                    activity.consumePurchase("com.buongiorno.android.billingtest.trivialdrivesample.huawei", activity.selectedSku.title, activity.selectedSku.productId, listView);
                }
            };
            AsyncTask.execute(runnable);
        }
    }

    ConsumeClickListener(SplashActivity splashactivity, ListView listview) {
        activity = splashactivity;
        listView = listview;
    }
}
