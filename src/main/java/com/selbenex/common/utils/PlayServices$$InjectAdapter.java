/*
 * A Dagger 1 binding that builds the singleton PlayServices. attach asks the linker for the
 * Analytics binding by its key, and get passes that binding's instance to the constructor, so
 * attach must have run before get.
 */
package com.selbenex.common.utils;

import com.selbenex.common.interfaces.Analytics;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class PlayServices$$InjectAdapter extends Binding<PlayServices> {
    private Binding<Analytics> analytics;

    public PlayServices$$InjectAdapter() {
        super("com.selbenex.common.utils.PlayServices", "members/com.selbenex.common.utils.PlayServices", true, PlayServices.class);
    }

    @Override
    public void attach(Linker linker) {
        analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", PlayServices.class, getClass().getClassLoader());
    }

    @Override
    public PlayServices get() {
        return new PlayServices(analytics.get());
    }

}
