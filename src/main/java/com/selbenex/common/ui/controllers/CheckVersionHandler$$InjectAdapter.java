/*
 * Dagger binding that supplies CheckVersionHandler. attach asks the linker for its three
 * dependencies, and get reads each one and passes it to the constructor. attach must run before
 * get, or the binding fields are still null.
 */
package com.selbenex.common.ui.controllers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding for {@code com.selbenex.common.ui.controllers.CheckVersionHandler}'s constructor.
 */
public final class CheckVersionHandler$$InjectAdapter extends Binding<CheckVersionHandler> {

    private Binding<Context> context;
    private Binding<NotificationManagerCompat> notificationManager;

    private Binding<FragmentManagerServices> fragmentManager;


    public CheckVersionHandler$$InjectAdapter() {
        // The true argument marks the binding singleton, matching the class's Singleton
        // annotation.
        super("com.selbenex.common.ui.controllers.CheckVersionHandler", "members/com.selbenex.common.ui.controllers.CheckVersionHandler", true, CheckVersionHandler.class);

    }


    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key carries the Named("Application") qualifier, so the application-level Context
        // binding is resolved rather than an unqualified one.
        context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", CheckVersionHandler.class, getClass().getClassLoader());
        notificationManager = (Binding<NotificationManagerCompat>) linker.requestBinding("androidx.core.app.NotificationManagerCompat", CheckVersionHandler.class, getClass().getClassLoader());
        fragmentManager = (Binding<FragmentManagerServices>) linker.requestBinding("com.selbenex.common.ui.controllers.FragmentManagerServices", CheckVersionHandler.class, getClass().getClassLoader());
    }

    @Override
    public CheckVersionHandler get() {
        // Argument order must match the constructor: context, notification manager, then fragment
        // manager services.
        return new CheckVersionHandler(context.get(), notificationManager.get(), fragmentManager.get());
    }

}
