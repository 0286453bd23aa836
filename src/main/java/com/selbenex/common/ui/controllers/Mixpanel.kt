/*
 * Implements every Analytics method with an empty body, except isReady, which answers a constant
 * false. Nothing is stored, queued or sent, so no call has an effect another call could observe.
 * The Singleton scope and the empty Inject constructor let the injector create one shared instance
 * with no dependencies.
 */
package com.selbenex.common.ui.controllers

import com.selbenex.common.interfaces.Analytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Mixpanel service of AnalyticsImpl. The app carries no Mixpanel project token, so the service
 * never becomes ready: AnalyticsImpl skips it for every event that checks readiness, and the calls
 * sent to all services regardless do nothing here.
 */
@Singleton
class Mixpanel @Inject constructor() : Analytics {

    /**
     * The context, typed Any, is ignored; no later call here depends on this having run, so
     * calling it in any order or not at all changes nothing.
     */
    override fun initialize(context: Any) {}

    /**
     * No member of this class changes this result, so every caller always sees false, before or
     * after initialize.
     */
    override fun isReady(): Boolean = false

    override fun logApplicationOpened() {}

    /**
     * The user id, email, name, creation time and country are dropped; none of this profile data
     * is kept or sent.
     */
    override fun setProfileProperties(userId: String, email: String, name: String, creation: Long, country: String) {}

    /**
     * The push token is dropped as well.
     */
    override fun setPushGcm(token: String) {}

    override fun logOnboardingQuestion(question: String, answer: List<String>) {}

    override fun logStyleSessionStarted(sku: String) {}

    override fun logStyleSessionAbandoned(sku: String, step: String) {}

    override fun logStyleSessionsPurchaseClicked(sku: String, price: String) {}

    override fun logStyleSessionsPurchaseOpened(screen: String) {}

    override fun logStyleSessionsPurchasePerformed(sku: String, price: String) {}

    override fun logReachedEndOfSlider() {}

    override fun logStyleSessionStoreFeedbackSeen() {}

    override fun logStyleSessionStoreLastCardSeen() {}

    override fun logStyleSessionLikedTheAdvice() {}

    override fun logStyleSessionDislikedTheAdvice() {}

    override fun logStyleSessionAskedALastQuestion() {}

    override fun logScreenShotTaken(screen: String) {}

    override fun logStoreReviewsSeen() {}

    override fun logSelectedCategory(name: String, style: Analytics.CategorySelectionAction) {}

    override fun logVisitDayInCalendar() {}

    override fun logScheduleCombination() {}

    override fun logUnscheduleCombination() {}

    override fun logShowClosetOnboarding() {}

    override fun logShowEnsemblesOnboarding() {}

    override fun logDismissClosetOnboarding() {}

    override fun logAddClothesTapped(firstTime: Boolean, driver: Analytics.Drivers) {}

    override fun logTapOnClosetOnboardingVideo() {}

    override fun logClosingFullCloset(button: String) {}

    override fun logLoginCompleted(type: String, creation: Boolean) {}

    override fun logTipsVisitedFromHome() {}

    override fun logTipsVisitedFromTorso() {}

    override fun logTipsVisitedFromPush() {}

    override fun logTipsReceived() {}

    override fun logTappedSessionNextStep(firstStep: Boolean) {}

    override fun logScrolledSessionLastSelection(firstStep: Boolean) {}

    override fun logTorsoFinished(shape: String, torso: String) {}

    override fun logEmptySearchResults(term: String) {}

    override fun logCorrelationTapped(hashtag: String, name: String, position: Int) {}

    override fun logEnjoyingChangeOfColorsInSlider() {}

    override fun logHandleChanged() {}

    override fun logNotificationNotProcessed(message: String, name: String) {}

    override fun logValidPhoneFoundForUser(valid: Boolean) {}

    /**
     * Error text passed here appears in no report from this class.
     */
    override fun logError(text: String) {}

    override fun logTapProduct(garmentId: String, colorId: String, brandId: String, categoryId: String, priceRange: String, salePriceRange: String, source: String) {}

    override fun logShopVisited(name: String) {}

    override fun logDiscoverSearchPerformedByGarment(pageName: String, color: String, clothing: String) {}

    override fun logDiscoverSearchPerformedByHashtag(hashtag: String, term: String, driver: String) {}

    override fun logOnTagClicked(id: String, brand: String, clothing: String, color: String) {}

    override fun logTapOnHashtag(hashtag: String, screen: Analytics.HashtagScreens) {}

    override fun logOpenLink(link: String, campaign: String, source: Analytics.ShareType) {}

    override fun logBackToShape() {}

    override fun logChangePictureAttempt() {}

    override fun logAttemptHandleChange() {}

    override fun logGarmentDeletionAttempt() {}

    override fun logAttemptData() {}

    override fun logSearchPerformed(term: String) {}

    override fun logSearchFashionista(keyword: String, term: String) {}

    override fun logSearchMismatch(original: String, result: String, screen: Analytics.SearchTabs) {}

    override fun logSendTraffic(screen: String, username: String) {}

