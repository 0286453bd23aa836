/*
 * Stand-in for com.crashlytics.sdk.android:crashlytics, which no registry here serves. There is no
 * crash-report service here: logs and non-fatal exceptions go to the device log, tagged with the
 * user set last.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static String userIdentifier = "";
    private static String userEmail = "";
    private static String userName = "";

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Non-fatal for user " + userIdentifier + " (" + userName + ", " + userEmail + ")", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserName(String name) {
        userName = name;
    }
}
