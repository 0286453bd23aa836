/*
 * Wires the settings screen: each preference is found by a key read from string resources and gets
 * an injected listener or an inline action that navigates, opens the Play Store or starts
 * invitations. bind() must run before release(), which reads the stored PreferenceManager. The
 * invitations entry is removed from its category when Google Play Services is not available, and
 * gets a click handler otherwise.
 */
package com.selbenex.profiles.ui.views;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.TosNavigation;
import com.selbenex.common.utils.ContextIntents;
import com.selbenex.common.utils.DefaultContextIntentImpl;
import com.selbenex.common.utils.IntentsKt;
import com.selbenex.presenters.SettingsPresenter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * View for the settings
 */
public class SettingsView implements SettingsPresenter.View {
    final Resources resources;
    final ChicFragmentManager fragmentManager;
    final UserPreferences userPreferences;
    final NavigationClickListener editProfileListener;
    final NavigationClickListener aboutNavigationListener;
    final NavigationClickListener ossNavigationListener;
    final Preference.OnPreferenceClickListener feedbackListener;
    final Preference.OnPreferenceClickListener logoutListener;
    /**
     * Set by bind() and set to null by release(); every key lookup goes through it.
     */
    PreferenceManager preferenceManager;

    public SettingsView(Resources resources, ChicFragmentManager fragmentManager, UserPreferences userPreferences,
                        NavigationClickListener editProfileListener, NavigationClickListener aboutNavigationListener,
                        NavigationClickListener ossNavigationListener,
                        Preference.OnPreferenceClickListener feedbackListener,
                        Preference.OnPreferenceClickListener logoutListener) {
        this.resources = resources;
        this.fragmentManager = fragmentManager;
        this.userPreferences = userPreferences;
        this.editProfileListener = editProfileListener;
        this.aboutNavigationListener = aboutNavigationListener;
        this.ossNavigationListener = ossNavigationListener;
        this.feedbackListener = feedbackListener;
        this.logoutListener = logoutListener;
    }

    /**
     * Every key it looks up must resolve, except invitations in the unavailable case; a missing
     * key makes the chained call fail with a NullPointerException.
     */
    public void bind(PreferenceManager preferenceManager, final Fragment fragment, final Activity activity) {
        this.preferenceManager = preferenceManager;
        this.preferenceManager.findPreference(getString(2131886705)).setOnPreferenceClickListener(editProfileListener);
        this.preferenceManager.findPreference(getString(2131886628)).setOnPreferenceClickListener(aboutNavigationListener);
        this.preferenceManager.findPreference(getString(2131886632)).setOnPreferenceClickListener(feedbackListener);
        this.preferenceManager.findPreference(getString(2131886636)).setOnPreferenceClickListener(
                pref -> {
                    // Opens the app's Play Store page from the given activity; true marks the
                    // click handled.
                    ContextIntents.DefaultImpls.goToPlayStore(DefaultContextIntentImpl.INSTANCE, activity);
                    return true;
                }
        );


        // Play Services availability is checked with the context of the edit profile preference.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(
                this.preferenceManager.findPreference(getString(2131886705)).getContext()) != ConnectionResult.SUCCESS) {
            // The null check lets the removal be skipped when the invitations entry is already
            // gone; otherwise it is removed from its category.
            if (this.preferenceManager.findPreference(getString(2131886634)) != null) {
                ((PreferenceCategory) this.preferenceManager.findPreference(getString(2131886639)))
                        .removePreference(this.preferenceManager.findPreference(getString(2131886634)));
            }
        } else {
            // This branch expects the invitations entry to exist and passes the current username
            // along.
            this.preferenceManager.findPreference(getString(2131886634)).setOnPreferenceClickListener(
                    pref -> {
                        IntentsKt.goToInvitations(fragment, userPreferences.getUsername());
                        return true;
                    }
            );
        }
        this.preferenceManager.findPreference(getString(2131886695)).setOnPreferenceClickListener(ossNavigationListener);
        // The summary is a fixed literal string, not read from the package.
        this.preferenceManager.findPreference(getString(2131886702)).setSummary("2.0.33(2003302)");

        this.preferenceManager.findPreference(getString(2131886699)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference pref) {
                        // Each of the two legal entries opens TosNavigation with its own string
                        // resource.
                        fragmentManager.navigate(new TosNavigation(resources.getString(2131886164)));
                        return true;
                    }
                });
        this.preferenceManager.findPreference(getString(2131886697)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference pref) {
                        fragmentManager.navigate(new TosNavigation(resources.getString(2131886163)));
                        return true;
                    }
                });
        // Logout is handled by the injected listener.
        this.preferenceManager.findPreference(getString(2131886693)).setOnPreferenceClickListener(logoutListener);
    }

    @Override
    public void release() {
        // The invitations preference is removed when Play Services are unavailable
        Preference invitePreference = preferenceManager.findPreference(getString(2131886634));
        if (invitePreference != null) {
            invitePreference.setOnPreferenceClickListener(null);
        }
        // Until bind() runs again, release() would fail on this null manager.
        preferenceManager = null;
    }

    String getString(int stringId) {
        return resources.getString(stringId);
    }
}
