/*
 * Each check is true on the named Android version and every later one, comparing SDK_INT with its
 * version code. On API 23, for example, marshmallow() holds but nougat(), which needs 24, does
 * not.
 */
package com.selbenex.common.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Android version checks, injectable so views and presenters ask one place.
 */
@Singleton
public class Build {

    /**
     * Injected as one shared instance; the checks hold no state.
     */
    @Inject
    public Build() {
    }

    public boolean jellyBeanMR2() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public boolean kitkat() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    public boolean lollipop() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /** Read from Kotlin as the isLollipop property. */
    public boolean isLollipop() {
        return lollipop();
    }

    public boolean marshmallow() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    public boolean nougat() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;
    }
}
