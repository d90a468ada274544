package br.com.draderex.love;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Runnable passing its list view and SKU list, held by reference, to SplashActivity.showSkus.
 */
class ListUpdateTask implements Runnable {
	final SplashActivity activity;
	final ListView listView;
	final ArrayList skuList;

	ListUpdateTask(SplashActivity splashactivity, ListView listview, ArrayList arraylist) {
		activity = splashactivity;
		listView = listview;
		skuList = arraylist;
	}

	public void run() {
		activity.showSkus(listView, skuList);
	}
}
