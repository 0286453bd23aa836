/*
 * makeText looks up the framework's transient_notification layout and message id in the system
 * resources. It inflates the layout, puts the text into its message TextView, and builds a Toast
 * that carries this view, the text and the duration.
 */
package com.selbenex.closet;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toasts as Android makes them for an app that targets API 29 (the manifest's): makeText gives the
 * toast the framework's transient_notification view, which the app restyles. Robolectric's own
 * toast has none. Used with @Config(shadows = TargetSdk29Toast.class).
 */
@Implements(Toast.class)
public class TargetSdk29Toast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Resources system = Resources.getSystem();
        // If the framework had no such layout, getIdentifier would return 0 and the inflation
        // would throw.
        View view = LayoutInflater.from(context).inflate(system.getIdentifier("transient_notification", "layout", "android"), null);
        ((TextView) view.findViewById(system.getIdentifier("message", "id", "android"))).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
}
