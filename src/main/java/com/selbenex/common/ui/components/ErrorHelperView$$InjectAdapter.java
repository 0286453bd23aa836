/*
 * Dagger binding that builds ErrorHelperView through its injectable constructor. attach must run
 * first: it asks the Linker for bindings of the five constructor dependencies, keyed by their
 * fully qualified type names. get then resolves each one and passes them in constructor order.
 * Because the binding is not a singleton, each get call returns a new ErrorHelperView.
 */
package com.selbenex.common.ui.components;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.utils.Animations;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Adapter used by Dagger to know how to build ErrorHelperView instances.
 */
public final class ErrorHelperView$$InjectAdapter extends Binding<ErrorHelperView>
{
    /**
     * Filled by attach and read by get, so these are null until the Linker has attached this
     * binding.
     */
    private Binding<Resources> resources;
    private Binding<Animations> animations;
    private Binding<SnackbarBuilder> snackbarBuilder;
    private Binding<Logger> logger;
    private Binding<Analytics> analytics;

    public ErrorHelperView$$InjectAdapter()
    {
        // Passes the provide key, the members-injection key, false for singleton, and the class
        // whose dependencies are being requested.
        super("com.selbenex.common.ui.components.ErrorHelperView",
            "members/com.selbenex.common.ui.components.ErrorHelperView",
            false, ErrorHelperView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources",
            ErrorHelperView.class, getClass().getClassLoader());
        animations = (Binding<Animations>) linker
            .requestBinding("com.selbenex.common.utils.Animations",
                ErrorHelperView.class, getClass().getClassLoader());
        snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding(
            "com.selbenex.common.ui.controllers.SnackbarBuilder",
            ErrorHelperView.class, getClass().getClassLoader());
        logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger",
            ErrorHelperView.class, getClass().getClassLoader());
        analytics = (Binding<Analytics>) linker.requestBinding(
            "com.selbenex.common.interfaces.Analytics",
            ErrorHelperView.class, getClass().getClassLoader());
    }

    @Override
    public ErrorHelperView get()
    {
        // Argument order must match the @Inject constructor: resources, animations,
        // snackbarBuilder, logger, analytics.
        ErrorHelperView result = new ErrorHelperView(resources.get(),
            animations.get(), snackbarBuilder.get(), logger.get(),
            analytics.get());
        return result;
    }
}
