// Stand-in for the flight plugin's own activity, which ships with the plugin.
package com.velralio.flight.activity;

public class SelectFlightCustomerActivity extends android.app.Activity {
}
