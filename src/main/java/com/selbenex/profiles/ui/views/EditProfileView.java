/*
 * Wires a preference screen for editing a profile to the presenter's view contract. bind() must
 * run first: it takes the preferences from the screen by fixed category and position, adds input
 * rules, change listeners and the Facebook and Google connect handlers, and hands the activity and
 * fragment to listeners that need them. setUser() then fills titles, texts and validators from a
 * User, and refreshData() replays the stored user. Presenter callbacks flip the connect switches
 * or show snackbars anchored on the view stored by bind(). release() drops that view and detaches
 * the activity and fragment from the listeners.
 */
package com.selbenex.profiles.ui.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.selbenex.common.auth.controllers.AccountController;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.GoogleSignIn;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.services.AccountService;
import com.selbenex.common.ui.components.TextWatcherAdapter;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.FacebookController;
import com.selbenex.common.ui.controllers.PermissionsIntentHandler;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.navigation.ChangePasswordNavigator;
import com.selbenex.common.ui.transformations.CircularTransformation;
import com.selbenex.common.utils.Images;
import com.selbenex.errors.BaseError;
import com.selbenex.errors.accounting.ConnectError;
import com.selbenex.errors.users.EditError;
import com.selbenex.events.ClearCacheEvent;
import com.selbenex.events.DeleteAccountEvent;
import com.selbenex.model.User;
import com.selbenex.presenters.EditProfilePresenter;
import com.selbenex.profiles.ui.fragments.EditProfileFragment;
import com.selbenex.profiles.ui.listeners.AvatarChangedClickListener;
import com.selbenex.profiles.ui.listeners.AvatarPreferencesTarget;
import com.selbenex.profiles.ui.listeners.LocaleChangedListener;
import com.selbenex.profiles.ui.listeners.PreferenceChangedListener;
import com.selbenex.profiles.ui.listeners.PreferenceValidatorListener;
import com.selbenex.responses.ConnectResponse;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.belnero.common.interfaces.Postable;
import com.takisoft.preferencex.EditTextPreference;

/**
 * Set of UI bindings for Edit Profile View
 */
public class EditProfileView implements EditProfilePresenter.View {

    final Resources resources;
    final ChicFragmentManager fragmentManager;
    final Images images;
    final PackageManager packageManager;
    /**
     * Receives the loaded avatar image; bind() points it at the picture preference so each
     * loadAvatar() result lands there.
     */
    final AvatarPreferencesTarget avatarTarget;
    final PreferenceChangedListener onChangePreferenceListener;
    final AvatarChangedClickListener avatarChangedClickListener;
    /**
     * Configured in setUser() with the email pattern and the current address, then installed as
     * the mail preference's change listener.
     */
    final PreferenceValidatorListener emailValidatorListener;
    /**
     * Configured in setUser() with the web URL pattern and the current blog URL, or an empty
     * string when the user has no blog.
     */
    final PreferenceValidatorListener urlValidatorListener;
    final BitmapTransformation transformation;
    final LocaleChangedListener localeChangedListener;
    final SessionPreferences sessionPreferences;
    final UserPreferences userPreferences;
    final Analytics analytics;
    final SnackbarBuilder snackbarBuilder;
    final Postable bus;
    final FacebookController facebookController;
    final GoogleSignIn googleSignIn;
    final AccountController accountController;
    /**
     * Last user given to setUser(); refreshData() reuses it, so it is null until the first
     * setUser() call.
     */
    User user;
    /**
     * Anchor for every snackbar this class shows; set by bind() and set to null by release().
     */
    View view;
    Preference changeProfilePicturePreference;


    EditTextPreference editUserIdPreference;
    EditTextPreference editUserNamePreference;
    EditTextPreference editMailPreference;
    EditTextPreference editBioPreference;
    EditTextPreference editBlogUrlPreference;
    SwitchPreferenceCompat facebookConnectPreference;
    SwitchPreferenceCompat googleConnectPreference;
    Preference changePasswordPreference;
    Preference clearCachePreference;
    ListPreference languagePreference;
    SwitchPreferenceCompat notificationsPreference;
    Preference deleteAccountPreference;

