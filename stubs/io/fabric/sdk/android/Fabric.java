/*
 * Stand-in for io.fabric.sdk.android:fabric, which no registry here serves. It only keeps the kits
 * it was started with, so that getKit hands back the one that with() registered.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Only stores kits by their class, ignoring the context and never starting them, as Fabric does.
 */
public class Fabric {

    private static final Map<Class<?>, Kit> kits = new HashMap<>();
    private static Fabric singleton;

    public static synchronized Fabric with(Context context, Kit... started) {
        for (Kit kit : started) kits.put(kit.getClass(), kit);
        if (singleton == null) singleton = new Fabric();
        return singleton;
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        return type.cast(kits.get(type));
    }
}
