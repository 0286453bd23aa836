/*
 * Keeps the user's session, profile and app-state flags in one SharedPreferences file, reading
 * through reader and writing through the shared editor; each write ends with apply (asynchronous)
 * or commit (synchronous). Profile getters such as token, username, email, avatar and fashionista
 * id fall back to the primary account in AccountController when the local key is empty, and token
 * and username then pass through CredentialsOverrider. hasToTrackProperty throttles events to once
 * per interval, comparing a stored time with Clock and rewriting it each time it returns true.
 * clear wipes both the accounts and every preference key.
 */
package com.selbenex.common.preferences;

import android.content.SharedPreferences;

import com.selbenex.common.CredentialsOverrider;
import com.selbenex.common.auth.controllers.AccountController;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Clock;
import com.selbenex.common.interfaces.FashionApiPreferences;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.model.Notification;
import com.selbenex.modules.StyleTipsModulePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class PreferencesController implements FashionApiPreferences, SessionPreferences, UserPreferences {

    final SharedPreferences     reader;
    final SharedPreferences.Editor     editor;
    final AccountController accountController;
    final CredentialsOverrider overrider;
    final Clock        clock;
    final List<Object> raffles;

    @Inject public PreferencesController(final SharedPreferences reader,
                                         SharedPreferences.Editor editor,
                                         AccountController accountController,
                                         CredentialsOverrider overrider,
                                         Clock clock) {
        this.reader = reader;
        this.editor = editor;
        this.accountController = accountController;
        this.clock = clock;
        this.overrider = overrider;
        this.raffles = new ArrayList<>();
    }

    @Override public void saveToken(String token) {
        editor.putString("api_token", token);
        editor.apply();
    }

    @Override public String getToken() {
        // The empty default lets nullOrEmpty switch to the account fallback when no token was
        // saved locally.
        String existingToken = reader.getString("api_token", "");

        // The account token replaces the local one only when the local one is empty, a primary
        // account exists and that account's token is non-empty.
        if (StringsKt.nullOrEmpty(existingToken) && accountController.primaryAccountExists() &&
            !StringsKt.nullOrEmpty(
                accountController.getAuthToken())) {
            existingToken = accountController.getAuthToken();
        }

        // The chosen token, possibly empty, goes through the overrider last, so isLogged also sees
        // overridden values.
        return overrider.overrideToken(existingToken);
    }

    @Override public boolean isLogged() {
        // Logged-in state comes from getToken, so an account token or an overridden token also
        // counts.
        return !StringsKt.nullOrEmpty(getToken());
    }

    @Override public void enableNotifications(boolean appNotifications) {
        editor.putBoolean("app_notifications", appNotifications);
        editor.apply();
    }

    @Override public boolean areNotificationsEnabled() {
        // Defaults to true, so notifications are on until they are turned off.
        return reader.getBoolean("app_notifications", true);
    }

    @Override public void setLanguage(Locale locale) {
        editor.putString("app_language", locale.toString());
        editor.apply();
    }

    @Override public Locale getLanguage() {
        String locale = getLocaleValue();
        // The "default" fallback has no underscore, and neither does a bare language such as "en",
        // so both give the device locale. For "es_ES" the split gives language "es" and country
        // "ES"; any part after a second underscore is dropped.
        if (!locale.contains("_")) {
            return Locale.getDefault();
        }

        String[] temp = locale.split("_");
        return new Locale(temp[0], temp[1]);
    }

    @Override public void setLanguage(String locale) {
        editor.putString("app_language", locale);
        editor.apply();
    }

    @Override public String getLocaleValue() {
        // Returns "default" when nothing is stored, which getLanguage turns into the device
        // locale.
        return reader.getString("app_language", "default");
    }

    @Override public boolean isFirstTime() {
        return reader.getBoolean("first_time", true);
    }

    @Override public void consumeFirstTime() {
        editor.putBoolean("first_time", false);
        editor.apply();
    }

    /**
     * Returns true once at least millis have passed since the time stored under key, and then
     * stores now, so the next true comes a full interval later. With nothing stored, lastTrack is
     * 0, so the first call returns true for any real clock value. Example: stored 1,000 and now
     * 86,401,000 with a one-day limit gives 86,400,000 passed, which meets the limit.
     */
    boolean hasToTrackProperty(String key, long millis) {
        long lastTrack = this.reader.getLong(key, 0);
        long now = this.clock.getCurrentTimeMillis();
        long passedMillis = now - lastTrack;
        boolean isToAct = passedMillis >= millis;

        if (isToAct) {
            editor.putLong(key, now);
            editor.apply();
        }

        return isToAct;
    }

    @Override public boolean hasToTrackLookVisited() {
        // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day; every hasToTrackProperty caller in this
        // class uses this interval.
        return hasToTrackProperty("last_look_visited", 1000 * 60 * 60 * 24);
    }

    @Override public boolean hasToTrackDaysInApp() {
        return hasToTrackProperty("last_day_seen", 1000 * 60 * 60 * 24);
    }

    @Override public void setUploadLookPhoto(String filePath) {
        editor.putString("upload_photo_url", filePath);
        editor.apply();
    }

    @Override public void saveUsername(String username) {
        editor.putString("username", username);
        // commit writes synchronously, unlike the apply used by most setters here.
        editor.commit();
    }

    @Override public String getUsername() {
        String username = "";
        // A non-empty local key wins; otherwise the account's extra_username is used, and with no
        // account the empty string goes to the overrider.
        if (!StringsKt.nullOrEmpty(reader.getString("username", ""))) {
            username = reader.getString("username", "");
        } else if (accountController.primaryAccountExists()) {
            username = accountController.getData("extra_username");
        }
        // Override the username if needed
        return overrider.overrideUsername(username);
    }

    @Override public void consumeDiscover() {
        editor.putBoolean("discover_first", true);
        editor.apply();
    }

    @Override public void saveEmail(String email) {
        editor.putString("email", email);
        editor.apply();
    }

    @Override public String getEmail() {
        // Same fallback as getUsername but without the overrider: the local value, then the
        // primary account's data, then an empty string.
        if (!StringsKt.nullOrEmpty(reader.getString("email", ""))) {
            return reader.getString("email", "");
        } else if (accountController.primaryAccountExists()) {
            return accountController.getData("extra_email");
        }
        return "";
    }

    @Override public void saveAvatar(String profile_image) {
        editor.putString("extra_avatar", profile_image);
        editor.apply();
    }

    @Override public String getAvatar() {
        // Same local-then-account fallback as getEmail, and both sides use the key extra_avatar.
        if (!StringsKt.nullOrEmpty(reader.getString("extra_avatar", ""))) {
            return reader.getString("extra_avatar", "");
        } else if (accountController.primaryAccountExists()) {
            return accountController.getData("extra_avatar");
        }
        return "";
    }

    @Override public void saveSignUpDate(long date) {
        // Stored as a string, so getSignupDate parses it back with Long.valueOf.
        editor.putString("sign_up_date", Long.toString(date));
        editor.apply();
    }

    public long getSignupDate() {
        // Unlike the profile getters, the account value takes priority whenever a primary account
        // exists. With no account and nothing saved, "0" parses to 0.
        if (accountController.primaryAccountExists()) {
            return Long.valueOf(accountController.getData("sign_up_date"));
        }
        return Long.valueOf(reader.getString("sign_up_date", "0"));
    }

    @Override public void consumeInvitation() {
        editor.putBoolean("invitation_status", true);
        editor.apply();
    }

    @Override public InvitationStatus getInvitationStatus() {
        // A consumed invitation outranks a referrer; a non-empty referrer only gives PENDING until
        // consumeInvitation runs.
        if (reader.getBoolean("invitation_status", false)) {
            return InvitationStatus.CONSUMED;
        }

        if (!StringsKt.nullOrEmpty(getReferrer())) {
            return InvitationStatus.PENDING;
        }

        return InvitationStatus.NONE;
    }

    @Override public String getReferrer() {
        return this.reader.getString("user_referrer", "");
    }

    @Override public void connectFacebook() {
        editor.putBoolean("facebook_connected", true);
        editor.apply();
    }

    @Override public boolean isFacebookConnected() {
        return reader.getBoolean("facebook_connected", false);
    }

    @Override public void connectGoogle() {
        editor.putBoolean("google_connected", true);
        editor.apply();
    }

    @Override public boolean isGoogleConnected() {
        return reader.getBoolean("google_connected", false);
    }

    @Override
    public void saveFashionistaId(String id) {
        editor.putString("fashionista_id", id);
        editor.apply();
    }

    @Override
    public String getFashionistaId() {
        // Same local-then-account fallback as getEmail.
        if (!StringsKt.nullOrEmpty(reader.getString("fashionista_id", ""))) {
            return reader.getString("fashionista_id", "");
        } else if (accountController.primaryAccountExists()) {
            return accountController.getData("fashionista_id");
        }
        return "";
    }

    @Override
    public boolean isCurrentUser(String username) {
        // getUsername runs twice here, each time reading preferences and calling the overrider; a
        // null username never matches.
        if(getUsername()!=null) {
            return getUsername().equals(username);
        } else {
            return false;
        }
    }

    @Override public void clear() {
        // Accounts are cleared first. editor.clear then removes every key in this preferences file
        // once the edit is applied, including counters and onboarding flags.
        accountController.clearAccounts();

        editor.clear();
        editor.apply();
    }

    @Override
    public boolean hasSaveLookOpened() {
        return reader.getBoolean("save_look_opened_first_time", false);
    }

    @Override
    public void consumeSaveLookOpened() {
        editor.putBoolean("save_look_opened_first_time", true);
        editor.apply();
    }

    @Override public void setInvitedUsers(boolean invitedUsers) {
        // Only true records the current time; false leaves any earlier timestamp in place.
        if (invitedUsers) {
            editor.putLong("last_invited_users", clock.getCurrentTimeMillis());
            editor.apply();
        }
    }

    @Override public boolean hasToTrackEndOfSlider() {
        return hasToTrackProperty("last_slider_tracked", 1000 * 60 * 60 * 24);
    }

    @Override public void performFirstSave() {
        editor.putBoolean("is_first_save", true);
        editor.apply();
    }

    @Override public boolean hasToTrackProfileEmptyViewClicked() {
        return hasToTrackProperty("profile_empty_view_clicked", 1000 * 60 * 60 * 24);
    }

    @Override public void addPendingNotification() {
        // With no count stored the read gives 0, so the first call stores 1.
        editor.putInt("pending_notifications", getPendingNotifications() + 1);
        editor.commit();
    }

    @Override public int getPendingNotifications() {
        return reader.getInt("pending_notifications", 0);
    }

    @Override public void clearPendingNotifications() {
        editor.putInt("pending_notifications", 0);
        // Resets the badge counter of every Notification.Group except SESSIONS, whose count is
        // kept. Each key is built from the group name, in the same form getNotificationTypeCount
        // reads.
        for (int i = 0; i < Notification.Group.values().length; i++) {
            if(!Notification.Group.SESSIONS.equals(Notification.Group.values()[i])) {
                editor.putInt(
                    "notification_badge_count_" + Notification.Group.values()[i].getGroupName(),
                    0);
            }
        }
        editor.commit();
    }

    @Override public void clearPendingNotifications(String category) {
        // Shares the "notification_badge_count_" + category key with addNotificationType and
        // getNotificationTypeCount, so category must match a group name for these counters to line
        // up.
        editor.putInt("notification_badge_count_"+category, 0);
        editor.commit();
    }

    @Override public void addNotificationType(String category) {
        editor.putInt("notification_badge_count_"+category, getNotificationTypeCount(category) + 1);
        editor.commit();
    }

    @Override public int getNotificationTypeCount(String category) {
        return reader.getInt("notification_badge_count_"+category, 0);
    }

    @Override public boolean hasToShowTagEducation() {
        // The key records that the education was consumed, so it is negated: an unset key means
        // show it.
        return !reader.getBoolean("show_upload_tag_education", false);
    }

    @Override public void consumeShowTagEducation() {
        editor.putBoolean("show_upload_tag_education", true);
        editor.commit();
    }

    @Override public OnboardingStep getOnboardingStep() {
        // Stored as the enum ordinal, and an unset key means FINISHED. Reordering the
        // OnboardingStep constants changes what stored values mean.
        int id = reader.getInt("onboarding_step", OnboardingStep.FINISHED.ordinal());
        return OnboardingStep.values()[id];
    }

    @Override public void setOnboardingStep(OnboardingStep step) {
        editor.putInt("onboarding_step", step.ordinal());
        editor.commit();
    }

    @Override public String[] getNotFollowingContacts() {
        String pref = reader.getString("not_followed_contacts","");
        // An empty stored string gives an empty array, not the one-element [""] that split would
        // return.
        return StringsKt.nullOrEmpty(pref) ? new String[0] : pref.split("#");
    }

    @Override public void saveNotFollowingContacts(List<String> contacts) {
        // Joins entries with '#' and then drops the trailing separator, so [a, b] becomes "a#b"
        // and an empty list stores "". Entries must not contain '#', because
        // getNotFollowingContacts splits on it.
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < contacts.size(); i++) {
            buffer.append(contacts.get(i));
            buffer.append("#");
        }

        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }

        editor.putString("not_followed_contacts", buffer.toString());
        editor.commit();
    }

    @Override public String[] getNotFollowingAvatars() {
        String pref = reader.getString("not_followed_avatars","");
        return StringsKt.nullOrEmpty(pref) ? new String[0] : pref.split("#");
    }

    @Override public void saveNotFollowingAvatars(List<String> avatars) {
        // Same '#' join as saveNotFollowingContacts, with the same rule that entries must not
        // contain '#'.
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < avatars.size(); i++) {
            buffer.append(avatars.get(i));
            buffer.append("#");
        }

        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }

        editor.putString("not_followed_avatars", buffer.toString());
        editor.commit();
    }

    @Override public String currentInstallationToken() {
        return reader.getString("current_installation_token", "");
    }

    @Override public void saveInstallationToken(String token) {
        editor.putString("current_installation_token", token);
        editor.commit();
    }

    @Override public String currentLinkedInstallationToken() {
        return reader.getString("current_linked_installation_token", "");
    }

    @Override public void saveLinkedInstallationToken(String token) {
        // Also saves the plain installation token, so both keys hold the same value after this
        // call.
        saveInstallationToken(token);
        editor.putString("current_linked_installation_token", token);
        editor.commit();
    }

    @Override public boolean hasToPerformSwipeDetailAnimation() {
        // The flag stays true until the animation runs, so the default of true means perform it.
        return reader.getBoolean("swipe_animation_performed", true);
    }

    @Override public void swipeDetailAnimationPerformed() {
        editor.putBoolean("swipe_animation_performed", false);
        editor.commit();
    }

    @Override public boolean hasToLogZoomedLook() {
        return hasToTrackProperty("zoom_look", 1000 * 60 * 60 * 24);
    }

    @Override public boolean needToShowStyleSessionOnboarding() {
        // Read-and-consume: the flag is cleared on every call, so this returns true at most once
        // until clear wipes the key.
        boolean showOnboarding = reader.getBoolean("style_session_onboarding", true);
        editor.putBoolean("style_session_onboarding", false);
        editor.commit();

        return showOnboarding;
    }

    @Override public boolean hasToTrackStoreLastCardSeen() {
        return hasToTrackProperty("last_store_article_seen", 1000 * 60 * 60 * 24);
    }

    @Override public boolean hasToTrackSessionFeedbackScrolled() {
        return hasToTrackProperty("session_feedback_seen", 1000 * 60 * 60 * 24);
    }

    @Override public boolean hasToShowHomeTooltips() {
        return reader.getBoolean("show_home_tooltips", true);
    }

    @Override public void cancelShowHomeTooltips() {
        editor.putBoolean("show_home_tooltips", false);
        editor.commit();
    }

    @Override public boolean hasToShowHomeSearchTooltip() {
        return reader.getBoolean("show_home_search_tooltip", true);
    }

    //Not Show Home Search Tooltip
    @Override public void homeSearchTooltipIsSeen() {
        editor.putBoolean("show_home_search_tooltip", false);
        editor.commit();
    }

    @Override public boolean hasToShowHomeSessionsTooltip() {
        return reader.getBoolean("show_home_session_tooltip", true);
    }

    @Override public void homeSessionsTooltipIsSeen() {
        editor.putBoolean("show_home_session_tooltip", false);
        editor.commit();
    }

    @Override
    public boolean hasSeenClosetOnboarding() {
        boolean value = false;
        try {
            // True only after consumeClosetOnboarding. A read failure, such as a non-boolean
            // stored under this key, is caught and reported as false.
            value = reader.getBoolean("show_closet_onboarding",false);
        }catch (Exception e) {
            editor.putBoolean("show_closet_onboarding", false);
        }
        return value;
    }

    @Override
    public void consumeClosetOnboarding() {
        editor.putBoolean("show_closet_onboarding",true);
        editor.commit();
    }

    @Override
    public TipsTabBehavior getTipsTabBehavior() {
        // Stored as an ordinal, and an unset key means NONE.
        int id = reader.getInt("tips_tab_behavior", TipsTabBehavior.NONE.ordinal());
        return TipsTabBehavior.values()[id];
    }

    @Override
    public void setTipsTabBehavior(TipsTabBehavior tipsTabBehavior) {
        editor.putInt("tips_tab_behavior", tipsTabBehavior.ordinal());
        editor.commit();
    }

    @Override
    public boolean getShowClosetOnboarding() {
        // True for the first two showings, while the counter kept by addClosetOnboardingShown is
        // still 0 or 1.
        return reader.getInt("show_closet_onboarding_times",0) < 2;
    }

    @Override
    public void addClosetOnboardingShown() {
        editor.putInt("show_closet_onboarding_times", reader.getInt("show_closet_onboarding_times", 0) + 1);
        editor.commit();
    }

    @Override
    public boolean isPopularFilterEnabled() {
        // Needs both the stored flag and a sign-up time above the fixed threshold; getSignupDate
        // prefers the account's value when a primary account exists.
        return reader.getBoolean("popular_filter_status", true)
               && getSignupDate() > 1542643572000L;
    }

    @Override
    public void disablePopularFilter() {
        editor.putBoolean("popular_filter_status", false);
        editor.commit();
    }

    @Override
    public String getLastTip() {
        return reader.getString("last_received_tip", "");
    }

    @Override
    public void setLastTip(String id) {
        editor.putString("last_received_tip", id);
        editor.commit();
    }

    @Override public int getStyleTipsMode() {
        // An unset key gives the NO_TIPS ordinal.
        return reader.getInt("number_of_style", StyleTipsModulePresenter.View.Mode.NO_TIPS.ordinal());
    }

    @Override
    public void setStyleTipsMode(int type) {
        // Clamps the value between the NO_TIPS and LOTSA_TIPS ordinals: anything below NO_TIPS is
        // stored as NO_TIPS, anything above LOTSA_TIPS as LOTSA_TIPS.
        editor.putInt("number_of_style", Math.max(StyleTipsModulePresenter.View.Mode.NO_TIPS.ordinal(), Math.min(type, StyleTipsModulePresenter.View.Mode.LOTSA_TIPS.ordinal())));
        editor.commit();
    }

    @Override public String getTorsoLength() {
        return reader.getString("torso_length", "");
    }

    @Override public void setTorsoLength(String torsoLength) {
        editor.putString("torso_length", torsoLength);
        editor.commit();
    }

    @Override public String getShape() {
        return reader.getString("torso_shape", "");
    }

    @Override public void setShape(String shape) {
        editor.putString("torso_shape", shape);
        editor.commit();
    }

    @Override public boolean getPremium() {
        // True if the stored flag is true (its default), if no token is found, or if the sign-up
        // time is at or before the fixed threshold. setPremium(false) therefore only has an effect
        // for logged-in users who signed up after that threshold, and getSignupDate runs only in
        // that case.
        return reader.getBoolean("premium",true) || !isLogged() || getSignupDate() <= 1552694400000L;
    }

    @Override public void setPremium(boolean premium) {
        editor.putBoolean("premium", premium);
        editor.commit();
    }

    /**
     * The time check runs first and records the time even when the tips tab check then fails.
     */
    @Override
    public boolean hasToLoadANewTip() {
        return this.hasToTrackProperty("load_new_styling_tip", 1000 * 60 * 60 * 24)
               && getTipsTabBehavior() == SessionPreferences.TipsTabBehavior.ANSWERED;
    }

    @Override
    public String getCountry() {
        return reader.getString("country", "");
    }

    @Override
    public void setCountry(String country) {
        // toLowerCase uses the default locale, and a null country throws here before anything is
        // stored.
        editor.putString("country", country.toLowerCase());
        editor.commit();

    }

    @Override public boolean hasToSendRenewal(long date) {
        // Stores the given date on every call and returns true only when it differs from the
        // previous one. With nothing stored, the previous value is 0, so the first call returns
        // true for any non-zero date.
        long lastDate = reader.getLong("renewal", 0);
        editor.putLong("renewal", date);
        editor.commit();

        return lastDate != date;
    }

    @Override public String getFashionTasteToken() {
        return reader.getString("fasion_taste_token","");
    }

    @Override public void setFashionTasteToken(String token) {
        editor.putString("fasion_taste_token",token);
        editor.commit();
    }

    @Override
    public void setShopperCreated(boolean created) {
        editor.putBoolean("fasion_taste_shopper_created",created);
        editor.commit();
    }
}
