package br.com.draderex.love;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.buongiorno.wrapper.SuperStartActivity;

/**
 * Launcher activity: applies the configured orientation, shows the splash layout, then forwards
 * the launch intent to LoveActivity and closes itself.
 */
public class SplashActivity extends SuperStartActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the first layout is inflated in the target orientation.
        // Skipped when it already matches.
        int orientation = getResources().getInteger(R.integer.screen_orientation);

        if (getRequestedOrientation() != orientation){
            setRequestedOrientation(orientation);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        // Hand the launch intent over to the main activity
        Intent intent = new Intent(getIntent());
        // The copy keeps the launch action, data and extras. Only the target class changes.
        intent.setClass(this, LoveActivity.class);
        startActivity(intent);
        // Finishing drops the splash from the back stack, so Back from LoveActivity does not
        // return here.
        finish();
    }

    /**
     * Maps the clicked view id to an orientation. Any id not listed falls back to
     * SCREEN_ORIENTATION_LANDSCAPE.
     */
    private static class OrientationClickListener implements android.view.View.OnClickListener {
        private Activity activity;

        public OrientationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            switch (v.getId()) {
                case 2131296350:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
                    break;
                case 2131296351:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case 2131296352:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case 2131296353:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case 2131296354:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case 2131296355:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case 2131296356:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
            }
            activity.setRequestedOrientation(orientation);
        }
    }
}
