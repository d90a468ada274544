package br.com.draderex.love;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Holds a list view and SKU list and hands both to SplashActivity.showSkus when run.
 */
class ListRefreshTask implements Runnable {
    final SplashActivity activity;
    final ListView listView;
    final ArrayList skuList;

    ListRefreshTask(SplashActivity splashactivity, ListView listview, ArrayList arraylist) {
        activity = splashactivity;
        listView = listview;
        skuList = arraylist;
    }

    public void run() {
        activity.showSkus(listView, skuList);
    }
}