    /**
     * Only stores collaborators and creates the circular transformation; every preference field
     * stays null until bind() runs.
     */
    public EditProfileView(Postable bus, Resources resources, ChicFragmentManager fragmentManager, Images images,
                           PackageManager packageManager, AvatarPreferencesTarget avatarTarget,
                           PreferenceChangedListener onChangePreferenceListener,
                           AvatarChangedClickListener avatarChangedClickListener,
                           PreferenceValidatorListener emailValidatorListener,
                           PreferenceValidatorListener urlValidatorListener,
                           LocaleChangedListener localeChangedListener,
                           SessionPreferences sessionPreferences, UserPreferences userPreferences,
                           Analytics analytics, SnackbarBuilder snackbarBuilder,
                           FacebookController facebookController, GoogleSignIn googleSignIn,
                           AccountController accountController) {
        this.bus = bus;
        this.resources = resources;
        this.fragmentManager = fragmentManager;
        this.images = images;
        this.packageManager = packageManager;
        this.avatarTarget = avatarTarget;
        this.onChangePreferenceListener = onChangePreferenceListener;
        this.avatarChangedClickListener = avatarChangedClickListener;
        this.emailValidatorListener = emailValidatorListener;
        this.urlValidatorListener = urlValidatorListener;
        this.localeChangedListener = localeChangedListener;
        this.sessionPreferences = sessionPreferences;
        this.userPreferences = userPreferences;
        this.analytics = analytics;
        this.snackbarBuilder = snackbarBuilder;
        this.facebookController = facebookController;
        this.googleSignIn = googleSignIn;
        this.accountController = accountController;
        this.transformation = new CircularTransformation();
    }

