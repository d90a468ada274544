package br.com.draderex.love;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Carries a list view and SKU list into SplashActivity.showSkus. The list is held by reference.
 */
class ListReloadTask implements Runnable {
    final SplashActivity activity;
    final ListView listView;
    final ArrayList skuList;

    ListReloadTask(SplashActivity splashactivity, ListView listview, ArrayList arraylist) {
        activity = splashactivity;
        listView = listview;
        skuList = arraylist;
    }

    public void run() {
        activity.showSkus(listView, skuList);
    }
}
