/*
 * Robolectric tests for baseactivity. They check that its base context wraps the application and
 * that it is its own inflater factory, that an activity start is retargeted to the host package
 * and stacked until finish removes it, and that started and bound services are retargeted too.
 */
package com.velralio.mobile.plugin;

import static com.velralio.mobile.plugin.utils.SimpleActivityHelper.activityStack;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class baseactivityTest implements ServiceConnection {
    private static final String ACTIVITY = "com.velralio.flight.activity.SelectFlightCustomerActivity";
    private static final Intent PLUGIN = new Intent().setClassName("com.velralio.android.flight", ACTIVITY);

    /**
     * JUnit creates a new instance per test, so each test gets a new activity, but the static
     * activityStack keeps entries across tests.
     */
    private final baseactivity activity = Robolectric.buildActivity(baseactivity.class).setup().get();

    /**
     * Expects the plugin class under the activity's own package, which is the host package.
     */
    private void assertInHost(Intent intent) {
        assertEquals(new ComponentName(activity, ACTIVITY), intent.getComponent());
    }

    /**
     * Empty callbacks let the test pass itself to bindService as the connection.
     */
    public void onServiceConnected(ComponentName name, IBinder service) {}

    public void onServiceDisconnected(ComponentName name) {}

    @Test
    public void opensOnHostContextWithFactory() {
        assertSame(activity.getApplication(), ((ContextWrapper) activity.getBaseContext()).getBaseContext());
        assertSame(activity, activity.getLayoutInflater().getFactory2());
    }

    @Test
    public void startsPluginActivityInHostThenFinishes() {
        activity.startActivityForResult(new Intent(PLUGIN), 7, null);
        assertInHost(shadowOf(activity).getNextStartedActivity());
        String entry = PLUGIN.getComponent().flattenToString();
        assertEquals(entry, activityStack.peek());
        activity.finish();
        assertFalse(activityStack.contains(entry));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsAndBindsPluginServiceInHost() {
        activity.startService(new Intent(PLUGIN));
        activity.bindService(new Intent(PLUGIN), this, 0);
        // Robolectric records intents instead of starting them; this test expects one queued
        // intent from startService and one from bindService.
        assertInHost(shadowOf(activity).getNextStartedService());
        assertInHost(shadowOf(activity).getNextStartedService());
    }
}
