/*
 * Subclasses SelectFlightCustomerActivity and intercepts context attachment, theme and inflater
 * setup, finishing, and outgoing activity and service intents. Each of these calls goes to a
 * SimpleActivityHelper method keyed by the same activity class name. Each outgoing intent is
 * replaced by the intent the helper returns before the superclass call runs, so the helper decides
 * what is actually started or bound.
 */
package com.velralio.mobile.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.velralio.flight.activity.SelectFlightCustomerActivity;
import com.velralio.mobile.plugin.utils.SimpleActivityHelper;

/**
 * Host-side stand-in for the plugin's SelectFlightCustomerActivity; routes lifecycle,
 * service and activity calls through SimpleActivityHelper.
 */
public final class baseactivity extends SelectFlightCustomerActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // The context handed to the superclass comes from the helper, looked up by the activity
        // class name alone.
        super.attachBaseContext(SimpleActivityHelper.overrideAttachBaseContext("com.velralio.flight.activity.SelectFlightCustomerActivity"));
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        return super.bindService(SimpleActivityHelper.overrideBindService(this, "com.velralio.flight.activity.SelectFlightCustomerActivity", intent), conn, flags);
    }

    @Override
    public void finish() {
        // The stack entry is popped before super.finish(), keyed by activity class and the
        // "com.velralio.android.flight" package.
        SimpleActivityHelper.popActivityStack("com.velralio.flight.activity.SelectFlightCustomerActivity", "com.velralio.android.flight");
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and inflate factory are set before super.onCreate, so they are already in effect
        // if the superclass inflates views there.
        SimpleActivityHelper.onCreateSetTheme("com.velralio.flight.activity.SelectFlightCustomerActivity", this);
        SimpleActivityHelper.setCustomViewInflateFactory("com.velralio.flight.activity.SelectFlightCustomerActivity", this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // This overload passes null options to the helper; both overloads are overridden so
        // intents pass through the helper whichever one a caller uses.
        super.startActivityForResult(SimpleActivityHelper.overrideStartActivityForResult(this, "com.velralio.flight.activity.SelectFlightCustomerActivity", intent, requestCode, null), requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(SimpleActivityHelper.overrideStartActivityForResult(this, "com.velralio.flight.activity.SelectFlightCustomerActivity", intent, requestCode, options), requestCode, options);
    }

    @Override
    public ComponentName startService(Intent intent) {
        // Started services go through the helper in the same way as bound ones.
        return super.startService(SimpleActivityHelper.overrideStartService(this, "com.velralio.flight.activity.SelectFlightCustomerActivity", intent));
    }
}
