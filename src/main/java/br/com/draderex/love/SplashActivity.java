/*
 * Screen that wires buttons to billing actions: choosing a SKU in the list, authorizing, fetching
 * products, buying, consuming, listing purchases and managing subscriptions, plus buttons that set
 * the screen orientation. Slow calls run on AsyncTask's background executor and post their
 * ArrayList result back with runOnUiThread, through small Runnable tasks, into showSkus.
 * selectedSku is the state it shares with the listeners. A purchase result with request code 0
 * re-clicks the purchases button. onCreate ends by forwarding its launch intent to LoveActivity
 * and finishing.
 */
package br.com.draderex.love;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.buongiorno.wrapper.SuperStartActivity;
import com.buongiorno.wrapper.billing.SkuDetail;
import com.buongiorno.wrapper.billing.dvwaa_2;

import java.util.ArrayList;

public class SplashActivity extends SuperStartActivity {
    /** The SKU picked in the list, which Billing and Consume use. */
    SkuDetail selectedSku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation comes from a resource and may differ by configuration. It is requested
        // before super.onCreate, and only when it differs from the current request.
        int orientation = getResources().getInteger(R.integer.screen_orientation);

        if (getRequestedOrientation() != orientation){
            setRequestedOrientation(orientation);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        ListView listView = findViewById(R.id.sku_list);
        listView.setOnItemClickListener(new SkuSelectListener(this));
        findViewById(R.id.auth).setOnClickListener(new AuthClickListener(this));
        findViewById(R.id.sku_details).setOnClickListener(new SkuDetailsClickListener(this, listView));
        findViewById(R.id.billing).setOnClickListener(new BillingClickListener(this));
        findViewById(R.id.consume).setOnClickListener(new ConsumeClickListener(this, listView));
        findViewById(R.id.purchases).setOnClickListener(new PurchasesClickListener(this, listView));
        findViewById(R.id.manage_subs).setOnClickListener(new ManageSubsClickListener(this));
        OrientationClickListener orientationListener = new OrientationClickListener(this);
        // One shared listener serves all eight orientation buttons and tells them apart by view
        // id.
        for (int id : new int[] {R.id.locked, R.id.reverse_landscape, R.id.sensor_landscape, R.id.portrait,
                R.id.reverse_portrait, R.id.sensor_portrait, R.id.full_sensor, R.id.landscape}) {
            findViewById(id).setOnClickListener(orientationListener);
        }

        // Hand the launch intent over to the main activity
        Intent intent = new Intent(getIntent());
        // The copy keeps the launch intent's action, data and extras, and only the target class
        // changes. finish then closes this screen.
        intent.setClass(this, LoveActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The purchase's result: show the purchases again.
        if (requestCode == 0) {
            // performClick runs PurchasesClickListener, which reloads the list on the background
            // executor.
            findViewById(R.id.purchases).performClick();
        }
    }

    /** Shows the SKUs in the list. Runs on the UI thread. */
    void showSkus(ListView listView, ArrayList skuList) {
        // Each item is shown by its toString. A new adapter replaces the old one, so a refresh
        // never merges with the earlier items.
        listView.setAdapter(new ArrayAdapter<SkuDetail>(this, android.R.layout.simple_list_item_1, skuList));
    }

    /** Off the UI thread: the store's products. */
    void retriveSkuDetails(String packageName, ListView listView) {
        // getSkuDetails runs on the calling thread. Only the adapter swap is posted, because views
        // must be touched on the UI thread.
        runOnUiThread(new ListRefreshTask(this, listView, dvwaa_2.getSkuDetails(packageName)));
    }

    /** Off the UI thread: the purchases owned. */
    void retrievePurchases(String packageName, ListView listView) {
        runOnUiThread(new ListReloadTask(this, listView, dvwaa_2.getPurchases(packageName)));
    }

    /** Off the UI thread: consumes the product, then shows what is still owned. */
    void consumePurchase(String packageName, String title, String productId, ListView listView) {
        // The consume call returns before getPurchases runs on the same thread, so the list is
        // fetched after consuming.
        dvwaa_2.consume(packageName, productId);
        runOnUiThread(new ListUpdateTask(this, listView, dvwaa_2.getPurchases(packageName)));
    }

    void manageSubs() {
        // Unlike the other calls, which take only a package name, this one is given the activity
        // itself.
        dvwaa_2.manageSubscriptions(this);
    }

    /**
     * Static nested class, so its only reference to the screen is the activity field.
     */
    private static class OrientationClickListener implements android.view.View.OnClickListener {
        private Activity activity;

        public OrientationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // LANDSCAPE is the default. A click from any id not listed below, such as
            // R.id.landscape, keeps that value.
            int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            switch (v.getId()) {
                case R.id.locked:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
                    break;
                case R.id.reverse_landscape:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case R.id.sensor_landscape:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case R.id.portrait:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case R.id.reverse_portrait:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case R.id.sensor_portrait:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case R.id.full_sensor:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
            }
            // For example, tapping R.id.portrait requests SCREEN_ORIENTATION_PORTRAIT.
            activity.setRequestedOrientation(orientation);
        }
    }
}
