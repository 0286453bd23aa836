/*
 * Supplies ChicRendererFactory instances to a Dagger 1 object graph by calling the factory's
 * constructor directly. The linker first calls attach, which requests one Binding per constructor
 * parameter by its string key and keeps each in a field. Each later get reads the current value of
 * every binding and passes the values, in constructor order, to a new factory. attach must
 * therefore run before get; until then every field is null and get would throw
 * NullPointerException.
 */
package com.selbenex.common.ui.renderers;

import android.content.ClipboardManager;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Purchaser;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.listeners.ShareClickListener;
import com.selbenex.common.ui.presenters.TabBarController;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.Build;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.Images;
import com.selbenex.common.utils.LocalizedArrays;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.common.utils.Time;
import com.selbenex.model.LookDraft;
import com.belnero.common.interfaces.Postable;
import com.belnero.kor.repositories.components.Repository;

import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * Extends Binding<ChicRendererFactory>, so the linker can link and call it like any other binding.
 * The keys it answers to are fixed in the constructor.
 */
public final class ChicRendererFactory$$InjectAdapter extends Binding<ChicRendererFactory> {

    /**
     * One field per constructor parameter of ChicRendererFactory, each holding the binding the
     * linker resolved for that parameter's key. They are written only by attach and read only by
     * get.
     */
    private Binding<Images> images;
    private Binding<Build> build;
    private Binding<Resources> resources;
    private Binding<Time> time;
    private Binding<UserPreferences> userPreferences;
    private Binding<SessionPreferences> sessionPreferences;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<Animations> animations;
    private Binding<Display> display;
    /**
     * These three hold bindings whose values are Provider objects, not listeners. The factory
     * therefore receives providers and can draw listener objects from them while it builds
     * renderers.
     */
    private Binding<Provider<ShareClickListener>> imageSharingClickListenerProvider;
    private Binding<Provider<NavigationClickListener>> navigationClickListenerProvider;
    private Binding<Provider<PostEventListener>> postEventListenerProvider;
    private Binding<Logger> log;
    private Binding<Analytics> analytics;
    private Binding<InputMethodManager> inputMethodManager;
    private Binding<NotificationManagerCompat> notificationManager;
    private Binding<Repository<String, LookDraft>> lookRepository;
    private Binding<ClipboardManager> clipboardManager;
    private Binding<ABTests> abTests;
    private Binding<ResArrays> resArrays;
    private Binding<Purchaser> purchaser;
    private Binding<Postable> catalogPostable;
    private Binding<Postable> ensemblePostable;
    private Binding<TabBarController> tabBarController;
    private Binding<StatusBarController> statusBarController;
    private Binding<LocalizedArrays> localizedArrays;

    public ChicRendererFactory$$InjectAdapter() {
        // Passes the provide key, the members-injection key prefixed with members/, a false
        // singleton flag, and the class reported as requiredBy. get below constructs a new factory
        // each time it runs.
        super(
                "com.selbenex.common.ui.renderers.ChicRendererFactory",
                "members/com.selbenex.common.ui.renderers.ChicRendererFactory",
                false,
                ChicRendererFactory.class
        );
    }

