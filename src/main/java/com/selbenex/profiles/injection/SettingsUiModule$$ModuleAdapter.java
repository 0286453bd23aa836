/*
 * Exposes the provider methods of SettingsUiModule to Dagger's runtime graph. The outer adapter
 * declares which fragment classes the module can inject. It registers one ProvidesBinding per
 * provider method, each under a string key that names the provided type. The linker first calls
 * attach on each nested binding, which looks up a Binding for every argument of its module method
 * by key. Each later get then pulls one value from each of those bindings and passes them in the
 * module method's parameter order. Every key here, including the @Named qualifier prefixes, must
 * stay in step with the types and annotations declared on SettingsUiModule.
 */
package com.selbenex.profiles.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.selbenex.common.auth.controllers.AccountController;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.GoogleSignIn;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.internal.LogoutPostable;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.FacebookController;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.utils.Images;
import com.selbenex.presenters.EditProfilePresenter;
import com.selbenex.presenters.SettingsPresenter;
import com.selbenex.profiles.ui.listeners.AvatarChangedClickListener;
import com.selbenex.profiles.ui.listeners.AvatarPreferencesTarget;
import com.selbenex.profiles.ui.listeners.FeedbackClickListener;
import com.selbenex.profiles.ui.listeners.LogoutListener;
import com.selbenex.profiles.ui.views.AboutView;
import com.selbenex.profiles.ui.views.EditProfileView;
import com.selbenex.profiles.ui.views.SettingsView;
import com.selbenex.usecases.accounting.DeleteAccount;
import com.selbenex.usecases.profile.EditUser;
import com.selbenex.usecases.profile.UploadAvatar;
import com.selbenex.usecases.system.ClearCache;
import com.selbenex.usecases.users.GetUserFromCache;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class SettingsUiModule$$ModuleAdapter extends ModuleAdapter<SettingsUiModule> {

    /**
     * Members-injection keys: the "members/" prefix asks for field injection into each fragment
     * rather than a provided instance, mirroring the injects list on the module annotation.
     */
    private static final String[] INJECTS = {
            "members/com.selbenex.profiles.ui.fragments.SettingsFragment",
            "members/com.selbenex.profiles.ui.fragments.AboutFragment",
            "members/com.selbenex.profiles.ui.fragments.EditProfileFragment",
    };
    /**
     * Both arrays are empty because the module declares no static injections and includes no other
     * modules.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public SettingsUiModule$$ModuleAdapter() {
        // The flags mirror the @Module annotation: it does not override other modules;
        // complete=false lets arguments such as Resources or UserPreferences be bound by other
        // modules in the graph; library=true means bindings no injected class uses are not
        // reported.
        super(SettingsUiModule.class,
                INJECTS,
                STATIC_INJECTIONS,
                false /* overrides */,
                INCLUDES,
                false /* complete */,
                true /* library */);
    }

    /**
     * Creates the module instance that getBindings later receives and that every nested binding
     * holds; SettingsUiModule declares no constructor, so the implicit no-argument one is used.
     */
    @Override
    public SettingsUiModule newModule() {
        return new SettingsUiModule();
    }

    @Override
    public void getBindings(BindingsGroup bindings, SettingsUiModule module) {
        // Each key is the fully qualified name of the provided type with no qualifier, so an
        // unqualified request for that type resolves to the adapter registered here; all five
        // adapters share the same module instance.
        bindings.contributeProvidesBinding(
                "com.selbenex.profiles.ui.views.SettingsView",
                new ProvidesSettingsViewProvidesAdapter(
                        module));
        bindings.contributeProvidesBinding(
                "com.selbenex.profiles.ui.views.AboutView",
                new ProvidesAboutViewProvidesAdapter(
                        module));
        bindings.contributeProvidesBinding(
                "com.selbenex.profiles.ui.views.EditProfileView",
                new ProvideEditProfileViewProvidesAdapter(
                        module));
        bindings.contributeProvidesBinding(
                "com.selbenex.presenters.SettingsPresenter",
                new ProvideSettingsPresenterProvidesAdapter(
                        module));
        bindings.contributeProvidesBinding(
                "com.selbenex.presenters.EditProfilePresenter",
                new ProvideEditProfilePresenterProvidesAdapter(
                        module));
    }

    /**
     * Builds SettingsView from eight dependencies, one field per parameter of
     * providesSettingsView.
     */
    public static final class ProvidesSettingsViewProvidesAdapter extends ProvidesBinding<SettingsView> {
        private final SettingsUiModule module;
        private Binding<Resources> resources;
        private Binding<ChicFragmentManager> fragmentManager;
        private Binding<NavigationClickListener> aboutNavigationListener;
        private Binding<FeedbackClickListener> feedbackListener;
        private Binding<LogoutListener> logoutListener;
        private Binding<NavigationClickListener> editProfileListener;
        private Binding<NavigationClickListener> ossNavigationListener;
        private Binding<UserPreferences> userPreferences;

        public ProvidesSettingsViewProvidesAdapter(SettingsUiModule module) {
            // The false argument marks this binding as not a singleton, so each get() calls
            // providesSettingsView again; the last two arguments name the declaring module and
            // method.
            super("com.selbenex.profiles.ui.views.SettingsView", false, "com.selbenex.profiles.injection.SettingsUiModule", "providesSettingsView");
            this.module = module;
            // Carries the module's library flag onto this binding, so it may go unused without
            // being reported.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Until attach runs every field is null, and get() would throw NullPointerException.
            // Each requestBinding call resolves a key against the graph, passing SettingsUiModule
            // as the requesting source and this class's loader for loading the named type.
            resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SettingsUiModule.class, getClass().getClassLoader());
            fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", SettingsUiModule.class, getClass().getClassLoader());
            // aboutNavigationListener, editProfileListener and ossNavigationListener all request
            // the same unqualified NavigationClickListener key; they are told apart only by the
            // argument position each fills in get().
            aboutNavigationListener = (Binding<NavigationClickListener>) linker.requestBinding("com.selbenex.common.ui.listeners.NavigationClickListener", SettingsUiModule.class, getClass().getClassLoader());
            feedbackListener = (Binding<FeedbackClickListener>) linker.requestBinding("com.selbenex.profiles.ui.listeners.FeedbackClickListener", SettingsUiModule.class, getClass().getClassLoader());
            logoutListener = (Binding<LogoutListener>) linker.requestBinding("com.selbenex.profiles.ui.listeners.LogoutListener", SettingsUiModule.class, getClass().getClassLoader());
            editProfileListener = (Binding<NavigationClickListener>) linker.requestBinding("com.selbenex.common.ui.listeners.NavigationClickListener", SettingsUiModule.class, getClass().getClassLoader());
            ossNavigationListener = (Binding<NavigationClickListener>) linker.requestBinding("com.selbenex.common.ui.listeners.NavigationClickListener", SettingsUiModule.class, getClass().getClassLoader());
            userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", SettingsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public SettingsView get() {
            // Argument order must match providesSettingsView's parameter list exactly. The three
            // NavigationClickListener values share a type, so swapping them would still compile
            // but would attach the wrong navigator to each.
            return module.providesSettingsView(resources.get(), fragmentManager.get(), aboutNavigationListener.get(), feedbackListener.get(), logoutListener.get(), editProfileListener.get(), ossNavigationListener.get(), userPreferences.get());
        }

    }
    /**
     * Needs two dependencies: Resources supplies the about string arrays and RendererFactory is
     * handed to the list adapter.
     */
    public static final class ProvidesAboutViewProvidesAdapter extends ProvidesBinding<AboutView> {
        private final SettingsUiModule module;
        private Binding<Resources> resources;
        private Binding<RendererFactory> factory;

        public ProvidesAboutViewProvidesAdapter(SettingsUiModule module) {
            super("com.selbenex.profiles.ui.views.AboutView", false, "com.selbenex.profiles.injection.SettingsUiModule", "providesAboutView");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SettingsUiModule.class, getClass().getClassLoader());
            // SettingsUiModule does not provide RendererFactory, so this key must be bound by
            // another module in the graph.
            factory = (Binding<RendererFactory>) linker.requestBinding("com.belnero.brender.components.RendererFactory", SettingsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public AboutView get() {
            return module.providesAboutView(resources.get(), factory.get());
        }

    }
    public static final class ProvideEditProfileViewProvidesAdapter extends ProvidesBinding<EditProfileView> {
        private final SettingsUiModule module;
        private Binding<Resources> resources;
        private Binding<Images> images;
        private Binding<Postable> postable;
        private Binding<SessionPreferences> preferences;
        private Binding<PackageManager> packageManager;
        private Binding<AvatarPreferencesTarget> avatarTarget;
        private Binding<AvatarChangedClickListener> avatarChangedClickListener;
        private Binding<Analytics> analytics;
        private Binding<Context> context;
        private Binding<ChicFragmentManager> fragmentManager;
        private Binding<SnackbarBuilder> snackbarBuilder;
        private Binding<UserPreferences> userPreferences;
        private Binding<FacebookController> facebookController;
        private Binding<GoogleSignIn> googleSignIn;
        private Binding<AccountController> accountController;

        public ProvideEditProfileViewProvidesAdapter(SettingsUiModule module) {
            super("com.selbenex.profiles.ui.views.EditProfileView", false, "com.selbenex.profiles.injection.SettingsUiModule", "provideEditProfileView");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SettingsUiModule.class, getClass().getClassLoader());
            images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", SettingsUiModule.class, getClass().getClassLoader());
            // The @javax.inject.Named(value=Local)/ prefix selects the Postable bound under
            // @Named("Local"); an unprefixed Postable key would name a different binding.
            postable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", SettingsUiModule.class, getClass().getClassLoader());
            preferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", SettingsUiModule.class, getClass().getClassLoader());
            packageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", SettingsUiModule.class, getClass().getClassLoader());
            avatarTarget = (Binding<AvatarPreferencesTarget>) linker.requestBinding("com.selbenex.profiles.ui.listeners.AvatarPreferencesTarget", SettingsUiModule.class, getClass().getClassLoader());
            avatarChangedClickListener = (Binding<AvatarChangedClickListener>) linker.requestBinding("com.selbenex.profiles.ui.listeners.AvatarChangedClickListener", SettingsUiModule.class, getClass().getClassLoader());
            analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", SettingsUiModule.class, getClass().getClassLoader());
            // Likewise requests the Context bound under @Named("Application"), not an unqualified
            // Context.
            context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", SettingsUiModule.class, getClass().getClassLoader());
            fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", SettingsUiModule.class, getClass().getClassLoader());
            snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", SettingsUiModule.class, getClass().getClassLoader());
            userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", SettingsUiModule.class, getClass().getClassLoader());
            facebookController = (Binding<FacebookController>) linker.requestBinding("com.selbenex.common.ui.controllers.FacebookController", SettingsUiModule.class, getClass().getClassLoader());
            googleSignIn = (Binding<GoogleSignIn>) linker.requestBinding("com.selbenex.common.interfaces.GoogleSignIn", SettingsUiModule.class, getClass().getClassLoader());
            accountController = (Binding<AccountController>) linker.requestBinding("com.selbenex.common.auth.controllers.AccountController", SettingsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public EditProfileView get() {
            // Values are read in parameter order: postable fills the localBus parameter and
            // preferences fills sessionPreferences.
            return module.provideEditProfileView(resources.get(), images.get(), postable.get(), preferences.get(), packageManager.get(), avatarTarget.get(), avatarChangedClickListener.get(), analytics.get(), context.get(), fragmentManager.get(), snackbarBuilder.get(), userPreferences.get(), facebookController.get(), googleSignIn.get(), accountController.get());
        }

    }
    /**
     * The provider method takes no arguments, so this binding keeps the base attach and requests
     * nothing from the linker.
     */
    public static final class ProvideSettingsPresenterProvidesAdapter extends ProvidesBinding<SettingsPresenter> {
        private final SettingsUiModule module;

        public ProvideSettingsPresenterProvidesAdapter(SettingsUiModule module) {
            super("com.selbenex.presenters.SettingsPresenter", false, "com.selbenex.profiles.injection.SettingsUiModule", "provideSettingsPresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public SettingsPresenter get() {
            return module.provideSettingsPresenter();
        }

    }
    public static final class ProvideEditProfilePresenterProvidesAdapter extends ProvidesBinding<EditProfilePresenter> {
        private final SettingsUiModule module;
        private Binding<GetUserFromCache> getUser;
        private Binding<EditUser> editUser;
        private Binding<UploadAvatar> uploadAvatar;
        private Binding<UserPreferences> preferences;
        private Binding<Bus> localBus;
        private Binding<LogoutPostable> logoutPostable;
        private Binding<DeleteAccount> deleteAccount;
        private Binding<ClearCache> clearCache;
        private Binding<Bus> systemBus;

        public ProvideEditProfilePresenterProvidesAdapter(SettingsUiModule module) {
            super("com.selbenex.presenters.EditProfilePresenter", false, "com.selbenex.profiles.injection.SettingsUiModule", "provideEditProfilePresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            getUser = (Binding<GetUserFromCache>) linker.requestBinding("com.selbenex.usecases.users.GetUserFromCache", SettingsUiModule.class, getClass().getClassLoader());
            editUser = (Binding<EditUser>) linker.requestBinding("com.selbenex.usecases.profile.EditUser", SettingsUiModule.class, getClass().getClassLoader());
            uploadAvatar = (Binding<UploadAvatar>) linker.requestBinding("com.selbenex.usecases.profile.UploadAvatar", SettingsUiModule.class, getClass().getClassLoader());
            preferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", SettingsUiModule.class, getClass().getClassLoader());
            // The Local and System buses use different qualified keys, so they resolve to separate
            // bindings; dropping either prefix would request the unqualified Bus key instead.
            localBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SettingsUiModule.class, getClass().getClassLoader());
            logoutPostable = (Binding<LogoutPostable>) linker.requestBinding("com.selbenex.common.internal.LogoutPostable", SettingsUiModule.class, getClass().getClassLoader());
            deleteAccount = (Binding<DeleteAccount>) linker.requestBinding("com.selbenex.usecases.accounting.DeleteAccount", SettingsUiModule.class, getClass().getClassLoader());
            clearCache = (Binding<ClearCache>) linker.requestBinding("com.selbenex.usecases.system.ClearCache", SettingsUiModule.class, getClass().getClassLoader());
            systemBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus", SettingsUiModule.class, getClass().getClassLoader());
        }

        @Override
        public EditProfilePresenter get() {
            // Values go in provideEditProfilePresenter's parameter order; the module then reorders
            // them for the EditProfilePresenter constructor.
            return module.provideEditProfilePresenter(getUser.get(), editUser.get(), uploadAvatar.get(), preferences.get(), localBus.get(), logoutPostable.get(), deleteAccount.get(), clearCache.get(), systemBus.get());
        }

    }
}
