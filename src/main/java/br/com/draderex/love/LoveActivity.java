package br.com.draderex.love;

import android.app.Activity;

/**
 * Main activity: SplashActivity hands it the launch intent.
 */
public class LoveActivity extends Activity {
}
