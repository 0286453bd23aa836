/*
 * Sends the app's analytics calls to Firebase Analytics, mostly as named events with small
 * parameter bundles and some as user properties. Before any event or property reaches the SDK,
 * initialize must store a FirebaseAnalytics handle; until then every firebase?. call does nothing.
 * Event names go through firebasefy, so spaces become underscores and long names lose their tail.
 * SessionPreferences decides whether some events are sent at all. Several methods also call the
 * local counter helpers, and those calls run even while the handle is still null.
 */
package com.selbenex.common.ui.controllers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection scope, so the handle stored by initialize on this object is the one
 * every injected user of Analytics logs through.
 */
@Singleton
class Firebase @Inject constructor(
    private val packageManager: PackageManager,
    private val preferences: SessionPreferences
) : Analytics {

    /**
     * Null until initialize runs; isReady reports exactly this, and each firebase?. call below
     * becomes a no-op while it stays null.
     */
    private var firebase: FirebaseAnalytics? = null

    override fun initialize(context: Any) {
        // The parameter is typed Any, so a caller that passes something other than an Android
        // Context gets a ClassCastException here and the handle stays unset.
        firebase = FirebaseAnalytics.getInstance(context as Context)
    }

    /**
     * True once initialize has stored a handle; nothing in this class sets it back to null.
     */
    override fun isReady(): Boolean = firebase != null

    /**
     * fashionistaId becomes the analytics user ID, while userId and token are stored only as user
     * properties.
     */
    override fun identify(fashionistaId: String, userId: String, token: String) {
        firebase?.setUserId(fashionistaId)
        // The installer lookup runs even before initialization. It asks about a fixed package
        // name, not the running app's own name.
        val source = packageManager.getInstallerPackageName("com.selbenex")
        firebase?.setUserProperty("user_id", userId)
        // A null or empty installer name is stored as the literal "sideloaded", so the property
        // always has a value.
        firebase?.setUserProperty("source", if (source.isNullOrEmpty()) "sideloaded" else source)
        firebase?.setUserProperty("token", token)
    }

    override fun setProfileProperties(userId: String, email: String, name: String, creation: Long, country: String) {
        firebase?.setUserProperty("user_id", userId)
        firebase?.setUserProperty("email", email)
        // An empty name falls back to the email, so "name" is never blank when the email is set.
        firebase?.setUserProperty("name", if (name.isEmpty()) email else name)
        // creation is read as epoch milliseconds and formatted in the device's default time zone
        // and locale. For example, 0 in a UTC zone becomes "1970-01-01T00:00:00".
        firebase?.setUserProperty("created", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date(creation)))
    }

    override fun logApplicationOpened() {
        // The first-time check decides which of two event names is logged. "Opens the app" becomes
        // "Opens_the_app", which is short enough to avoid truncation.
        val event = if (preferences.isFirstTime()) "Opens the app first time" else "Opens the app"
        // Both counters are bumped on every open, whether or not the analytics handle is ready.
        increment("Open app count")
        incrementSuperProperty("Open app count")
        // The days-in-app counter moves only when the preferences say it should be tracked.
        if (preferences.hasToTrackDaysInApp()) {
            increment("days_in_app")
        }
        // Bundle.EMPTY is the shared empty bundle, so no parameters go with the event.
        firebase?.logEvent(firebasefy(event), Bundle.EMPTY)
    }

    override fun setPushGcm(token: String) {
        /*Irrelevant*/
    }

    internal fun increment(openAppUserProp: String) {
        /*Irrelevant*/
    }

    fun incrementSuperProperty(name: String) {
        /*Irrelevant*/
    }


    override fun setUserProperty(property: String, value: Int) {
        /*Irrelevant*/
    }

    override fun setSuperProperty(property: String, value: Int) {
        /*Irrelevant*/
    }

    override fun flush() {
        /*Irrelevant*/
    }

    override fun setPlayServicesStatus(status: String) {
        firebase?.setUserProperty("Google Play Services", status)
    }

    override fun zeroSaveCount() {
        /*Irrelevant*/
    }

    override fun alias(fashionistaId: String) {
        /*Irrelevant*/
    }

    override fun logAcceptedInstallation() {
        firebase?.logEvent(firebasefy("Decided to install update"), Bundle.EMPTY)
    }

    override fun logRenewal() {
        firebase?.logEvent(firebasefy("Renewed Premium Subscription"), Bundle.EMPTY)
    }

    override fun logCombinationCreated() {
        firebase?.logEvent(firebasefy("Create combination"), Bundle.EMPTY)
    }

    override fun logScheduleCombination() {
        firebase?.logEvent(firebasefy("Save in calendar"), Bundle.EMPTY)
    }

    override fun logSaveCombination() {
        firebase?.logEvent(firebasefy("Saves a combination"), Bundle.EMPTY)
    }

    override fun logUnscheduleCombination() {
        firebase?.logEvent(firebasefy("Unschedule combination"), Bundle.EMPTY)
    }

    override fun logDeleteCombination() {
        firebase?.logEvent(firebasefy("Delete combination"), Bundle.EMPTY)
    }

    override fun logVisitDayInCalendar() {
        firebase?.logEvent(firebasefy("Visit day in calendar"), Bundle.EMPTY)
    }

    override fun logSendTraffic(screen: String, username: String) {
        // Bundle keys are sent as written, with spaces included; firebasefy changes only the event
        // name.
        firebase?.logEvent(firebasefy("Show blog"), bundleOf("screen" to screen, "recipients username" to username))
    }

    override fun logAlbumUnfollowed(name: String, screen: String, driver: String) {
        firebase?.logEvent(
            firebasefy("Unfollows an album"),
            bundleOf(
                "name" to name,
                "screen" to screen,
                "driver" to driver
            )
        )
    }

    override fun logAlbumFollowed(name: String, screen: String, driver: String) {
        firebase?.logEvent(
            firebasefy("Follows an album"),
            bundleOf(
                "name" to name,
                "screen" to screen,
                "driver" to driver
            )
        )
    }

    override fun logStoreReviewsSeen() {
        firebase?.logEvent(firebasefy("Scrolled at least to fourth review"), Bundle.EMPTY)
    }

    override fun logTipsVisitedFromTorso() {
        firebase?.logEvent(firebasefy("Tips empty visited"), Bundle.EMPTY)
    }

    override fun logTipsVisitedFromPush() {
        firebase?.logEvent(firebasefy("Tips push visited"), Bundle.EMPTY)
    }

    override fun logCategoryClicked(family: String, name: String) {
        firebase?.logEvent(
            firebasefy("Search category"),
            bundleOf(
                "family" to family,
                "name" to name
            )
        )
    }

    override fun logUploadButtonClicked() {
        firebase?.logEvent(firebasefy("Taps on upload icon"), Bundle.EMPTY)
    }

    override fun logUploadPhotoCompleted() {
        firebase?.logEvent(firebasefy("Upload photo"), Bundle.EMPTY)
    }

    override fun logUploadPublishClicked() {
        firebase?.logEvent(firebasefy("Tap publish upload button"), Bundle.EMPTY)
    }

    override fun logDragStarted() {
        firebase?.logEvent(firebasefy("Drags tags in upload"), Bundle.EMPTY)
    }

    override fun logScrollGarmentsLaterally() {
        firebase?.logEvent(firebasefy("Lateral scroll in clothing, upload"), Bundle.EMPTY)
    }

    override fun logStyleSessionAskedALastQuestion() {
        firebase?.logEvent(firebasefy("Asked a last question"), Bundle.EMPTY)
    }

    override fun logStyleSessionStoreLastCardSeen() {
        firebase?.logEvent(firebasefy("Scrolled to last purchase card"), Bundle.EMPTY)
    }

    override fun logStyleSessionStoreFeedbackSeen() {
        // This name is longer than 31 characters, so it is logged as
        // "Scrolled_to_styling_session_fee".
        firebase?.logEvent(firebasefy("Scrolled to styling session feedback card"), Bundle.EMPTY)
    }

    override fun logStyleSessionLikedTheAdvice() {
        firebase?.logEvent(firebasefy("Liked the advice"), Bundle.EMPTY)
    }

    override fun logStyleSessionDislikedTheAdvice() {
        firebase?.logEvent(firebasefy("Disliked the advice"), Bundle.EMPTY)
    }

    override fun logEnsemblesScrolled(screen: Analytics.Screens) {
        // The screen goes in as its analyticsName string, not as the object itself.
        firebase?.logEvent(firebasefy("Combinations scrolled"), bundleOf("screen" to screen.analyticsName()))
    }

    override fun logGarmentsScrolled() {
        firebase?.logEvent(firebasefy("Correlations scrolled"), Bundle.EMPTY)
    }

    override fun logTipsVisitedFromHome() {
        firebase?.logEvent(firebasefy("Tips visited"), Bundle.EMPTY)
    }

    override fun logBackToShape() {
        firebase?.logEvent(firebasefy("Tip back to shape"), Bundle.EMPTY)
    }

    override fun logTipsReceived() {
        firebase?.logEvent(firebasefy("Tip received"), Bundle.EMPTY)
    }

    override fun logTorsoFinished(shape: String, torso: String) {
        firebase?.logEvent(firebasefy("Tips form finished"), bundleOf("shape" to shape, "torso" to torso))
    }

    override fun logBatchCreatedGarments(count: Int) {
        // count is stored as an Int parameter, not converted to a string.
        firebase?.logEvent(
            firebasefy("My clothes created per session"),
            bundleOf(
                "count" to count
            )
        )
    }

    override fun logSelectedCategory(name: String, style: Analytics.CategorySelectionAction) {
        firebase?.logEvent(
            firebasefy("Selected closet category"),
            bundleOf(
                "name" to name,
                "method" to style.getAnalyticsName()
            )
        )
    }

    override fun logChangePictureAttempt() {
        firebase?.logEvent(firebasefy("Attempted to change garment picture"), Bundle.EMPTY)
    }

    override fun logGarmentDeletionAttempt() {
        firebase?.logEvent(firebasefy("Attempted to delete garment"), Bundle.EMPTY)
    }

    override fun logClosingFullCloset(button: String) {
        firebase?.logEvent(firebasefy("Closed closet"), bundleOf("button" to button))
    }

    override fun logOnboardingQuestion(question: String, answer: List<String>) {
        // The question text is the bundle key and the list of answers is its value, so each
        // question ends up under its own parameter name.
        firebase?.logEvent(firebasefy("Onboarding questions"), bundleOf(question to answer))
    }

    override fun logSessionVisited() {
        firebase?.logEvent(firebasefy("Visit styling session"), Bundle.EMPTY)
    }

    override fun logInAppTapped(type: String) {
        firebase?.logEvent(firebasefy("In-app opened"), bundleOf("type" to type))
    }

    override fun logEndOfStream(screen: Analytics.Screens) {
        firebase?.logEvent(firebasefy("User reaches end of stream"), bundleOf("screen" to screen.analyticsName()))
    }

    override fun logReceivedFriendsInSelbenex(number: Int) {
        firebase?.logEvent(firebasefy("Search in find your contacts"), bundleOf("num_results" to number))
    }

    override fun logContactsPermissionStatus(accepted: Boolean) {
        // The Boolean is put into the bundle as a Boolean, while logPushProcessed sends its flag
        // as a string.
        firebase?.logEvent(firebasefy("Address book message"), bundleOf("accepted" to accepted))
    }

    override fun logValidPhoneFoundForUser(valid: Boolean) {
        firebase?.logEvent(firebasefy("Found potential fashionista"), bundleOf("phone_numbers" to valid))
    }

    override fun logStyleSessionAbandoned(sku: String, step: String) {
        firebase?.logEvent(firebasefy("Exited style session"), bundleOf("product" to sku, "step" to step))
    }

    override fun logCorrelationTapped(hashtag: String, name: String, position: Int) {
        firebase?.logEvent(
            firebasefy("Tap on correlation"),
            bundleOf(
                "hashtag in search box" to hashtag,
                "correlation" to name,
                "position" to position
            )
        )
    }

    override fun logDiscoverSearchPerformedByGarment(
        page: String,
        color: String,
        clothing: String
    ) {
        // Empty clothing or color is replaced by a placeholder label, so both parameters are
        // always present with readable values.
        firebase?.logEvent(
            firebasefy("Discover by clothing"),
            bundleOf(
                "page" to page,
                "clothing" to if (clothing.isEmpty()) "no garment" else clothing,
                "color" to if (color.isEmpty()) "no color" else color
            )
        )
        // The search counter moves even when the event cannot be sent because the handle is null.
        increment("Search garment count")
    }

    override fun logDiscoverSearchPerformedByHashtag(
        hashtag: String,
        term: String,
        driver: String
    ) {
        firebase?.logEvent(
            firebasefy("Discover by search"),
            bundleOf(
                "suggestion tapped" to hashtag,
                "text in textfield" to term,
                "driver" to driver
            )
        )
        increment("Number of discover searchs")
    }

    override fun logFollowPerformed(userId: String, driver: String) {
        firebase?.logEvent(
            firebasefy("Follows a fashionista"),
            bundleOf(
                "fashionista" to userId,
                "screen" to driver
            )
        )
    }

    override fun logUnfollowPerformed(userId: String, driver: String) {
        firebase?.logEvent(
            firebasefy("Unfollows a fashionista"),
            bundleOf(
                "fashionista" to userId,
                "screen" to driver
            )
        )
    }

    override fun logUserSubscription() {
        firebase?.logEvent(firebasefy("Subscribes to fashionista"), Bundle.EMPTY)
    }

    override fun logUserUnsubscription() {
        firebase?.logEvent(firebasefy("Unsubscribes to fashionista"), Bundle.EMPTY)
    }

    override fun logTapOnHashtag(hashtag: String, screen: Analytics.HashtagScreens) {
        // Only the screen's toString value is attached; the hashtag argument is not put in the
        // bundle.
        firebase?.logEvent(firebasefy("Tap on look hashtag"), bundleOf("screen" to screen.toString()))
        increment("Number of hashtags tapped")
    }

    override fun logTapOnClosetOnboardingVideo() {
        // This long name is cut to "Tap_video_in_add_clothes_explan".
        firebase?.logEvent(firebasefy("Tap video in add clothes explanation video"), Bundle.EMPTY)
    }

    override fun logGarmentCreated(
        name: String,
        type: String,
        brand: String,
        colors: String,
        prints: String,
        fabrics: String,
        details: String,
        source: Analytics.CatalogSource,
        screen: Analytics.Drivers
    ) {
        // Every free-text attribute that arrives empty is swapped for a "no …" label, while name
        // and type pass through unchanged.
        firebase?.logEvent(
            firebasefy("Create my clothes"),
            bundleOf(
                "name" to name,
                "garment" to type,
                "brand" to if (brand.isEmpty()) "no brand" else brand,
                "color" to if (colors.isEmpty()) "no color" else colors,
                "prints" to if (prints.isEmpty()) "no prints" else prints,
                "fabrics" to if (fabrics.isEmpty()) "no fabrics" else fabrics,
                "details" to if (details.isEmpty()) "no details" else details,
                "source" to source.analyticsName(),
                "screen" to screen.analyticsName()
            )
        )
    }

    override fun logAddClothesTapped(firstTime: Boolean, driver: Analytics.Drivers) {
        firebase?.logEvent(
            firebasefy("Tap on add clothes"),
            bundleOf("first time access" to firstTime, "driver" to driver.analyticsName())
        )
    }

    override fun logMyClosetTapped(driver: Analytics.MyClosetDriver) {
        firebase?.logEvent(firebasefy("Tap on my closet"), bundleOf("driver" to driver.analyticsName()))
    }

    override fun logShowClosetOnboarding() {
        firebase?.logEvent(firebasefy("Show add clothes explanation video"), Bundle.EMPTY)
    }

    override fun logDismissClosetOnboarding() {
        firebase?.logEvent(firebasefy("Dismiss add clothes explanation video"), Bundle.EMPTY)
    }

    override fun logShowEnsemblesOnboarding() {
        firebase?.logEvent(firebasefy("Saw ensembles explanation"), Bundle.EMPTY)
    }

    override fun logScrolledSessionLastSelection(firstStep: Boolean) {
        // firstStep picks one of two event names: true means "Scroll_to_last_shape" and false
        // means "Scroll_to_last_torso".
        firebase?.logEvent(firebasefy(if (firstStep) "Scroll to last shape" else "Scroll to last torso"), Bundle.EMPTY)
    }

    override fun logTappedSessionNextStep(firstStep: Boolean) {
        // When firstStep is false this produces "Attempt_style_sessions_purchase", exactly 31
        // characters. That is the same event name logStyleSessionsPurchaseClicked sends.
        firebase?.logEvent(
            firebasefy(if (firstStep) "Continue to torso tapped" else "Attempt style sessions purchase"),
            Bundle.EMPTY
        )
    }

    override fun logLogout(forced: Boolean, origin: Analytics.LogoutCauses) {
        // The name skips firebasefy. "Logout" has no spaces and is under 31 characters, so the SDK
        // gets the same name either way.
        firebase?.logEvent(
            "Logout",
            bundleOf("forced" to forced.toString(), "source" to origin.getAnalyticsName())
        )
    }

    override fun logSearchFashionista(keyword: String, term: String) {
        firebase?.logEvent(
            firebasefy("Search by name"),
            bundleOf("suggestion tapped" to keyword, "input" to term)
        )
    }

    override fun logLookVisited(
        owner: Boolean,
        pinkDots: Boolean,
        row: Int,
        correlations: Int,
        hasHashtags: Boolean,
        ensembleQuery: String,
        ensembleFrequency: Int
    ) {
        // The preference gates only the event; the visit counter below runs in every case.
        if (preferences.hasToTrackLookVisited()) {
            // "include ensembles" is derived as correlations > 0. For example, 0 correlations
            // gives false, and 3 gives true alongside a count of 3.
            firebase?.logEvent(
                firebasefy("Visit look"),
                bundleOf(
                    "include pink dots" to pinkDots,
                    "include ensembles" to (correlations > 0),
                    "correlations count" to correlations,
                    "hashtags match ensembles" to hasHashtags,
                    "query" to ensembleQuery,
                    "frequency" to ensembleFrequency
                )
            )
        }
        // owner picks the counter: "Visit my look" for the user's own look, otherwise "Visit
        // fashionista look".
        increment(if (owner) "Visit my look" else "Visit fashionista look")
    }

    override fun logRelatedLooksSeen(quality: Boolean) {
        firebase?.logEvent(
            firebasefy("View related looks"),
            bundleOf(
                "default related looks" to quality
            )
        )
    }

    override fun logTapProduct(
        garmentId: String,
        colorId: String,
        brandId: String,
        categoryId: String,
        priceRange: String,
        salePriceRange: String,
        source: String
    ) {
        // Empty IDs and ranges become "no …" labels. An empty source is replaced by a fixed
        // default label instead.
        firebase?.logEvent(firebasefy("Tap product in shop ideas"),
            bundleOf(
                "garment" to if (garmentId.isEmpty()) "no garment" else garmentId,
                "color" to if (colorId.isEmpty()) "no color" else colorId,
                "brand" to if (brandId.isEmpty()) "no brand" else brandId,
                "category" to if (categoryId.isEmpty()) "no category" else categoryId,
                "price range" to if (priceRange.isEmpty()) "no price" else priceRange,
                "sale price range" to if (salePriceRange.isEmpty()) "no price" else salePriceRange,
                "source" to if(source.isEmpty()) "Intercom" else source
            )
        )
    }

    override fun logUploadLook(status: String) {
        // This builds the bundle by hand with putString and gives the same result as bundleOf with
        // one String pair.
        firebase?.logEvent(firebasefy("Upload look"), Bundle().apply { putString("whitelisted", status) })
    }

    override fun logLookSwiped() {
        firebase?.logEvent(firebasefy("From look to look - swipe"), Bundle.EMPTY)
    }

    override fun logSearchMismatch(original: String, result: String, activeTab: Analytics.SearchTabs) {
        firebase?.logEvent(
            firebasefy("Search mismatch"),
            Bundle().apply {
                putString("original", original)
                putString("active tab", activeTab.getAnalyticsName())
                // An empty result leaves out the "result" key entirely instead of sending a
                // placeholder, so consumers must handle its absence.
                if (result.isNotEmpty()) putString("result", result)
            })
    }

    override fun logNotificationNotProcessed(message: String, type: String) {
        firebase?.logEvent(firebasefy("Push not processed"), bundleOf("message" to message, "type" to type))
    }

    override fun logLogin(type: String) {
        firebase?.logEvent(firebasefy("Login"), Bundle().apply { putString("type", type) })
    }

    override fun logAttemptHandleChange() {
        firebase?.logEvent(firebasefy("Attempt handle change"), Bundle.EMPTY)
    }

    override fun logHandleChanged() {
        firebase?.logEvent(firebasefy("Changed handle"), Bundle.EMPTY)
    }

    override fun logEnjoyingChangeOfColorsInSlider() {
        firebase?.logEvent(firebasefy("Enjoying the change of colors in slider"), Bundle.EMPTY)
    }

    override fun logSearchPerformed(term: String) {
        firebase?.logEvent(firebasefy("Performed search in slider"), bundleOf("text typed" to term))
    }

    override fun logScreenShotTaken(screen: String) {
        /*Firebase implementation irrelevant*/
    }

    override fun logEmptySearchResults(term: String) {
        firebase?.logEvent(firebasefy("Search with no results"), bundleOf("term" to term))
    }

    override fun logShopVisited(name: String) {
        firebase?.logEvent(firebasefy("Visit shop app store"), bundleOf("name" to name))
    }

    override fun logVisitedClosetResults(query: String, driver: Analytics.Drivers, highestFrequency: Int) {
        firebase?.logEvent(
            firebasefy("Visit my clothes looks"),
            bundleOf(
                "query" to query,
                "driver" to driver.analyticsName(),
                "highest frequency" to highestFrequency
            )
        )
    }

    override fun logZoom() {
        firebase?.logEvent(firebasefy("Zooms look"), Bundle.EMPTY)
    }

    override fun logStyleSessionsPurchaseOpened(screen: String) {
        firebase?.logEvent(firebasefy("Opened style session purchase screen"), bundleOf("screen" to screen))
    }

    override fun logStyleSessionsPurchaseClicked(sku: String, price: String) {
        firebase?.logEvent(
            firebasefy("Attempt style sessions purchase"),
            bundleOf("product" to sku, "price" to price)
        )
    }

    override fun logPurchaseCanceled(sku: String, price: String) {
        firebase?.logEvent(firebasefy("Cancel purchase attempt"), bundleOf("product" to sku, "price" to price))
    }

    override fun logStyleSessionsPurchasePerformed(sku: String, price: String) {
        firebase?.logEvent(firebasefy("Purchased style session"), bundleOf("product" to sku, "price" to price))
    }

    override fun logStyleSessionStarted(sku: String) {
        firebase?.logEvent(firebasefy("Started style session"), bundleOf("product" to sku))
    }

    override fun addGoogleInvitationsSent(number: Int) {
        // The count is sent as its decimal string, for example 5 becomes "5".
        firebase?.logEvent(firebasefy("Google Invitations Sent"), bundleOf("number" to number.toString()))
    }

    override fun logOnTagClicked(id: String, brand: String, garment: String, color: String) {
        firebase?.logEvent(
            firebasefy("Tap over brand on pink dot"),
            bundleOf(
                "brand" to if (brand.isEmpty()) "no brand" else brand,
                "garment" to if (garment.isEmpty()) "no garment" else garment,
                "color" to if (color.isEmpty()) "no color" else color
            )
        )
        increment("Tap on pink dot count")
    }

    override fun logOpenLink(link: String, campaign: String, source: Analytics.ShareType) {
        firebase?.logEvent(
            firebasefy("Open universal app link"),
            bundleOf("source" to source.getAnalyticsName(), "campaign" to campaign, "link" to link)
        )
    }

    override fun logReachedEndOfSlider() {
        // The preference decides whether this event is logged at all; nothing else happens here.
        if (preferences.hasToTrackEndOfSlider()) firebase?.logEvent(firebasefy("Scroll to right corner in clothe"), Bundle.EMPTY)
    }

    override fun logShare(type: Analytics.ShareType) {
        firebase?.logEvent(firebasefy("Share content"), bundleOf("content" to type.getAnalyticsName()))
    }

    override fun logGarmentDeleted(screen: String) {
        firebase?.logEvent(firebasefy("Delete my clothes"), bundleOf("screen" to screen))
    }

    override fun logAttemptRegister(type: String) {
        firebase?.logEvent(firebasefy("Attempt register"), Bundle().apply { putString("type", type) })
    }

    override fun logAttemptLogin(type: String, creation: Boolean) {
        firebase?.logEvent(firebasefy("Attempt login"), Bundle().apply { putString("type", type) })
    }

    override fun logAttemptData() {
        // This produces the same event name as logAttemptRegister but with no "type" parameter, so
        // the two are told apart only by that parameter.
        firebase?.logEvent(firebasefy("Attempt register"), Bundle.EMPTY)
    }

    override fun logRegisterCompleted(type: String) {
        firebase?.logEvent(firebasefy("Register completed"), Bundle().apply { putString("type", type) })
    }

    override fun logLoginCompleted(type: String, creation: Boolean) {
        firebase?.logEvent(firebasefy("Login completed"), Bundle().apply { putString("type", type) })
    }

    override fun logDataCompleted() {
        firebase?.logEvent(firebasefy("Data completed"), Bundle.EMPTY)
    }

    override fun logProfileEmptyViewClicked() {
        // The event is sent only when the preference allows it.
        if (preferences.hasToTrackProfileEmptyViewClicked()) firebase?.logEvent(firebasefy("Tap over fashionista empty state"), Bundle.EMPTY)
    }

    override fun logDataFailed(message: String, statusCode: Int) {
        /*Irrelevant*/
    }

    override fun logError(text: String) {
        firebase?.logEvent(firebasefy("Error happened"), bundleOf("message" to text))
    }

    override fun logRegisterPerformed(type: String, userId: String) {
        val properties = Bundle()
        properties.putString("type", type)
        firebase?.logEvent(firebasefy("Create an account"), properties)
    }

    override fun logSaveLookPerformed(
        driver: Analytics.Drivers,
        screen: Analytics.Screens,
        uploadedDays: Long,
        discoverable: Boolean,
        status: String,
        ownerId: String,
        root: Boolean,
        savedDays: Int,
        lookParentHash: String,
        fromAlbumName: String,
        albumHash: String
    ) {
        // The bundle is filled step by step because the "saved days ago" key depends on root.
        val properties = Bundle()
        properties.putString("screen", screen.analyticsName())
        properties.putString("driver", driver.analyticsName())
        // context is "detail" only when screen equals LOOK_DETAIL and "grid" for every other
        // screen.
        properties.putString("context", if (Analytics.Screens.LOOK_DETAIL == screen) "detail" else "grid")
        // uploadedDays is stored as a Long, while savedDays below is an Int.
        properties.putLong("uploaded days ago", uploadedDays)
        properties.putString("discoverability", if (discoverable) "Discoverable" else "Non-discoverable")
        properties.putString("whitelisted", status)
        properties.putString("fashionista", ownerId)
        // root is sent as "yes" or "no", not as a Boolean.
        properties.putString("root", if (root) "yes" else "no")
        // Only non-root saves carry "saved days ago". For a root save the key is missing, not
        // zero.
        if (!root) {
            properties.putInt("saved days ago", savedDays)
        }
        firebase?.logEvent(firebasefy("Saves a look"), properties)
    }

    override fun sendView(screen: Analytics.Screens, source: String, driver: Analytics.Drivers) {
        // Each known screen is checked on its own. A screen that matches none of these checks logs
        // nothing, and source and driver are used only where a branch attaches them.
        if (Analytics.Screens.SAVE_LOOK == screen) {
            firebase?.logEvent(
                firebasefy("Save, open list"),
                bundleOf(
                    "screen" to source,
                    "context" to if (screen == Analytics.Screens.LOOK_DETAIL) "detail" else "grid"
                )
            )
        }
        if (Analytics.Screens.USER_NOTIFICATIONS == screen) {
            // The notifications counter is bumped before the event is sent, and it moves even
            // while the handle is null.
            increment("Visit notifications")
            firebase?.logEvent(firebasefy("Visit notifications"), Bundle.EMPTY)
        }
        if (Analytics.Screens.INVITE_PEOPLE == screen) {
            firebase?.logEvent(firebasefy("Visit invitation screen"), Bundle.EMPTY)
        }
        if (Analytics.Screens.USER_PROFILE == screen) {
            firebase?.logEvent(firebasefy("Visit profile"), Bundle.EMPTY)
        }
        if (Analytics.Screens.ALBUM == screen) {
            firebase?.logEvent(firebasefy("Visit my album"), bundleOf("screen" to source))
        }
        if (Analytics.Screens.OTHER_LOOKS == screen) {
            firebase?.logEvent(
                firebasefy("Visit fashionista album"),
                bundleOf("screen" to source, "driver" to driver.analyticsName())
            )
        }
        if (Analytics.Screens.SLIDER == screen) {
            firebase?.logEvent(firebasefy("Visit slider tab"), Bundle.EMPTY)
        }
        if (Analytics.Screens.FAMILIES == screen) {
            firebase?.logEvent(firebasefy("Visit discover tab"), Bundle.EMPTY)
        }
    }

    override fun logABUserProperty(name: String, value: String) {
        val properties = Bundle()
        properties.putString("value", value)
        // The event name comes from the caller, so it goes through the same rule: for example
        // "Variant A" becomes "Variant_A", and names over 31 characters lose their tail.
        firebase?.logEvent(firebasefy(name), properties)
    }

    override fun logOfflineJobPerformance(name: String, time: Long) {
        // time is stored as a Long under "delay"; its unit is whatever the caller passes.
        firebase?.logEvent(firebasefy("Offline task time"), bundleOf("type" to name, "delay" to time))
    }

    override fun logOfflineJobAttempt(type: String) {
        firebase?.logEvent(firebasefy("Offline task attempt"), Bundle().apply { putString("type", type) })
    }

    override fun logPushReceived(type: String) {
        firebase?.logEvent(firebasefy("Push received"), Bundle().apply { putString("type", type) })
    }

    override fun logPushProcessed(type: String, active: Boolean) {
        firebase?.logEvent(firebasefy("Push processed"), Bundle().apply {
            // The enabled flag is sent as the string "true" or "false".
            putString(
                "notifications_enabled",
                active.toString()
            )
            putString("type", type)
        })
    }

    override fun logNotifcationDismissed(coalesced: Int) {
        firebase?.logEvent(firebasefy("Notification Dismissed"), Bundle().apply {
            // The coalesced count is sent as a string, for example 3 becomes "3".
            putString("number", coalesced.toString())
        })
    }

    override fun logNotificationOpened(type: String, coalesced: Int) {
        firebase?.logEvent(firebasefy("Notification Opened"), Bundle().apply {
            putString("number", coalesced.toString())
            putString("type", type)
        })
    }

    override fun incrementSuperProperty(property: String, size: Int) {
        /*Irrelevant*/
    }

    override fun incrementUserProperty(property: String, size: Int) {
        /*Irrelevant*/
    }

    override fun decrementSuperProperty(property: String, size: Int) {
        /*Irrelevant*/
    }

    override fun decrementUserProperty(property: String, size: Int) {
        /*Irrelevant*/
    }

    override fun logout() {
        /*Irrelevant*/
    }

    // Firebase event names: spaces become underscores, cut to 31 characters
    private fun firebasefy(text: String) = text.replace(" ".toRegex(), "_").substring(0, kotlin.math.min(31, text.length))
}
