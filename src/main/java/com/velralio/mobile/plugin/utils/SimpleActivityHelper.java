/*
 * Static hooks that run a plugin activity on the host. They give it an application-backed base
 * context, the host theme and itself as inflater factory, and they retarget intents for other
 * packages' components to the same class in the host package; retargeted activity starts stay on a
 * shared stack until popped.
 */
package com.velralio.mobile.plugin.utils;

import android.app.*;
import android.content.*;
import android.os.Bundle;

import java.util.Stack;

/** Points a plugin activity's context, theme, view factory and intents at the host. */
public final class SimpleActivityHelper {

    /**
     * Shared by all callers; holds flattened plugin component names such as package/class, in push
     * order.
     */
    public static final Stack<String> activityStack = new Stack<>();

    public static Context overrideAttachBaseContext(String activityName) {
        return new ContextWrapper(ActivityThread.currentApplication());
    }

    public static void onCreateSetTheme(String activityName, Activity activity) {
        activity.setTheme(activity.getApplicationInfo().theme);
    }

    public static void setCustomViewInflateFactory(String activityName, Activity activity) {
        // LayoutInflater accepts a factory only once, so this must run before anything else sets
        // one.
        activity.getLayoutInflater().setFactory2(activity);
    }

    public static Intent overrideStartActivityForResult(Activity activity, String activityName, Intent intent, int requestCode, Bundle options) {
        ComponentName component = intent.getComponent();
        // The intent is rewritten in place; getComponent returns a new object only when the
        // package changed, so only retargeted starts are pushed, under their original plugin name.
        if (overrideStartService(activity, activityName, intent).getComponent() != component) {
            activityStack.push(component.flattenToString());
        }
        return intent;
    }

    public static Intent overrideStartService(Activity activity, String activityName, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null && !component.getPackageName().equals(activity.getPackageName())) {
            intent.setClassName(activity.getPackageName(), component.getClassName());
        }
        return intent;
    }

    public static Intent overrideBindService(Activity activity, String activityName, Intent intent) {
        return overrideStartService(activity, activityName, intent);
    }

    public static void popActivityStack(String activityName, String pluginPackage) {
        // Removes the first matching entry, not necessarily the top; an absent entry leaves the
        // stack unchanged.
        activityStack.remove(new ComponentName(pluginPackage, activityName).flattenToString());
    }
}
