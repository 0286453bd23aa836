/*
 * Dagger binding that builds RegisterView by constructor injection. attach asks the Linker for one
 * binding per constructor parameter, keyed by type name, and get reads each binding and passes the
 * values to the constructor in the same order. attach must therefore run before get. No fields are
 * injected after construction.
 */
package com.selbenex.register.ui.views;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.selbenex.common.auth.components.SmartLockCredentialSaverHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.utils.Animations;
import com.selbenex.register.ui.components.FormStyle;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@link Binding} representing an injection of {@link RegisterView}.
 */
public final class RegisterView$$InjectAdapter extends Binding<RegisterView> {
    /**
     * Each field holds the binding the Linker returned for one constructor parameter, and all are
     * null until attach runs.
     */
    private Binding<Resources> resources;
    private Binding<Animations> animations;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<Postable> postable;
    private Binding<InputMethodManager> inputMethodManager;
    private Binding<UserPreferences> userPreferences;
    private Binding<SnackbarBuilder> snackbarBuilder;
    private Binding<Logger> logger;
    private Binding<SmartLockCredentialSaverHelper> smartLockHelper;
    private Binding<FormStyle> formStyle;

    public RegisterView$$InjectAdapter() {
        // Registers the provide key and the members key for RegisterView. The false flag marks the
        // binding as not a singleton, so every get call builds a new RegisterView.
        super("com.selbenex.register.ui.views.RegisterView", "members/com.selbenex.register.ui.views.RegisterView", false, RegisterView.class);
    }

    @Override
    public void attach(final Linker linker) {
        // Keys are fully qualified type names. RegisterView.class is passed as the class that
        // requires each binding, and the adapter's own class loader is used for the lookup.
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", RegisterView.class, getClass().getClassLoader());
        animations = (Binding<Animations>) linker.requestBinding("com.selbenex.common.utils.Animations", RegisterView.class, getClass().getClassLoader());
        fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", RegisterView.class, getClass().getClassLoader());
        // This key carries the Named qualifier with value Local, which matches the @Named("Local")
        // Postable parameter, so an unqualified Postable binding would not satisfy it.
        postable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", RegisterView.class, getClass().getClassLoader());
        inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", RegisterView.class, getClass().getClassLoader());
        userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", RegisterView.class, getClass().getClassLoader());
        snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", RegisterView.class, getClass().getClassLoader());
        logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", RegisterView.class, getClass().getClassLoader());
        smartLockHelper = (Binding<SmartLockCredentialSaverHelper>) linker.requestBinding("com.selbenex.common.auth.components.SmartLockCredentialSaverHelper", RegisterView.class, getClass().getClassLoader());
        formStyle = (Binding<FormStyle>) linker.requestBinding("com.selbenex.register.ui.components.FormStyle", RegisterView.class, getClass().getClassLoader());
    }

    @Override
    public RegisterView get() {
        // Dependencies are read at call time and passed in the constructor's parameter order. A
        // new constructor parameter needs a new field, a request in attach and an argument here.
        return new RegisterView(resources.get(), animations.get(), fragmentManager.get(), postable.get(), inputMethodManager.get(), userPreferences.get(), snackbarBuilder.get(), logger.get(), smartLockHelper.get(), formStyle.get());
    }
}
