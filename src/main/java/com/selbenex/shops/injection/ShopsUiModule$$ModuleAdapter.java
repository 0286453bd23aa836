/*
 * Registers with Dagger 1 the two bindings of ShopsUiModule, for FavoriteShopsPresenter and
 * FavoriteShopsView, each keyed by the full name of its type. For each binding, attach asks the
 * linker for the dependencies by key and stores their Binding handles, and get then calls the
 * matching module method with their current values, so attach has to run before get. getBindings
 * hands the same module instance to both bindings.
 */
package com.selbenex.shops.injection;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.views.ShopsView;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.presenters.shops.FavoriteShopsPresenter;
import com.selbenex.shops.ui.views.FavoriteShopsView;
import com.selbenex.usecases.shops.GetShops;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and provides adapters for Dagger.
 */
public final class ShopsUiModule$$ModuleAdapter extends ModuleAdapter<ShopsUiModule> {

    /**
     * FavoriteShopsFragment is the only type this module declares it injects members into; there
     * are no static injections and no included modules.
     */
    private static final String[] INJECTS = {
        "members/com.selbenex.shops.ui.fragments.FavoriteShopsFragment",
    };

    private static final Class<?>[] STATIC_INJECTIONS = {
    };

    private static final Class<?>[] INCLUDES = {
    };

    public ShopsUiModule$$ModuleAdapter() {
        // The arguments follow the order of ModuleAdapter: overrides is false, and the last two,
        // complete false and library true, match the @Module annotation on ShopsUiModule.
        super(ShopsUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public ShopsUiModule newModule() {
        return new ShopsUiModule();
    }

    @Override
    public void getBindings(BindingsGroup map, ShopsUiModule module) {
        map.contributeProvidesBinding("com.selbenex.presenters.shops.FavoriteShopsPresenter", new ProvideRecentPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.shops.ui.views.FavoriteShopsView", new ProvideRecentViewProvidesAdapter(module));
    }

    /**
     * A @Provide method's binding from the enclosing module.
     */
    public static final class ProvideRecentPresenterProvidesAdapter extends ProvidesBinding<FavoriteShopsPresenter> {
        private final ShopsUiModule module;
        private Binding<GetShops> getShops;
        private Binding<Bus> bus;

        public ProvideRecentPresenterProvidesAdapter(ShopsUiModule module) {
            // The false flag marks the binding as not singleton, so each get builds a new
            // presenter; setLibrary(true) keeps Dagger from reporting it if nothing uses it.
            super("com.selbenex.presenters.shops.FavoriteShopsPresenter", false, "com.selbenex.shops.injection.ShopsUiModule", "provideRecentPresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            getShops = (Binding<GetShops>) linker.requestBinding("com.selbenex.usecases.shops.GetShops", ShopsUiModule.class, getClass().getClassLoader());
            // The key carries the @Named("Local") qualifier, so only the Bus bound under that name
            // satisfies it, matching the parameter in provideRecentPresenter.
            bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ShopsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public FavoriteShopsPresenter get() {
            return module.provideRecentPresenter(getShops.get(), bus.get());
        }
    }

    /**
     * A @Provide method's binding from the enclosing module.
     */
    public static final class ProvideRecentViewProvidesAdapter extends ProvidesBinding<FavoriteShopsView> {
        private final ShopsUiModule module;
        private Binding<Resources> resources;
        private Binding<PackageManager> packageManager;
        private Binding<ResArrays> resArrays;
        private Binding<ShopsView> shopsView;

        public ProvideRecentViewProvidesAdapter(ShopsUiModule module) {
            super("com.selbenex.shops.ui.views.FavoriteShopsView", false, "com.selbenex.shops.injection.ShopsUiModule", "provideRecentView");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Four dependencies are requested here, one for each parameter of provideRecentView,
            // in the same order that get passes them.
            resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ShopsUiModule.class, getClass().getClassLoader());
            packageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", ShopsUiModule.class, getClass().getClassLoader());
            resArrays = (Binding<ResArrays>) linker.requestBinding("com.selbenex.common.utils.ResArrays", ShopsUiModule.class, getClass().getClassLoader());
            shopsView = (Binding<ShopsView>) linker.requestBinding("com.selbenex.common.ui.views.ShopsView", ShopsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public FavoriteShopsView get() {
            return module.provideRecentView(resources.get(), packageManager.get(), resArrays.get(), shopsView.get());
        }
    }
}