    /**
     * These six counter and setter methods, and zeroSaveCount, keep no value, so repeated
     * increments accumulate nothing and there is nothing to read back or reset.
     */
    override fun incrementSuperProperty(property: String, increment: Int) {}

    override fun incrementUserProperty(property: String, increment: Int) {}

    override fun decrementUserProperty(property: String, decrement: Int) {}

    override fun decrementSuperProperty(property: String, decrement: Int) {}

    override fun setSuperProperty(property: String, value: Int) {}

    override fun setUserProperty(property: String, value: Int) {}

    override fun zeroSaveCount() {}

    override fun logGarmentsScrolled() {}

    override fun logCategoryClicked(family: String, name: String) {}

    override fun logABUserProperty(name: String, value: String) {}

    override fun logReceivedFriendsInSelbenex(number: Int) {}

    override fun logAcceptedInstallation() {}

    override fun logContactsPermissionStatus(accepted: Boolean) {}

    override fun logScrollGarmentsLaterally() {}

    /**
     * No link between fashionistaId, userId and any earlier anonymous identity is recorded, and
     * the token is not kept; alias below likewise links nothing.
     */
    override fun identify(fashionistaId: String, userId: String, token: String) {}

    override fun alias(fashionistaId: String) {}

    override fun logNotifcationDismissed(coalesced: Int) {}

    override fun logDeleteCombination() {}

    override fun logSaveCombination() {}

    override fun logRenewal() {}

    override fun logAlbumFollowed(id: String, screen: String, driver: String) {}

    override fun logAlbumUnfollowed(id: String, screen: String, driver: String) {}

    override fun logLookSwiped() {}

    /**
     * All eleven arguments are unused, yet Kotlin evaluates each one at the call site before this
     * empty body runs, so callers still pay for building them.
     */
    override fun logSaveLookPerformed(driver: Analytics.Drivers, screen: Analytics.Screens, uploadedDays: Long, discoverable: Boolean, status: String, ownerId: String, root: Boolean, savedDays: Int, lookParentHash: String, fromAlbumName: String, albumHash: String) {}

    override fun logEnsemblesScrolled(screen: Analytics.Screens) {}

    override fun logMyClosetTapped(driver: Analytics.MyClosetDriver) {}

    override fun logZoom() {}

    override fun logAttemptRegister(type: String) {}

    override fun logAttemptLogin(type: String, creation: Boolean) {}

    override fun logSessionVisited() {}

    override fun logPushProcessed(type: String, enabled: Boolean) {}

    override fun logPushReceived(type: String) {}

    override fun logFollowPerformed(userId: String, driver: String) {}

    override fun logUnfollowPerformed(userId: String, driver: String) {}

    /**
     * The look metrics passed in, such as the row, the correlation count and the ensemble query,
     * are discarded.
     */
    override fun logLookVisited(owner: Boolean, pinkDots: Boolean, row: Int, correlations: Int, hasHashtags: Boolean, ensembleQuery: String, ensembleFrequency: Int) {}

    override fun logGarmentDeleted(screen: String) {}

    override fun logInAppTapped(type: String) {}

    override fun logLogin(type: String) {}

    override fun logRegisterCompleted(type: String) {}

    override fun logNotificationOpened(type: String, coalesced: Int) {}

    override fun logGarmentCreated(name: String, type: String, brand: String, colors: String, prints: String, fabrics: String, details: String, source: Analytics.CatalogSource, screen: Analytics.Drivers) {}

    override fun logBatchCreatedGarments(count: Int) {}

    override fun logProfileEmptyViewClicked() {}

    override fun logDragStarted() {}

    override fun logCombinationCreated() {}

    override fun logRelatedLooksSeen(quality: Boolean) {}

    override fun logUploadPhotoCompleted() {}

    override fun logUploadButtonClicked() {}

    override fun logUploadPublishClicked() {}

    override fun logRegisterPerformed(type: String, userId: String) {}

    override fun sendView(screen: Analytics.Screens, source: String, driver: Analytics.Drivers) {}

    /**
     * A failed data load is not recorded, so statusCode and message go nowhere.
     */
    override fun logDataFailed(message: String, statusCode: Int) {}

    override fun logDataCompleted() {}

    override fun logEndOfStream(screen: Analytics.Screens) {}

    override fun addGoogleInvitationsSent(number: Int) {}

    /**
     * Nothing was ever queued, so there is nothing to send.
     */
    override fun flush() {}

    override fun setPlayServicesStatus(status: String) {}

    override fun logUserSubscription() {}

    override fun logUserUnsubscription() {}

    override fun logShare(type: Analytics.ShareType) {}

    /**
     * The logout event is not logged; logout below, which has nothing to reset because no user
     * state was kept, is a separate call.
     */
    override fun logLogout(forced: Boolean, source: Analytics.LogoutCauses) {}

    override fun logout() {}

    override fun logUploadLook(status: String) {}

    override fun logPurchaseCanceled(sku: String, price: String) {}

    override fun logOfflineJobAttempt(type: String) {}

    override fun logOfflineJobPerformance(name: String, time: Long) {}

    override fun logVisitedClosetResults(query: String, driver: Analytics.Drivers, highestFrequency: Int) {}

}
