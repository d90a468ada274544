// Stand-in for the wrapper library's billing and sign-in calls, which no registry serves. Its store
// sells the products that its caller puts in, answers unpaid and refuses every sign-in.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

public class dvwaa_2 {
    static final String TAG = "wrapper";

    /** The store's products; whoever runs the stand-in puts them in. */
    public static final ArrayList<SkuDetail> products = new ArrayList<>();
    static final ArrayList<SkuDetail> owned = new ArrayList<>();
    /** The product that BillingActivity_ sells next. */
    static SkuDetail product;
    /** Unpaid: nothing is bought. Only tests set it. */
    static boolean paid;

    public static void setInfo(int version, String packageName, String productId, String type, String payload) {
        String title = productId;
        for (SkuDetail sku : products) {
            if (sku.productId.equals(productId)) {
                title = sku.title;
            }
        }
        product = new SkuDetail(productId, type, title);
    }

    public static void doAuthActions(Activity activity) {
        Log.w(TAG, "sign-in refused");
    }

    public static synchronized ArrayList<SkuDetail> getSkuDetails(String packageName) {
        return new ArrayList<>(products);
    }

    public static synchronized ArrayList<SkuDetail> getPurchases(String packageName) {
        return new ArrayList<>(owned);
    }

    public static synchronized void consume(String packageName, String productId) {
        owned.removeIf(sku -> sku.productId.equals(productId));
    }

    static synchronized void buy() {
        owned.add(product);
    }

    public static void manageSubscriptions(Activity activity) {
        Log.i(TAG, "subscription management asked");
    }
}
