/*
 * Declares how the profile settings screens get their views and presenters from the dependency
 * graph. SettingsView, AboutView and EditProfileView are assembled from injected resources,
 * listeners and controllers, and some helper listeners are created inline instead of injected. The
 * presenters are built from use cases and buses. AboutView's list content comes from two parallel
 * string arrays in resources.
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
import com.selbenex.common.ui.navigation.AboutNavigator;
import com.selbenex.common.ui.navigation.AcknowledgementsNavigator;
import com.selbenex.common.ui.navigation.EditNavigator;
import com.selbenex.common.utils.Images;
import com.selbenex.presenters.EditProfilePresenter;
import com.selbenex.presenters.SettingsPresenter;
import com.selbenex.profiles.R;
import com.selbenex.profiles.ui.fragments.AboutFragment;
import com.selbenex.profiles.ui.fragments.EditProfileFragment;
import com.selbenex.profiles.ui.fragments.SettingsFragment;
import com.selbenex.profiles.ui.listeners.AvatarChangedClickListener;
import com.selbenex.profiles.ui.listeners.AvatarPreferencesTarget;
import com.selbenex.profiles.ui.listeners.FeedbackClickListener;
import com.selbenex.profiles.ui.listeners.LocaleChangedListener;
import com.selbenex.profiles.ui.listeners.LogoutListener;
import com.selbenex.profiles.ui.listeners.PreferenceChangedListener;
import com.selbenex.profiles.ui.listeners.PreferenceValidatorListener;
import com.selbenex.profiles.ui.model.AboutText;
import com.selbenex.profiles.ui.model.AboutTitle;
import com.selbenex.profiles.ui.views.AboutView;
import com.selbenex.profiles.ui.views.EditProfileView;
import com.selbenex.profiles.ui.views.SettingsView;
import com.selbenex.usecases.accounting.DeleteAccount;
import com.selbenex.usecases.profile.EditUser;
import com.selbenex.usecases.profile.UploadAvatar;
import com.selbenex.usecases.system.ClearCache;
import com.selbenex.usecases.users.GetUserFromCache;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.RendererFactory;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.NullPostable;
import com.belnero.common.interfaces.Postable;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * injects lists the three fragments whose fields this module may fill. complete=false allows
 * arguments to be bound elsewhere, and library=true keeps bindings no fragment uses from being
 * reported.
 */
@Module(
        injects = {
                SettingsFragment.class,
                AboutFragment.class,
                EditProfileFragment.class
        },
        library = true, complete = false)
public class SettingsUiModule {
    @Provides
    public SettingsView providesSettingsView(Resources resources,
                                             ChicFragmentManager fragmentManager,
                                             NavigationClickListener aboutNavigationListener,
                                             FeedbackClickListener feedbackClickListener,
                                             LogoutListener logoutListener,
                                             NavigationClickListener editProfileListener,
                                             NavigationClickListener ossNavigationListener,
                                             UserPreferences userPreferences){
        // setConfiguration changes the passed listener, so one listener type opens About, Edit
        // profile or Acknowledgements depending on which parameter it arrived in. The
        // configuration is set before the view receives the listeners.
        aboutNavigationListener.setConfiguration(new AboutNavigator());
        editProfileListener.setConfiguration(new EditNavigator());
        ossNavigationListener.setConfiguration(new AcknowledgementsNavigator());
        // The constructor takes the listeners in a different order from this method's parameters:
        // edit first, then about, acknowledgements, feedback and logout.
        return new SettingsView(resources, fragmentManager, userPreferences, editProfileListener,
                aboutNavigationListener, ossNavigationListener, feedbackClickListener, logoutListener);
    }

    @Provides
    public AboutView providesAboutView(Resources resources,
                                      RendererFactory factory){
        // The list data is rebuilt from resources on every call, and NullPostable.INSTANCE is
        // passed in place of an injected Postable.
        RecyclerRendererAdapter adapter = new RecyclerRendererAdapter(new RecyclerAdapterData(getData(resources)), factory, NullPostable.INSTANCE);
        return new AboutView(adapter);
    }

    @Provides
    public EditProfileView provideEditProfileView(Resources resources,
                                                  Images images,
                                                  @Named("Local") Postable localBus,
                                                  SessionPreferences sessionPreferences,
                                                  PackageManager packageManager,
                                                  AvatarPreferencesTarget avatarTarget,
                                                  AvatarChangedClickListener avatarChangedClickListener,
                                                  Analytics analytics,
                                                  @Named("Application") Context context,
                                                  ChicFragmentManager fragmentManager,
                                                  SnackbarBuilder snackbarBuilder,
                                                  UserPreferences userPreferences,
                                                  FacebookController facebookController,
                                                  GoogleSignIn googleSignIn,
                                                  AccountController accountController){
        // These four helpers are created on each call, not injected, and all share the Local
        // Postable and resources. nameValidator and nickValidator are separate instances of the
        // same class, so each validated field gets its own.
        PreferenceChangedListener listener = new PreferenceChangedListener(localBus, resources);
        PreferenceValidatorListener nameValidator = new PreferenceValidatorListener(localBus, resources);
        PreferenceValidatorListener nickValidator = new PreferenceValidatorListener(localBus, resources);
        // Only the locale listener also receives SessionPreferences.
        LocaleChangedListener localeListener = new LocaleChangedListener(localBus, resources, sessionPreferences);
        // Argument order differs from this method's parameters: localBus and resources lead,
        // followed by fragmentManager and images, then the helpers created above.
        return new EditProfileView(localBus, resources, fragmentManager, images, packageManager, avatarTarget, listener,
                avatarChangedClickListener, nameValidator, nickValidator, localeListener, sessionPreferences, userPreferences,
                analytics, snackbarBuilder, facebookController, googleSignIn, accountController);
    }

    // Takes no dependencies and returns a new SettingsPresenter on each call.
    @Provides
    public SettingsPresenter provideSettingsPresenter(){
        return new SettingsPresenter();
    }

    @Provides
    public EditProfilePresenter provideEditProfilePresenter(GetUserFromCache getUser,
                                                            EditUser editUser,
                                                            UploadAvatar uploadAvatar,
                                                            UserPreferences preferences,
                                                            @Named("Local") Bus localBus,
                                                            LogoutPostable logoutPostable,
                                                            DeleteAccount deleteAccount,
                                                            ClearCache clearCache,
                                                            @Named("System") Bus systemBus){
        // The constructor order is local bus, system bus, logout postable, then the use cases and
        // preferences.
        return new EditProfilePresenter(localBus, systemBus, logoutPostable, getUser, deleteAccount, editUser, clearCache, preferences);
    }

    // Interleaves the two arrays into one flat list of title then text for each index. For
    // example, five titles give ten items, with title i at position 2i and text i at position
    // 2i+1. texts must hold at least as many entries as titles, or texts[i] throws
    // ArrayIndexOutOfBoundsException; extra texts are ignored.
    private List<Renderable> getData(Resources resources){
        List<Renderable> data = new ArrayList<>();
        String[] titles = resources.getStringArray(R.array.about_titles);
        String[] texts = resources.getStringArray(R.array.about_texts);
        for(int i=0;i<titles.length;i++){
            // The fourth title carries the app version as its subtitle
            data.add(new AboutTitle(titles[i], i==3?resources.getString(R.string.app_version):""));
            data.add(new AboutText(texts[i]));
        }
        return data;
    }
}
