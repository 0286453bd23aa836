/*
 * A Dagger 1 binding for the singleton ResArrays. attach requests the android Resources binding
 * from the linker, and get builds ResArrays from that binding's value, so attach must run before
 * get.
 */
package com.selbenex.common.utils;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ResArrays$$InjectAdapter extends Binding<ResArrays> {

    private Binding<Resources> resources;

    public ResArrays$$InjectAdapter() {
        super("com.selbenex.common.utils.ResArrays",
                "members/com.selbenex.common.utils.ResArrays", true, ResArrays.class);
    }

    @Override
    public void attach(Linker linker) {
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources",
                ResArrays.class, getClass().getClassLoader());
    }

    @Override
    public ResArrays get() {
        return new ResArrays(resources.get());
    }

}
