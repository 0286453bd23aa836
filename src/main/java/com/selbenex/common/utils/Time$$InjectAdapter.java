/*
 * A Dagger 1 binding for Time, registered with the singleton flag false to match Time's lack of
 * @Singleton. attach fetches the Resources binding, which get then passes to a new Time.
 */
package com.selbenex.common.utils;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class Time$$InjectAdapter extends Binding<Time> {

    private Binding<Resources> resources;

    public Time$$InjectAdapter() {
        super("com.selbenex.common.utils.Time", "members/com.selbenex.common.utils.Time", false, Time.class);
    }

    @Override
    public void attach(Linker linker) {
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", Time.class, getClass()
                .getClassLoader());
    }

    @Override
    public Time get() {
        return new Time(resources.get());
    }

}
