/*
 * Click listener that opens BillingActivity_ for the SKU chosen in the list, after passing that
 * SKU's product id and type to dvwaa_2.setInfo. With no SKU chosen, a click does nothing.
 */
package br.com.draderex.love;

import android.content.Intent;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.dvwaa_2;

class BillingClickListener implements android.view.View.OnClickListener {
    final SplashActivity activity;

    public void onClick(android.view.View view) {
        if(activity.selectedSku != null) {
            Intent intent = new Intent(MainApplication.context, BillingActivity_.class);
            dvwaa_2.setInfo(3, "com.buongiorno.android.billingtest.trivialdrivesample.huawei", activity.selectedSku.productId, activity.selectedSku.type, "d3v3l0p3r");
            // Request code 0 is the one SplashActivity.onActivityResult checks, so the purchases
            // list reloads when billing returns.
            StartActivity.startActivityForResult(activity, intent, 0);
        }
    }

    BillingClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }
}
