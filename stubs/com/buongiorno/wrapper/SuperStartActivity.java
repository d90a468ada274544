// Stand-in for the wrapper library's base activity, which no registry serves.
package com.buongiorno.wrapper;

import android.app.Activity;

public class SuperStartActivity extends Activity {
}
