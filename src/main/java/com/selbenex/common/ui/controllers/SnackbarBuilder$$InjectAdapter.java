/*
 * Dagger binding for SnackbarBuilder. attach looks up Resources, a Local-qualified Postable and a
 * Logger, and get passes them to the constructor in that order.
 */
package com.selbenex.common.ui.controllers;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Logger;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding for {@code com.selbenex.common.ui.controllers.SnackbarBuilder}'s constructor.
 */
public final class SnackbarBuilder$$InjectAdapter extends Binding<SnackbarBuilder> {

    private Binding<Resources> resources;

    private Binding<Postable> bus;
    private Binding<Logger> logger;

    public SnackbarBuilder$$InjectAdapter() {
        // Unlike the other bindings here, the singleton flag is false, so each get builds a new
        // SnackbarBuilder with its own current snackbar.
        super("com.selbenex.common.ui.controllers.SnackbarBuilder", "members/com.selbenex.common.ui.controllers.SnackbarBuilder", false, SnackbarBuilder.class);

    }


    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SnackbarBuilder.class, getClass().getClassLoader());
        // The key includes the Named("Local") qualifier and the Postable type's full name,
        // matching the constructor's qualified parameter.
        bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", SnackbarBuilder.class, getClass().getClassLoader());
        logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", SnackbarBuilder.class, getClass().getClassLoader());
    }

    @Override
    public SnackbarBuilder get() {
        return new SnackbarBuilder(resources.get(), bus.get(), logger.get());
    }

}