    /**
     * The screen needs at least four categories in a fixed order: 0 holds picture, user id, name,
     * mail, bio and blog; 1 holds the Facebook and Google switches; 2 holds password, cache,
     * language and notifications; 3 holds delete account. A different layout makes a cast throw or
     * a lookup miss. The unnumbered loops give the shared change listener to category 0 from index
     * 1, skipping the picture, and to category 2 from index 2, covering language and
     * notifications.
     */
    public void bind(final Activity activity, Fragment fragment, PermissionsIntentHandler permissionsIntentHandler,
                     View view, PreferenceScreen screen) {
        this.view = view;
        changeProfilePicturePreference = ((PreferenceCategory) screen.getPreference(0)).getPreference(0);
        // The avatar target gets the same preference, so images loaded later show up on this
        // entry.
        avatarTarget.setPreference(changeProfilePicturePreference);
        editUserIdPreference = ((EditTextPreference) ((PreferenceCategory) screen
                .getPreference(0)).getPreference(1));
        editUserNamePreference = ((EditTextPreference) ((PreferenceCategory) screen
                .getPreference(0)).getPreference(2));
        editMailPreference = ((EditTextPreference) ((PreferenceCategory) screen
                .getPreference(0)).getPreference(3));
        editBioPreference = ((EditTextPreference) ((PreferenceCategory) screen
                .getPreference(0)).getPreference(4));
        editBlogUrlPreference = ((EditTextPreference) ((PreferenceCategory) screen
                .getPreference(0)).getPreference(5));
        facebookConnectPreference = (SwitchPreferenceCompat) ((PreferenceCategory) screen
                .getPreference(1)).getPreference(0);
        googleConnectPreference = (SwitchPreferenceCompat) ((PreferenceCategory) screen
                .getPreference(1)).getPreference(1);
        changePasswordPreference = ((PreferenceCategory) screen
                .getPreference(2)).getPreference(0);
        clearCachePreference = ((PreferenceCategory) screen
                .getPreference(2)).getPreference(1);
        languagePreference = ((ListPreference) ((PreferenceCategory) screen
                .getPreference(2)).getPreference(2));
        notificationsPreference = ((SwitchPreferenceCompat) ((PreferenceCategory) screen
                .getPreference(2)).getPreference(3));
        deleteAccountPreference = ((PreferenceCategory) screen.getPreference(3)).getPreference(0);
        // Lets the avatar click listener reach the fragment and permission handling; release()
        // sets both back to null.
        avatarChangedClickListener.setFragment(fragment, permissionsIntentHandler);

        // Normalizes the user id while it is typed, each time the edit dialog binds its field.
        editUserIdPreference.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
            @Override
            public void onBindEditText(@NonNull EditText editText) {
                editText.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The watcher removes itself before editing, because replace() would fire
                        // afterTextChanged again and recurse; it is added back once the text is
                        // settled.
                        editText.removeTextChangedListener(this);
                        // The replace runs only when normalize() changes the text, so text that is
                        // already normalized is not rewritten.
                        if (!editable.toString().equals(StringsKt.normalize(editable.toString()))) {
                            editable.replace(0, editable.length(), StringsKt.normalize(editable.toString()));
                        }
                        editText.addTextChangedListener(this);
                        // Rewriting the whole text can move the caret, so it is put back at the
                        // end.
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        });
        editBioPreference.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
            @Override
            public void onBindEditText(@NonNull EditText editText) {
                // Caps the bio at 150 characters; setFilters replaces any filters already on the
                // field.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
            }
        });

        changeProfilePicturePreference.setOnPreferenceClickListener(avatarChangedClickListener);

        // Basic user data
        for (int i = 1; i < ((PreferenceCategory) screen.getPreference(0)).getPreferenceCount(); i++) {
            ((PreferenceCategory) screen.getPreference(0)).getPreference(i).setOnPreferenceChangeListener(
                    onChangePreferenceListener);
        }

        // Settings data
        for (int i = 2; i < ((PreferenceCategory) screen.getPreference(2)).getPreferenceCount(); i++) {
            ((PreferenceCategory) screen.getPreference(2)).getPreference(i).setOnPreferenceChangeListener(
                    onChangePreferenceListener);
        }


        // mutate() gives this drawable its own state, so the color filter does not tint other
        // users of the same vector resource.
        Drawable drawable = VectorDrawableCompat.create(resources, 2131231168, null).mutate();
        drawable.setColorFilter(resources.getColor(2131099957), PorterDuff.Mode.SRC_ATOP);
        facebookConnectPreference.setIcon(drawable);
        // The switch shows the stored connection state; its change listener below rejects every
        // toggle, so onFacebookConnected() is what turns it on.
        facebookConnectPreference.setChecked(userPreferences.isFacebookConnected());
        // The click handler is installed only while not connected; onFacebookConnected() removes
        // it again.
        if (!userPreferences.isFacebookConnected()) {
            facebookConnectPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Checked again at click time because the stored flag can change after bind()
                    // ran.
                    if (userPreferences.isFacebookConnected()) {
                        return false;
                    }
                    // Starts the Facebook login; linking to the account happens only in onSuccess.
                    facebookController.connect(activity, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // Performs the connection request to link the account
                            Intent intent = new Intent(activity, AccountService.class);
                            // The service receives the connect action and the Facebook access
                            // token under "extra_connect_token".
                            intent.setAction("com.selbenex.CONNECT_FACEBOOK");
                            intent.putExtra("extra_connect_token", loginResult.getAccessToken().getToken());
                            // Skips the request if the account got connected while the login was
                            // running.
                            if (!userPreferences.isFacebookConnected()) {
                                activity.startService(intent);
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Ignore
                        }

                        @Override
                        public void onError(FacebookException e) {
                            // The error goes to the controller first, then its localized message
                            // is shown in a long snackbar with an action label and no action.
                            facebookController.handleError(e, activity, this);
                            snackbarBuilder.configureLong(view, e.getLocalizedMessage(),
                                    resources.getString(2131886392), null).show();
                        }
                    });
                    // Returning false leaves the click unconsumed; the switch still does not
                    // toggle because the change listener refuses it.
                    return false;
                }
            });
        }
        // Returning false from a change listener rejects the new value, so a tap can neither check
        // nor uncheck the switch.
        facebookConnectPreference.setOnPreferenceChangeListener((pref, val) -> false);

        googleConnectPreference.setChecked(userPreferences.isGoogleConnected());
        // Disconnection is disabled
        googleConnectPreference.setOnPreferenceChangeListener((pref, val) -> false);
        // Same pattern as Facebook: the sign-in handler exists only while not connected, and
        // onGoogleConnected() removes it.
        if (!userPreferences.isGoogleConnected()) {
            googleConnectPreference.setOnPreferenceClickListener(
                    pref -> {
                        // Rechecked at click time in case the account was linked after bind().
                        if (userPreferences.isGoogleConnected()) {
                            return false;
                        }
                        googleSignIn.signIn(fragment, 11);
                        return false;
                    });
        }
        // Opens the change password screen through the fragment manager.
        changePasswordPreference.setOnPreferenceClickListener(
                pref -> {
                    fragmentManager.navigate(new ChangePasswordNavigator());
                    return false;
                });
        // Posts a cache clear request on the bus; true marks the click as handled.
        clearCachePreference.setOnPreferenceClickListener(
                pref -> {
                    bus.post(new ClearCacheEvent());
                    return true;
                });

        // Settings data
        notificationsPreference.setOnPreferenceChangeListener(onChangePreferenceListener);
        // setUser() sets this switch again from the same session value.
        notificationsPreference.setChecked(sessionPreferences.areNotificationsEnabled());

        // Asks for confirmation first; only the positive button posts the delete event, and the
        // negative one just dismisses.
        deleteAccountPreference.setOnPreferenceClickListener((p) -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setMessage(2131886246)
                    .setPositiveButton(2131886643, (dialog, which) -> bus.post(new DeleteAccountEvent()))
                    .setNegativeButton(2131886392, (dialog, which) -> dialog.dismiss())
                    .create();
            alertDialog.show();
            // The dialog's buttons exist only after show(), so their colors are set afterwards.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColorStateList(2131231359));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColorStateList(2131230823));
            return true;
        });

        // The locale listener needs the activity; release() sets it back to null.
        localeChangedListener.setActivity(activity);
    }

    @Override
    public void release() {
        // Drops references to the view, activity and fragment so the listeners do not keep them
        // after the screen goes away.
        view = null;
        localeChangedListener.setActivity(null);
        avatarChangedClickListener.setFragment(null, null);
    }

    String getString(int stringId) {
        return resources.getString(stringId);
    }

    @Override
    public void setUser(User user) {
        // Requires bind() first, since every preference field it writes is set there. The user is
        // stored for refreshData(), then the avatar load starts and the validators receive the
        // current values before titles and texts are filled.
        this.user = user;
        loadAvatar(user.getAvatar());
        emailValidatorListener.configure(Patterns.EMAIL_ADDRESS, user.getEmail());
        urlValidatorListener.configure(Patterns.WEB_URL, user.getBlog() != null ? user.getBlog().getUrl() : "");

        // An id of "abc" is shown as the title "@abc".
        editUserIdPreference.setTitle("@" + user.getId());
        editUserNamePreference.setTitle(user.getName());
        // setText() gives the edit dialog the current name as its starting value.
        editUserNamePreference.setText(user.getName());
        editMailPreference.setTitle(user.getEmail());
        // The dialog's field is seeded with the current email each time it binds.
        editMailPreference.setOnBindEditTextListener(text -> text.setText(user.getEmail()));
        // Replaces the shared change listener that bind() gave this preference, since a preference
        // holds one change listener.
        editMailPreference.setOnPreferenceChangeListener(emailValidatorListener);
        editMailPreference.setText(user.getEmail());

        // A null or empty bio shows a placeholder string resource as the title instead.
        editBioPreference.setTitle(isValid(user.getBio()) ? user.getBio() : getString(2131886662));
        editBioPreference.setText(user.getBio());

        // With a non-empty blog URL the URL is the title and one string resource is the summary;
        // without one, that same resource becomes the title and a different resource is the
        // summary.
        editBlogUrlPreference.setTitle((user.getBlog() != null && isValid(user.getBlog().getUrl())) ? user.getBlog().getUrl() : getString(2131886665));
        editBlogUrlPreference.setSummary((user.getBlog() != null && isValid(user.getBlog().getUrl())) ? getString(2131886665) : getString(2131886664));
        // A missing blog is stored as an empty string rather than null.
        editBlogUrlPreference.setText(user.getBlog() != null ? user.getBlog().getUrl() : "");

        // Entries and entry values come from two array resources, matched by position.
        languagePreference.setEntries(2130903093);
        languagePreference.setEntryValues(2130903094);
        // Replaces the shared change listener that bind() gave this preference.
        languagePreference.setOnPreferenceChangeListener(localeChangedListener);
        // Opening the language list logs an analytics screen view with an empty label; returning
        // true marks the click handled.
        languagePreference.setOnPreferenceClickListener((pref) -> {
            analytics.sendView(Analytics.Screens.SETTINGS_LANGUAGE, "", Analytics.Drivers.NONE);
            return true;
        });
        // The summary is the display name of the session language, and the selected value is the
        // stored locale value.
        languagePreference.setSummary(sessionPreferences.getLanguage().getDisplayLanguage());
        languagePreference.setValue(sessionPreferences.getLocaleValue());

        notificationsPreference.setChecked(sessionPreferences.areNotificationsEnabled());
    }

    @Override
    public void refreshData() {
        // Needs an earlier setUser(), because it passes the stored user back in.
        setUser(user);
    }

    /**
     * Only null and "" count as invalid; a blank string such as " " is valid.
     */
    boolean isValid(String val) {
        return val != null && !val.isEmpty();
    }

    /**
     * The preload request delivers the image into avatarTarget, which updates the picture
     * preference set in bind().
     */
    protected void loadAvatar(String avatarPath) {
        images.preloadAvatar(avatarPath).into(avatarTarget);
    }

    @Override
    public void refreshView() {
        // Reattaches the edit profile fragment by its tag, which rebuilds the screen.
        fragmentManager.reattach(EditProfileFragment.Companion.getTAG());
    }

    @Override
    public void onDeleteAccountError(BaseError error) {
        // A no-connection error gets its own snackbar; every other reason gets the generic one.
        if (error.isReasonNoConnection()) {
            snackbarBuilder.raiseNoConnectionErrorSnackbar(view);
        } else {
            snackbarBuilder.raiseGenericErrorSnackbar(view);
        }
    }

    @Override
    public void onFacebookConnected(ConnectResponse response) {
        // Only FACEBOOK responses update the switch. The click listener is removed so a second
        // connect cannot start, then the switch is checked.
        if (ConnectResponse.Type.FACEBOOK.equals(response.getType())) {
            facebookConnectPreference.setOnPreferenceClickListener(null);
            facebookConnectPreference.setChecked(true);
        }
    }

    @Override
    public void onFacebookError(ConnectError error) {
        if (error.isReasonNoConnection()) {
            snackbarBuilder.raiseNoConnectionErrorSnackbar(view);
        } else {
            snackbarBuilder.raiseGenericErrorSnackbar(view);
        }
    }

    @Override
    public void onGoogleConnected(ConnectResponse response) {
        // Unlike the Facebook path there is no type check; any response removes the click handler
        // and checks the switch.
        googleConnectPreference.setOnPreferenceClickListener(null);
        googleConnectPreference.setChecked(true);
    }

    @Override
    public void onGoogleError(ConnectError error) {
        if (error.isReasonNoConnection()) {
            snackbarBuilder.raiseNoConnectionErrorSnackbar(view);
        } else {
            snackbarBuilder.raiseGenericErrorSnackbar(view);
        }
    }

    @Override
    public void showError(EditError error) {
        // Only errors whose key equals a specific string resource show a snackbar, with the error
        // value formatted into the message; all other keys are ignored.
        if (error.getKey().equals(getString(2131886680))) {
            snackbarBuilder.configureLong(view, resources.getString(2131886609, error.getValue()),
                    resources.getString(2131886392), null).show();
        }
    }

    public void notifyConnectGoogleError(int statusCode) {
        // The indeterminate snackbar stays until its action is tapped, and the action clears it
        // through the builder.
        snackbarBuilder.configureIndeterminate(view, 2131886400, 2131886392, (view) -> snackbarBuilder.clear()).show();
    }
}