    @Override public void attach(Linker linker) {
        // Each key is the fully qualified type name and must equal the key under which that type
        // is bound elsewhere in the graph. ChicRendererFactory.class is passed as the requiring
        // class for error reports. The cast is unchecked, so a binding of another type would only
        // surface as a ClassCastException when get passes its value to the constructor.
        images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", ChicRendererFactory.class, getClass().getClassLoader());
        build = (Binding<Build>) linker.requestBinding("com.selbenex.common.utils.Build", ChicRendererFactory.class, getClass().getClassLoader());
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ChicRendererFactory.class, getClass().getClassLoader());
        time = (Binding<Time>) linker.requestBinding("com.selbenex.common.utils.Time", ChicRendererFactory.class, getClass().getClassLoader());
        userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ChicRendererFactory.class, getClass().getClassLoader());
        sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", ChicRendererFactory.class, getClass().getClassLoader());
        fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", ChicRendererFactory.class, getClass().getClassLoader());
        animations = (Binding<Animations>) linker.requestBinding("com.selbenex.common.utils.Animations", ChicRendererFactory.class, getClass().getClassLoader());
        display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", ChicRendererFactory.class, getClass().getClassLoader());
        // Provider dependencies are keyed by wrapping the element type, as in
        // javax.inject.Provider<...ShareClickListener>. The linker therefore supplies a binding
        // whose value is a Provider.
        imageSharingClickListenerProvider = (Binding<Provider<ShareClickListener>>) linker.requestBinding("javax.inject.Provider<com.selbenex.common.ui.listeners.ShareClickListener>", ChicRendererFactory.class, getClass().getClassLoader());
        navigationClickListenerProvider = (Binding<Provider<NavigationClickListener>>) linker.requestBinding("javax.inject.Provider<com.selbenex.common.ui.listeners.NavigationClickListener>", ChicRendererFactory.class, getClass().getClassLoader());
        postEventListenerProvider = (Binding<Provider<PostEventListener>>) linker.requestBinding("javax.inject.Provider<com.selbenex.common.ui.listeners.PostEventListener>", ChicRendererFactory.class, getClass().getClassLoader());
        log = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ChicRendererFactory.class, getClass().getClassLoader());
        analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", ChicRendererFactory.class, getClass().getClassLoader());
        inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", ChicRendererFactory.class, getClass().getClassLoader());
        notificationManager = (Binding<NotificationManagerCompat>) linker.requestBinding("androidx.core.app.NotificationManagerCompat", ChicRendererFactory.class, getClass().getClassLoader());
        // Generic keys spell out the type arguments, String and LookDraft, with a comma and a
        // space between them. The text must match the registered key exactly.
        lookRepository = (Binding<Repository<String, LookDraft>>) linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", ChicRendererFactory.class, getClass().getClassLoader());
        clipboardManager = (Binding<ClipboardManager>) linker.requestBinding("android.content.ClipboardManager", ChicRendererFactory.class, getClass().getClassLoader());
        abTests = (Binding<ABTests>) linker.requestBinding("com.selbenex.common.interfaces.ABTests", ChicRendererFactory.class, getClass().getClassLoader());
        resArrays = (Binding<ResArrays>) linker.requestBinding("com.selbenex.common.utils.ResArrays", ChicRendererFactory.class, getClass().getClassLoader());
        purchaser = (Binding<Purchaser>) linker.requestBinding("com.selbenex.common.interfaces.Purchaser", ChicRendererFactory.class, getClass().getClassLoader());
        // Qualified keys put the annotation text before a slash, here
        // @javax.inject.Named(value=Catalog)/ for the @Named("Catalog") constructor parameter. The
        // next line differs only in the value Ensembles.
        catalogPostable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Catalog)/com.belnero.common.interfaces.Postable", ChicRendererFactory.class, getClass().getClassLoader());
        ensemblePostable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Ensembles)/com.belnero.common.interfaces.Postable", ChicRendererFactory.class, getClass().getClassLoader());
        tabBarController = (Binding<TabBarController>) linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", ChicRendererFactory.class, getClass().getClassLoader());
        statusBarController = (Binding<StatusBarController>) linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", ChicRendererFactory.class, getClass().getClassLoader());
        localizedArrays = (Binding<LocalizedArrays>) linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", ChicRendererFactory.class, getClass().getClassLoader());
    }

    @Override public ChicRendererFactory get() {
        // Argument order must follow the constructor's parameter list exactly. catalogPostable
        // comes before ensemblePostable there, and both are Postable, so swapping them would still
        // compile but give each parameter the other bus. Each get call builds a new
        // ChicRendererFactory.
        return new ChicRendererFactory(images.get(), build.get(), resources.get(), time.get(), userPreferences.get(), sessionPreferences.get(), fragmentManager.get(), animations.get(), display.get(), imageSharingClickListenerProvider.get(), navigationClickListenerProvider.get(), postEventListenerProvider.get(), log.get(), analytics.get(), inputMethodManager.get(), notificationManager.get(), lookRepository.get(), clipboardManager.get(), abTests.get(), resArrays.get(), purchaser.get(), catalogPostable.get(), ensemblePostable.get(), tabBarController.get(), statusBarController.get(), localizedArrays.get());
    }
}
