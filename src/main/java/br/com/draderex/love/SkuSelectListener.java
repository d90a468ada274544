/*
 * Item listener that marks the tapped row as selected and stores its item as the activity's
 * selectedSku, which Billing and Consume read.
 */
package br.com.draderex.love;

import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

class SkuSelectListener implements android.widget.AdapterView.OnItemClickListener {
    final SplashActivity activity;

    public void onItemClick(AdapterView<?> adapterview, android.view.View view, int position, long id) {
	view.setSelected(true);
        activity.selectedSku = (SkuDetail) adapterview.getItemAtPosition(position);
    }

    SkuSelectListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }
}
