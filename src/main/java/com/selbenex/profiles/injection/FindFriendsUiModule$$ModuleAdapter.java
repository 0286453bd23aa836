/*
 * Registers with Dagger 1 the two bindings that FindFriendsUiModule offers, a FindFriendsPresenter
 * and a FindFriendsScreenView, and declares FindFriendsFragment as the type whose members this
 * module injects. getBindings hands the graph one adapter per provider method, and both adapters
 * share the module instance passed in. The linker calls each adapter's attach to look up that
 * method's dependency bindings by key. Only after that can get resolve each dependency and call
 * the module method with them in parameter order.
 */
package com.selbenex.profiles.injection;

import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Images;
import com.selbenex.presenters.fashionistas.FindFriendsPresenter;
import com.selbenex.profiles.ui.views.FindFriendsScreenView;
import com.selbenex.profiles.usecases.GetContacts;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.profile.PostUserPhone;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A {@link dagger.internal.ModuleAdapter ModuleAdapter} for {@link com.selbenex.profiles.injection.FindFriendsUiModule }.
 */
public final class FindFriendsUiModule$$ModuleAdapter extends ModuleAdapter<FindFriendsUiModule> {
    /**
     * The "members/" prefix is Dagger 1's key form for field injection, so a graph including this
     * module can inject the fields of FindFriendsFragment.
     */
    private static final String[] INJECTS = { "members/com.selbenex.profiles.ui.fragments.FindFriendsFragment", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public FindFriendsUiModule$$ModuleAdapter() {
        // After the module class, the arguments follow ModuleAdapter's order: no static
        // injections, overrides false, no included modules, complete false and library true. With
        // complete false, dependencies such as Bus or FollowUser may come from other modules in
        // the graph. With library true, bindings that nobody requests are not reported as unused.
        super(FindFriendsUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public FindFriendsUiModule newModule() {
        return new FindFriendsUiModule();
    }

    @Override
    public void getBindings(BindingsGroup map, FindFriendsUiModule module) {
        // These string keys must match the keys that consumers request, character for character.
        // If a key differed, for example in its package, injection points for that type would find
        // no binding.
        map.contributeProvidesBinding("com.selbenex.presenters.fashionistas.FindFriendsPresenter", new ProvidePresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.selbenex.profiles.ui.views.FindFriendsScreenView", new ProvideViewProvidesAdapter(module));
    }

    /**
     * Provides code to satisfy a binding request for the provider method
     * {@link FindFriendsUiModule#providePresenter(Bus,FollowUser,Analytics,GetContacts,PostUserPhone)}.
     */
    public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<FindFriendsPresenter> {
        /**
         * The provider method in get is called on this instance, which is the same object handed
         * to the view adapter in getBindings.
         */
        private final FindFriendsUiModule module;
        /**
         * These bindings stay null until attach runs, so calling get before linking would throw a
         * NullPointerException.
         */
        private Binding<Bus> bus;
        private Binding<FollowUser> followUser;
        private Binding<Analytics> analytics;
        private Binding<GetContacts> getContacts;
        private Binding<PostUserPhone> postUserPhone;

        public ProvidePresenterProvidesAdapter(FindFriendsUiModule module) {
            // The false argument marks the binding as not a singleton, so each get builds a new
            // presenter through providePresenter. The last two strings name the module and the
            // provider method that this binding stands for.
            super("com.selbenex.presenters.fashionistas.FindFriendsPresenter", false, "com.selbenex.profiles.injection.FindFriendsUiModule", "providePresenter");
            this.module = module;
            // Marks the binding as a library binding, so the graph does not flag it when nothing
            // requests a FindFriendsPresenter.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The Bus key carries the @Named("Local") qualifier as a prefix, matching the
            // annotation on providePresenter's parameter, so an unqualified Bus binding does not
            // satisfy it.
            bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FindFriendsUiModule.class, getClass().getClassLoader());
            followUser = (Binding<FollowUser>) linker.requestBinding("com.selbenex.usecases.profile.FollowUser", FindFriendsUiModule.class, getClass().getClassLoader());
            analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", FindFriendsUiModule.class, getClass().getClassLoader());
            getContacts = (Binding<GetContacts>) linker.requestBinding("com.selbenex.profiles.usecases.GetContacts", FindFriendsUiModule.class, getClass().getClassLoader());
            postUserPhone = (Binding<PostUserPhone>) linker.requestBinding("com.selbenex.usecases.profile.PostUserPhone", FindFriendsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public FindFriendsPresenter get() {
            // Each dependency is resolved at call time through its binding's get, and the
            // arguments must stay in providePresenter's parameter order.
            return module.providePresenter(bus.get(), followUser.get(), analytics.get(), getContacts.get(), postUserPhone.get());
        }
    }

    /**
     * Provides code to satisfy a binding request for the provider method
     * {@link FindFriendsUiModule#provideView(RendererFactory,Postable,Resources,ToolbarPresenter,ErrorHelperView,TelephonyManager,Analytics,SessionPreferences,SnackbarBuilder,RequestManager,Images)}.
     */
    public static final class ProvideViewProvidesAdapter extends ProvidesBinding<FindFriendsScreenView> {
        private final FindFriendsUiModule module;
        private Binding<RendererFactory> factory;
        /**
         * This field is named bus but is typed Postable, and its key is a Local-qualified
         * Postable. That key differs from the presenter adapter's Bus key, so the graph has to
         * supply a Local Postable binding of its own.
         */
        private Binding<Postable> bus;
        private Binding<Resources> resources;
        private Binding<ToolbarPresenter> toolbarPresenter;
        private Binding<ErrorHelperView> helperView;
        private Binding<TelephonyManager> telephonyManager;
        private Binding<Analytics> analytics;
        private Binding<SessionPreferences> sessionPreferences;
        private Binding<SnackbarBuilder> snackbarBuilder;
        private Binding<RequestManager> glide;
        private Binding<Images> images;

        public ProvideViewProvidesAdapter(FindFriendsUiModule module) {
            // Not a singleton either, so each get runs provideView again and yields a new view
            // together with its own renderer adapter, shared list and preloader.
            super("com.selbenex.profiles.ui.views.FindFriendsScreenView", false, "com.selbenex.profiles.injection.FindFriendsUiModule", "provideView");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            factory = (Binding<RendererFactory>) linker.requestBinding("com.belnero.brender.components.RendererFactory", FindFriendsUiModule.class, getClass().getClassLoader());
            bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", FindFriendsUiModule.class, getClass().getClassLoader());
            resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FindFriendsUiModule.class, getClass().getClassLoader());
            toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", FindFriendsUiModule.class, getClass().getClassLoader());
            helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", FindFriendsUiModule.class, getClass().getClassLoader());
            telephonyManager = (Binding<TelephonyManager>) linker.requestBinding("android.telephony.TelephonyManager", FindFriendsUiModule.class, getClass().getClassLoader());
            analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", FindFriendsUiModule.class, getClass().getClassLoader());
            sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", FindFriendsUiModule.class, getClass().getClassLoader());
            snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", FindFriendsUiModule.class, getClass().getClassLoader());
            glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", FindFriendsUiModule.class, getClass().getClassLoader());
            images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", FindFriendsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public FindFriendsScreenView get() {
            // The eleven dependencies are resolved in provideView's parameter order. The Postable
            // passed second ends up shared by the renderer adapter, the view and its scroll
            // listener.
            return module.provideView(factory.get(), bus.get(), resources.get(), toolbarPresenter.get(), helperView.get(), telephonyManager.get(), analytics.get(), sessionPreferences.get(), snackbarBuilder.get(), glide.get(), images.get());
        }
    }
}
