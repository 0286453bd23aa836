/*
 * Declares session settings on top of SessionPreferencesAccessors. They cover the token and login
 * state, notification switches and per-group counters, language as a String or a Locale,
 * onboarding and tips-tab state, current and linked installation tokens, and many one-shot flags.
 * Members marked override restate accessor methods, and the rest exist only here. Most flags pair
 * a has/need query with a consume, seen or performed call.
 */
package com.selbenex.common.interfaces

import java.util.Locale

interface SessionPreferences : SessionPreferencesAccessors {
    fun saveToken(token: String)
    override fun getToken(): String
    override fun isLogged(): Boolean

    fun areNotificationsEnabled(): Boolean
    fun enableNotifications(enable: Boolean)
    val pendingNotifications: Int
    fun addPendingNotification()
    /**
     * The no-argument overload takes no group. The group overload works with
     * getNotificationTypeCount and addNotificationType.
     */
    fun clearPendingNotifications()
    fun getNotificationTypeCount(group: String): Int
    fun addNotificationType(group: String)
    fun clearPendingNotifications(group: String)
    var lastTip: String?
    fun setLanguage(locale: String)
    val localeValue: String?
    override fun getLanguage(): Locale
    /**
     * Locale overload of setLanguage, beside the String form. getLanguage reads back a Locale,
     * while localeValue gives a nullable String.
     */
    fun setLanguage(locale: Locale)

    /**
     * Both values are read back as arrays, though they are saved through the List-taking methods
     * below.
     */
    val notFollowingContacts: Array<String>
    val notFollowingAvatars: Array<String>

    fun saveNotFollowingContacts(list: List<String>)
    fun saveNotFollowingAvatars(list: List<String>)
    /**
     * Closet onboarding has two paths: showClosetOnboarding with consumeClosetOnboarding, and
     * hasSeenClosetOnboarding with addClosetOnboardingShown.
     */
    val showClosetOnboarding: Boolean
    fun consumeClosetOnboarding()
    fun hasSeenClosetOnboarding(): Boolean
    fun addClosetOnboardingShown()
    override fun setOnboardingStep(step: OnboardingStep)
    override fun getOnboardingStep(): OnboardingStep
    fun needToShowStyleSessionOnboarding(): Boolean
    override fun getTipsTabBehavior(): TipsTabBehavior
    override fun setTipsTabBehavior(behavior: TipsTabBehavior)
    fun setInvitedUsers(invitedUsers: Boolean)
    fun clear()
    override fun isFirstTime(): Boolean
    fun consumeFirstTime()
    override fun isPopularFilterEnabled(): Boolean
    fun disablePopularFilter()

    /**
     * Plain and linked installation tokens are saved and read through separate methods, so each
     * has its own stored value.
     */
    fun saveInstallationToken(installationToken: String)
    fun saveLinkedInstallationToken(installationToken: String)
    fun currentInstallationToken(): String
    fun currentLinkedInstallationToken(): String

    /**
     * Style tips mode is a raw Int with no enum constraint on its range.
     */
    override fun getStyleTipsMode(): Int
    override fun setStyleTipsMode(mode: Int)

    fun setUploadLookPhoto(photo: String)

    /**
     * Declaration order puts FINISHED fourth, before AGE_CHECK, PAYWALL and the bottom, footwear
     * and exterior garment steps, so ordinals do not place FINISHED last.
     */
    enum class OnboardingStep {
        ADDING_TOP_GARMENTS,
        ANSWER_QUESTIONS,
        FINISHED,
        AGE_CHECK,
        PAYWALL,
        ADDING_BOTTOM_GARMENTS,
        ADDING_FOOTWEAR_GARMENTS,
        ADDING_EXTERIOR_GARMENTS
    }

    /**
     * Four states that getTipsTabBehavior returns and setTipsTabBehavior stores.
     */
    enum class TipsTabBehavior {
        NONE,
        OPEN_SESSION,
        PENDING_ANSWER,
        ANSWERED
    }

    /**
     * The hasTo queries take no arguments and return only a Boolean. Only some of them have a
     * matching consume or seen call in this interface.
     */
    fun hasToLoadANewTip(): Boolean
    fun hasToTrackLookVisited(): Boolean
    fun hasToTrackEndOfSlider(): Boolean
    fun hasToTrackSessionFeedbackScrolled(): Boolean
    fun hasToTrackProfileEmptyViewClicked(): Boolean
    fun hasToTrackStoreLastCardSeen(): Boolean
    fun hasToTrackDaysInApp(): Boolean
    fun hasToLogZoomedLook(): Boolean
    fun hasToPerformSwipeDetailAnimation(): Boolean
    /**
     * hasToShowHomeTooltips pairs with cancelShowHomeTooltips, and the sessions and search queries
     * pair with their own IsSeen calls.
     */
    fun hasToShowHomeTooltips(): Boolean
    fun hasToShowHomeSessionsTooltip(): Boolean
    fun hasToShowHomeSearchTooltip(): Boolean
    fun cancelShowHomeTooltips()
    fun homeSessionsTooltipIsSeen()
    fun homeSearchTooltipIsSeen()
    fun swipeDetailAnimationPerformed()
    fun hasToShowTagEducation(): Boolean
    fun consumeShowTagEducation()
    /**
     * performFirstSave has no matching query here, while hasSaveLookOpened pairs with
     * consumeSaveLookOpened.
     */
    fun performFirstSave()
    fun hasSaveLookOpened(): Boolean
    fun consumeSaveLookOpened()

    companion object
}
