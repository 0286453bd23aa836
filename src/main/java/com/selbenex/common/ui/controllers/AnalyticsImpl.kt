/*
 * Fans analytics events out to four injected tracking back ends held in one list, so the rest of
 * the app talks to a single Analytics object. Nearly every event method filters that list by each
 * service's isReady() at the moment of the call and forwards the same arguments to the survivors
 * in insertion order. The identification calls go through isIdentificationReady instead, which can
 * let a not-ready service through depending on the installer package that PackageManager reports.
 * initialize reaches the services only on its first call, and a few methods also use
 * SessionPreferences or LocalizedArrays on top of forwarding.
 */
package com.selbenex.common.ui.controllers

import android.content.pm.PackageManager

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.others.ColorType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no event logic of its own: the four service parameters are not kept as fields, only placed
 * into services by init, while preferences, packageManager and localizedArrays back the few
 * methods that do more than forward. Because it is itself an Analytics, callers use it exactly as
 * they would a single back end.
 */
@Singleton
class AnalyticsImpl @Inject constructor(
        mixpanel: Mixpanel,
        googleAnalytics: GoogleAnalytics,
        answers: CrashlyticsAnswers,
        firebase: Firebase,
        private val preferences: SessionPreferences,
        private val packageManager: PackageManager,
        private val localizedArrays: LocalizedArrays
) : Analytics {

    private var initialized = false

    /**
     * Insertion order fixes the order in which every forwarded call reaches the back ends:
     * mixpanel, then googleAnalytics, answers and firebase. The list is filled only in init and
     * nothing in this class adds or removes entries afterwards, so it always holds exactly these
     * four.
     */
    private val services = mutableListOf<Analytics>()

    /**
     * Runs as part of construction, before any method can be called, so services is never empty
     * when a method runs.
     */
    init {
        services.add(mixpanel)
        services.add(googleAnalytics)
        services.add(answers)
        services.add(firebase)
    }

    /**
     * Reports the aggregate as always ready, so a caller that checks readiness before logging
     * never holds events back here; readiness is decided per back end inside each method instead.
     */
    override fun isReady(): Boolean {
        return true
    }

    /**
     * Unlike the event methods, this does not filter by isReady(), so services that are not ready
     * still receive the context.
     */
    override fun initialize(context: Any) {
        if (!initialized) {
            services.forEach { it.initialize(context) }
        }
        // Set after the loop and unconditionally, so a second call is a no-op; if a service's
        // initialize throws, the flag stays false and the next call runs all four again, including
        // those that already succeeded.
        initialized = true
    }

    /**
     * Also skips the readiness filter, so every service receives the alias whether or not it
     * reports ready.
     */
    override fun alias(fashionistaId: String) {
        services.forEach { it.alias(fashionistaId) }
    }

    /**
     * Each service is checked through isIdentificationReady rather than isReady(), so a service
     * that is not ready is still identified when the installer lookup comes back null or empty;
     * ready services are always identified.
     */
    override fun identify(fashionistaId: String, userId: String, token: String) {
        services.forEach { service ->
            if(isIdentificationReady(service)) service.identify(fashionistaId, userId, token)
        }
    }

    override fun setProfileProperties(userId: String, email: String, name: String, creation: Long, country: String) {
        // The isReady() filter runs first, so every service reaching isIdentificationReady is
        // already ready and passes; the installer check therefore never admits an extra service
        // here, unlike in identify.
        services.filter { it.isReady() }.forEach { service ->
            if(isIdentificationReady(service)) service.setProfileProperties(userId, email, name, creation, country)
        }
    }

    /**
     * Returns true for any ready service. For one that is not ready, it returns true only when
     * PackageManager reports no installer for the package name below: a null or empty result gives
     * true, any non-empty installer name gives false.
     */
    internal fun isIdentificationReady(service: Analytics): Boolean {
        if(!service.isReady()) {
            if(service.isReady()) return false
            // A service that is not ready yet is still used when the app has no installer package
            val installer: String? = packageManager.getInstallerPackageName("com.selbenex")
            // isNullOrEmpty treats a null result and an empty name alike. The lookup runs on every
            // call for every not-ready service, so identify with two unready services queries
            // PackageManager twice.
            if(!installer.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * Like every method from here to the end: filter builds a fresh list on each call, so a
     * service that turns ready later starts receiving events from its next call, and one that is
     * not ready simply misses this event, since nothing here queues it. With three of the four
     * services ready, three calls are made.
     */
    override fun setPushGcm(token: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.setPushGcm(token)
        }
    }

    /**
     * Only ready services are logged out; this class keeps no per-user state of its own, and
     * initialized is left as it is.
     */
    override fun logout() {
        services.filter { it.isReady() }.forEach { service ->
            service.logout()
        }
    }

    override fun logApplicationOpened() {
        services.filter { it.isReady() }.forEach { service ->
            service.logApplicationOpened()
        }
        // Runs after the fan-out and whatever the number of ready services, so the first-time flag
        // in SessionPreferences is consumed even when no back end recorded the open.
        preferences.consumeFirstTime()
    }

    override fun logRegisterPerformed(type: String, userId: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logRegisterPerformed(type, userId)
        }
    }

    /**
     * All eleven arguments pass through unchanged and in the same order; status, ownerId,
     * lookParentHash, fromAlbumName and albumHash are all Strings, so a reorder in the Analytics
     * signature must be mirrored here, because a swap among them would still compile.
     */
    override fun logSaveLookPerformed(driver: Analytics.Drivers, screen: Analytics.Screens, uploadedDays: Long, discoverable: Boolean, status: String, ownerId: String, root: Boolean, savedDays: Int, lookParentHash: String, fromAlbumName: String, albumHash: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logSaveLookPerformed(driver, screen, uploadedDays, discoverable, status, ownerId, root, savedDays, lookParentHash, fromAlbumName, albumHash)
        }
    }

    override fun logFollowPerformed(userId: String, driver: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logFollowPerformed(userId, driver)
        }
    }

    override fun logUnfollowPerformed(userId: String, driver: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logUnfollowPerformed(userId, driver)
        }
    }

    override fun logDiscoverSearchPerformedByGarment(pageName: String, color: String, clothing: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logDiscoverSearchPerformedByGarment(pageName, color, clothing)
        }

    }

    /**
     * The screen and driver enums pass through as given; mapping them to event names, if any,
     * happens in each service.
     */
    override fun sendView(screen: Analytics.Screens, source: String, driver: Analytics.Drivers) {
        services.filter { it.isReady() }.forEach { service ->
            service.sendView(screen, source, driver)
        }
    }

    override fun logLogin(type: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logLogin(type)
        }
    }

    /**
     * This is the only event method that rewrites an argument: color is mapped to a slug from
     * localizedArrays.knownColors before forwarding, and the lookup is repeated inside the loop
     * for each ready service, giving the same answer each time.
     */
    override fun logOnTagClicked(id: String, brand: String, garment: String, color: String) {
        services.filter { it.isReady() }.forEach { service ->
            val mixpanelColorName: String? = localizedArrays.knownColors.firstOrNull { it.hex.toUpperCase() == color }?.slug
            // When no entry matches, the services still receive the event, with an empty string in
            // place of the color.
            mixpanelColorName?.let { colorName ->
                service.logOnTagClicked(id, brand, garment, colorName)
            } ?: service.logOnTagClicked(id, brand, garment, "")
        }
    }

    /**
     * The count is not checked here, so zero or negative numbers reach the services unchanged.
     */
    override fun addGoogleInvitationsSent(number: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.addGoogleInvitationsSent(number)
        }
    }

    override fun logTapOnHashtag(hashtag: String, screen: Analytics.HashtagScreens) {
        services.filter { it.isReady() }.forEach { service ->
            service.logTapOnHashtag(hashtag, screen)
        }
    }

    override fun logDiscoverSearchPerformedByHashtag(hashtag: String, term: String, driver: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logDiscoverSearchPerformedByHashtag(hashtag, term, driver)
        }
    }

    override fun logRelatedLooksSeen(quality: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logRelatedLooksSeen(quality)
        }
    }

    /**
     * owner, pinkDots and hasHashtags are all Booleans and row, correlations and ensembleFrequency
     * all Ints, so argument order matters as much as in logSaveLookPerformed.
     */
    override fun logLookVisited(owner: Boolean, pinkDots: Boolean, row: Int, correlations: Int, hasHashtags: Boolean, ensembleQuery: String, ensembleFrequency: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logLookVisited(owner, pinkDots, row, correlations, hasHashtags, ensembleQuery, ensembleFrequency)
        }
    }

    override fun logUploadLook(status: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logUploadLook(status)
        }
    }

    /**
     * Flushing obeys the same per-call readiness filter as the events, so a service that is not
     * ready at this moment is not asked to flush.
     */
    override fun flush() {
        services.filter { it.isReady() }.forEach { service ->
            service.flush()
        }
    }

    override fun logCategoryClicked(family: String, name: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logCategoryClicked(family, name)
        }
    }

    override fun logPushReceived(type: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logPushReceived(type)
        }
    }

    override fun logPushProcessed(type: String, active: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logPushProcessed(type, active)
        }
    }

    override fun logNotificationOpened(type: String, coalesced: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logNotificationOpened(type, coalesced)
        }
    }

    override fun logNotifcationDismissed(coalesced: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logNotifcationDismissed(coalesced)
        }
    }

    override fun logOpenLink(link: String, campaign: String, source: Analytics.ShareType) {
        services.filter { it.isReady() }.forEach { service ->
            service.logOpenLink(link, campaign, source)
        }
    }

    override fun logReachedEndOfSlider() {
        services.filter { it.isReady() }.forEach { service ->
            service.logReachedEndOfSlider()
        }
    }

    override fun logShare(type: Analytics.ShareType) {
        services.filter { it.isReady() }.forEach { service ->
            service.logShare(type)
        }
    }

    override fun logAttemptRegister(type: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logAttemptRegister(type)
        }
    }

    override fun logAttemptLogin(type: String, creation: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logAttemptLogin(type, creation)
        }
    }

    override fun logAttemptData() {
        services.filter { it.isReady() }.forEach { service ->
            service.logAttemptData()
        }
    }

    override fun logRegisterCompleted(type: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logRegisterCompleted(type)
        }
    }

    override fun logLoginCompleted(type: String, creation: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logLoginCompleted(type, creation)
        }
    }

    override fun logDataCompleted() {
        services.filter { it.isReady() }.forEach { service ->
            service.logDataCompleted()
        }
    }

    override fun logProfileEmptyViewClicked() {
        services.filter { it.isReady() }.forEach { service ->
            service.logProfileEmptyViewClicked()
        }
    }

    /**
     * Errors are routed like any other event: only to ready services, with no fallback, so an
     * error reported while no service is ready is not passed on by this class.
     */
    override fun logError(text: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logError(text)
        }
    }

    override fun logLogout(forced: Boolean, origin: Analytics.LogoutCauses) {
        services.filter { it.isReady() }.forEach { service ->
            service.logLogout(forced, origin)
        }
    }

    override fun zeroSaveCount() {
        services.filter { it.isReady() }.forEach { service ->
            service.zeroSaveCount()
        }
    }

    override fun logScreenShotTaken(screen: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logScreenShotTaken(screen)
        }
    }

    override fun logSearchFashionista(keyword: String, term: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logSearchFashionista(keyword, term)
        }
    }

    override fun logABUserProperty(name: String, value: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logABUserProperty(name, value)
        }
    }

    override fun logNotificationNotProcessed(message: String, name: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logNotificationNotProcessed(message, name)
        }
    }

    override fun logUserSubscription() {
        services.filter { it.isReady() }.forEach { service ->
            service.logUserSubscription()
        }
    }

    override fun logUserUnsubscription() {
        services.filter { it.isReady() }.forEach { service ->
            service.logUserUnsubscription()
        }
    }

    override fun logAlbumFollowed(name: String, screen: String, driver: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logAlbumFollowed(name, screen, driver)
        }
    }

    override fun logAlbumUnfollowed(name: String, screen: String, driver: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logAlbumUnfollowed(name, screen, driver)
        }
    }

    override fun logUploadButtonClicked() {
        services.filter { it.isReady() }.forEach { service ->
            service.logUploadButtonClicked()
        }
    }

    override fun logUploadPhotoCompleted() {
        services.filter { it.isReady() }.forEach { service ->
            service.logUploadPhotoCompleted()
        }
    }

    override fun logUploadPublishClicked() {
        services.filter { it.isReady() }.forEach { service ->
            service.logUploadPublishClicked()
        }
    }

    override fun logDragStarted() {
        services.filter { it.isReady() }.forEach { service ->
            service.logDragStarted()
        }
    }

    override fun logScrollGarmentsLaterally() {
        services.filter { it.isReady() }.forEach { service ->
            service.logScrollGarmentsLaterally()
        }
    }

    override fun logSendTraffic(screen: String, username: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logSendTraffic(screen, username)
        }
    }

    override fun logInAppTapped(type: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logInAppTapped(type)
        }
    }

    override fun logEndOfStream(screen: Analytics.Screens) {
        services.filter { it.isReady() }.forEach { service ->
            service.logEndOfStream(screen)
        }
    }

    override fun logDataFailed(message: String, statusCode: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logDataFailed(message, statusCode)
        }
    }

    override fun logReceivedFriendsInSelbenex(number: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logReceivedFriendsInSelbenex(number)
        }
    }

    override fun logContactsPermissionStatus(accepted: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logContactsPermissionStatus(accepted)
        }
    }

    override fun logValidPhoneFoundForUser(valid: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logValidPhoneFoundForUser(valid)
        }
    }

    override fun logAttemptHandleChange() {
        services.filter { it.isReady() }.forEach { service ->
            service.logAttemptHandleChange()
        }
    }

    override fun logHandleChanged() {
        services.filter { it.isReady() }.forEach { service ->
            service.logHandleChanged()
        }
    }

    override fun logTapProduct(garmentId: String, colorId: String, brandId: String, categoryId: String, priceRange: String, salePriceRange: String, source: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logTapProduct(garmentId, colorId, brandId, categoryId, priceRange, salePriceRange, source)
        }
    }

    override fun logSearchMismatch(original: String, result: String, activeTab: Analytics.SearchTabs) {
        services.filter { it.isReady() }.forEach { service ->
            service.logSearchMismatch(original, result, activeTab)
        }
    }

    override fun logCorrelationTapped(hashtag: String, name: String, position: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logCorrelationTapped(hashtag, name, position)
        }
    }

    override fun logLookSwiped() {
        services.filter { it.isReady() }.forEach { service ->
            service.logLookSwiped()
        }
    }

    override fun logEmptySearchResults(term: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logEmptySearchResults(term)
        }
    }

    override fun logShopVisited(name: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logShopVisited(name)
        }
    }

    override fun setPlayServicesStatus(status: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.setPlayServicesStatus(status)
        }
    }

    /**
     * time is a Long passed through as is; no unit conversion happens here.
     */
    override fun logOfflineJobPerformance(name: String, time: Long) {
        services.filter { it.isReady() }.forEach { service ->
            service.logOfflineJobPerformance(name, time)
        }
    }

    override fun logOfflineJobAttempt(type: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logOfflineJobAttempt(type)
        }
    }

    override fun logEnjoyingChangeOfColorsInSlider() {
        services.filter { it.isReady() }.forEach { service ->
            service.logEnjoyingChangeOfColorsInSlider()
        }
    }

    override fun logSearchPerformed(term: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logSearchPerformed(term)
        }
    }

    override fun logZoom() {
        services.filter { it.isReady() }.forEach { service ->
            service.logZoom()
        }
    }

    override fun logStyleSessionsPurchaseOpened(screen: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionsPurchaseOpened(screen)
        }
    }

    /**
     * sku and price stay Strings; nothing here parses or validates the price.
     */
    override fun logStyleSessionsPurchaseClicked(sku: String, price: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionsPurchaseClicked(sku, price)
        }
    }

    override fun logStyleSessionsPurchasePerformed(sku: String, price: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionsPurchasePerformed(sku, price)
        }
    }

    override fun logPurchaseCanceled(sku: String, price: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logPurchaseCanceled(sku, price)
        }
    }

    override fun logStyleSessionStarted(sku: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionStarted(sku)
        }
    }

    override fun logStyleSessionAbandoned(sku: String, step: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionAbandoned(sku, step)
        }
    }

    override fun logStyleSessionAskedALastQuestion() {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionAskedALastQuestion()
        }
    }

    override fun logStyleSessionLikedTheAdvice() {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionLikedTheAdvice()
        }
    }

    override fun logStyleSessionDislikedTheAdvice() {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionDislikedTheAdvice()
        }
    }

    override fun logStoreReviewsSeen() {
        services.filter { it.isReady() }.forEach { service ->
            service.logStoreReviewsSeen()
        }
    }

    override fun logStyleSessionStoreLastCardSeen() {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionStoreLastCardSeen()
        }
    }

    override fun logStyleSessionStoreFeedbackSeen() {
        services.filter { it.isReady() }.forEach { service ->
            service.logStyleSessionStoreFeedbackSeen()
        }
    }

    override fun logGarmentDeleted(screen: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logGarmentDeleted(screen)
        }
    }

    override fun logVisitedClosetResults(query: String, driver: Analytics.Drivers, highestFrequency: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logVisitedClosetResults(query, driver, highestFrequency)
        }
    }

    /**
     * Seven of the nine arguments are Strings, from name through details, so their order must
     * match the Analytics signature exactly.
     */
    override fun logGarmentCreated(name: String, type: String, brand: String,
                                   colors: String, prints: String, fabrics: String,
                                   details: String, source: Analytics.CatalogSource, screen: Analytics.Drivers) {
        services.filter { it.isReady() }.forEach { service ->
            service.logGarmentCreated(name, type, brand, colors, prints,
                    fabrics, details, source, screen)
        }
    }

    override fun logAddClothesTapped(firstTime: Boolean, driver: Analytics.Drivers) {
        services.filter { it.isReady() }.forEach { service ->
            service.logAddClothesTapped(firstTime, driver)
        }
    }

    override fun logMyClosetTapped(driver: Analytics.MyClosetDriver) {
        services.filter { it.isReady() }.forEach { service ->
            service.logMyClosetTapped(driver)
        }
    }

    /**
     * The amount, in a parameter named decrement, is forwarded as is; no sign change or range
     * check happens here, so what zero or negative values mean is up to each service.
     */
    override fun incrementSuperProperty(property: String, decrement: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.incrementSuperProperty(property, decrement)
        }
    }

    override fun incrementUserProperty(property: String, decrement: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.incrementUserProperty(property, decrement)
        }
    }

    /**
     * Mirrors the increment methods: the amount is forwarded unchanged, and nothing here negates
     * it.
     */
    override fun decrementSuperProperty(property: String, decrement: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.decrementSuperProperty(property, decrement)
        }
    }

    override fun decrementUserProperty(property: String, decrement: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.decrementUserProperty(property, decrement)
        }
    }

    /**
     * Property values go through as Int only; this class offers no setter for other value types.
     */
    override fun setSuperProperty(property: String, value: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.setSuperProperty(property, value)
        }
    }

    override fun setUserProperty(property: String, value: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.setUserProperty(property, value)
        }
    }

    override fun logTapOnClosetOnboardingVideo() {
        services.filter { it.isReady() }.forEach { service ->
            service.logTapOnClosetOnboardingVideo()
        }
    }

    override fun logShowClosetOnboarding() {
        services.filter { it.isReady() }.forEach { service ->
            service.logShowClosetOnboarding()
        }
    }

    override fun logDismissClosetOnboarding() {
        services.filter { it.isReady() }.forEach { service ->
            service.logDismissClosetOnboarding()
        }
    }

    override fun logShowEnsemblesOnboarding() {
        services.filter { it.isReady() }.forEach { service ->
            service.logShowEnsemblesOnboarding()
        }
    }

    override fun logScrolledSessionLastSelection(firstStep: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logScrolledSessionLastSelection(firstStep)
        }
    }

    override fun logTappedSessionNextStep(firstStep: Boolean) {
        services.filter { it.isReady() }.forEach { service ->
            service.logTappedSessionNextStep(firstStep)
        }
    }

    override fun logSessionVisited() {
        services.filter { it.isReady() }.forEach { service ->
            service.logSessionVisited()
        }
    }

    /**
     * As with the other counts, zero or negative values are not filtered out before forwarding.
     */
    override fun logBatchCreatedGarments(count: Int) {
        services.filter { it.isReady() }.forEach { service ->
            service.logBatchCreatedGarments(count)
        }
    }

    override fun logSelectedCategory(name: String, style: Analytics.CategorySelectionAction) {
        services.filter { it.isReady() }.forEach { service ->
            service.logSelectedCategory(name, style)
        }
    }

    override fun logChangePictureAttempt() {
        services.filter { it.isReady() }.forEach { service ->
            service.logChangePictureAttempt()
        }
    }

    override fun logGarmentDeletionAttempt() {
        services.filter { it.isReady() }.forEach { service ->
            service.logGarmentDeletionAttempt()
        }
    }

    override fun logClosingFullCloset(button: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logClosingFullCloset(button)
        }
    }

    /**
     * Each ready service receives the same list object, not a copy.
     */
    override fun logOnboardingQuestion(question: String, answer: List<String>) {
        services.filter { it.isReady() }.forEach { service ->
            service.logOnboardingQuestion(question, answer)
        }
    }

    override fun logTipsVisitedFromHome() {
        services.filter { it.isReady() }.forEach { service ->
            service.logTipsVisitedFromHome()
        }
    }

    override fun logTipsVisitedFromTorso() {
        services.filter { it.isReady() }.forEach { service ->
            service.logTipsVisitedFromTorso()
        }
    }

    override fun logTipsVisitedFromPush() {
        services.filter { it.isReady() }.forEach { service ->
            service.logTipsVisitedFromPush()
        }
    }

    override fun logTipsReceived() {
        services.filter { it.isReady() }.forEach { service ->
            service.logTipsReceived()
        }
    }

    override fun logTorsoFinished(shape: String, torso: String) {
        services.filter { it.isReady() }.forEach { service ->
            service.logTorsoFinished(shape, torso)
        }
    }

    override fun logBackToShape() {
        services.filter { it.isReady() }.forEach { service ->
            service.logBackToShape()
        }
    }

    override fun logEnsemblesScrolled(screen: Analytics.Screens) {
        services.filter { it.isReady() }.forEach { service ->
            service.logEnsemblesScrolled(screen)
        }
    }

    override fun logGarmentsScrolled() {
        services.filter { it.isReady() }.forEach { service ->
            service.logGarmentsScrolled()
        }
    }

    override fun logVisitDayInCalendar() {
        services.filter { it.isReady() }.forEach { service ->
            service.logVisitDayInCalendar()
        }
    }

    override fun logUnscheduleCombination() {
        services.filter { it.isReady() }.forEach { service ->
            service.logUnscheduleCombination()
        }
    }

    override fun logScheduleCombination() {
        services.filter { it.isReady() }.forEach { service ->
            service.logScheduleCombination()
        }
    }

    override fun logSaveCombination() {
        services.filter { it.isReady() }.forEach { service ->
            service.logSaveCombination()
        }
    }

    override fun logCombinationCreated() {
        services.filter { it.isReady() }.forEach { service ->
            service.logCombinationCreated()
        }
    }

    override fun logRenewal() {
        services.filter { it.isReady() }.forEach { service ->
            service.logRenewal()
        }
    }

    override fun logDeleteCombination() {
        services.filter { it.isReady() }.forEach { service ->
            service.logDeleteCombination()
        }
    }

    /**
     * Like every method since setPushGcm, this sends the call only to services that report ready
     * when it is made.
     */
    override fun logAcceptedInstallation() {
        services.filter { it.isReady() }.forEach { service ->
            service.logAcceptedInstallation()
        }
    }

}
