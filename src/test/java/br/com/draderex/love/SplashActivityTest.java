/*
 * Robolectric tests that drive SplashActivity through its buttons and check the calls it makes to
 * dvwaa_2 and the activities it starts. Each test begins with two store products and an unpaid
 * store, and the @After hook empties both again, because these are static and would carry into the
 * next test. Every click goes through settle, so any list that loads in the background is filled
 * before the test asserts. buy() plays the BillingActivity_ screen that the splash started and
 * hands its result code back to the splash.
 */
package br.com.draderex.love;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.SkuDetail;
import com.buongiorno.wrapper.billing.dvwaa_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity splash;
    private ListView list;

    @Before
    public void launch() {
        // dvwaa_2.products is static, so without the clear in emptyStore each test would add
        // another Gas and Premium, and the count of 2 checked later would fail.
        dvwaa_2.products.add(new SkuDetail("gas", "inapp", "Gas"));
        dvwaa_2.products.add(new SkuDetail("premium", "subs", "Premium"));
        splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        list = splash.findViewById(R.id.sku_list);
        // Drops whatever the launch itself started, so later checks see only activities that
        // clicks start.
        shadowOf(splash).clearNextStartedActivities();
    }

    @After
    public void emptyStore() throws Exception {
        dvwaa_2.products.clear();
        // A test that set the store paid would otherwise leave it paid for the tests that run
        // after it.
        setPaid(false);
    }

    /** The store stand-in answers unpaid; only a test sets it paid. */
    private static void setPaid(boolean paid) throws Exception {
        // The paid field has no access modifier and lives in another package, so only reflection
        // can reach it; the null target works because the field is static.
        java.lang.reflect.Field field = dvwaa_2.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }

    private void click(int id) throws Exception {
        splash.findViewById(id).performClick();
        settle();
    }

    /** Waits for AsyncTask's serial executor, then idles the main looper. */
    private static void settle() throws Exception {
        // The serial executor runs tasks in the order they were queued, so this empty task
        // completes only after all earlier background work. The 10-second limit throws instead of
        // hanging.
        FutureTask<Void> queued = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(queued);
        queued.get(10, TimeUnit.SECONDS);
        // Idling comes second so that results posted back by those tasks are delivered to the main
        // thread before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int position) {
        // The list must already have an adapter with an item at this position, which it gets after
        // a sku_details or purchases click; the position is passed again as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Runs the purchase screen that Billing started and hands its result back. */
    private int buy() throws Exception {
        IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(BillingActivity_.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);
        // A started activity is not run on its own here, so the test builds the purchase screen
        // from the same intent. Its onCreate sets a result and finishes.
        Activity billing = Robolectric.buildActivity(BillingActivity_.class, started.intent).setup().get();
        // Handing the code back runs the splash's result handling; the settle that follows lets
        // any reload it starts finish.
        shadowOf(splash).receiveResult(started.intent, shadowOf(billing).getResultCode(), null);
        settle();
        return shadowOf(billing).getResultCode();
    }

    @Test
    public void launchHandsTheIntentToLoveActivity() {
        Intent launch = new Intent("OPEN", Uri.parse("love://start")).putExtra("from", "test");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoveActivity.class.getName(), started.getComponent().getClassName());
        // The data, action and extra are each checked to show the whole launch intent is passed
        // on, not just the component.
        assertEquals(launch.getData(), started.getData());
        assertEquals("OPEN", started.getAction());
        assertEquals("test", started.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orientationButtonsSetTheirOrientation() throws Exception {
        int[][] buttons = {{R.id.locked, SCREEN_ORIENTATION_LOCKED},
            {R.id.reverse_landscape, SCREEN_ORIENTATION_REVERSE_LANDSCAPE},
            {R.id.sensor_landscape, SCREEN_ORIENTATION_SENSOR_LANDSCAPE},
            {R.id.portrait, SCREEN_ORIENTATION_PORTRAIT}, {R.id.reverse_portrait, SCREEN_ORIENTATION_REVERSE_PORTRAIT},
            {R.id.sensor_portrait, SCREEN_ORIENTATION_SENSOR_PORTRAIT}, {R.id.full_sensor, SCREEN_ORIENTATION_FULL_SENSOR},
            {R.id.landscape, SCREEN_ORIENTATION_LANDSCAPE}};
        for (int[] button : buttons) {
            // The launch already requests landscape, so without this reset the landscape row would
            // pass even if its button did nothing.
            splash.setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED);
            click(button[0]);
            assertEquals(button[1], splash.getRequestedOrientation());
        }
    }

    @Test
    public void authReachesTheRefusingSignIn() throws Exception {
        click(R.id.auth);
        // "wrapper" is dvwaa_2's log tag, and get(0) expects the sign-in message to be the first
        // entry logged under it.
        assertEquals("sign-in refused", ShadowLog.getLogsForTag("wrapper").get(0).msg);
    }

    @Test
    public void manageSubscriptionsReachesTheWrapper() throws Exception {
        click(R.id.manage_subs);
        assertEquals("subscription management asked", ShadowLog.getLogsForTag("wrapper").get(0).msg);
    }

    @Test
    public void skuDetailsShowsTheStoreProducts() throws Exception {
        click(R.id.sku_details);
        // The items are SkuDetail objects whose toString gives the title, so the titles are read
        // in store order.
        assertEquals("Gas, Premium", list.getItemAtPosition(0) + ", " + list.getItemAtPosition(1));
        assertEquals(2, list.getCount());
    }

    @Test
    public void billingAndConsumeDoNothingWithoutAPickedSku() throws Exception {
        click(R.id.billing);
        click(R.id.consume);
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        // No sku_details click came first, so a null adapter shows that consume loaded nothing.
        assertNull(list.getAdapter());
    }

    @Test
    public void unpaidBillingOwnsNothingAndShowsThePurchasesAgain() throws Exception {
        click(R.id.sku_details);
        // Position 1 is Premium, the "subs" product.
        pick(1);
        click(R.id.billing);
        assertEquals(Activity.RESULT_CANCELED, buy());
        // Nothing was bought, so the purchases list shown after the cancelled result is empty.
        assertEquals(0, list.getCount());
    }

    @Test
    public void paidPurchaseShowsUnderPurchasesUntilConsumed() throws Exception {
        setPaid(true);
        click(R.id.sku_details);
        pick(1);
        click(R.id.billing);
        assertEquals(Activity.RESULT_OK, buy());
        click(R.id.purchases);
        SkuDetail bought = (SkuDetail) list.getItemAtPosition(0);
        // productId and type come from the picked product, while toString gives its title, so this
        // reads "premium subs Premium".
        assertEquals("premium subs Premium", bought.productId + " " + bought.type + " " + bought);
        assertEquals(1, list.getCount());

        pick(0);
        click(R.id.consume);
        // consume removes every owned entry with the picked productId, so the purchases list is
        // left empty.
        assertEquals(0, list.getCount());
    }
}
