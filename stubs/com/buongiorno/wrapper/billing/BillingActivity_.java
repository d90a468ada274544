// Stand-in for the wrapper library's purchase screen, which no registry serves: it sells the product
// from dvwaa_2.setInfo when the store is paid, and cancels otherwise.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.os.Bundle;

public class BillingActivity_ extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dvwaa_2.paid) {
            dvwaa_2.buy();
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
