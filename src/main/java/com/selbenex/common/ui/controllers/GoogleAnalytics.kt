/*
 * Sends app events to Google Analytics through one Tracker, as this app's implementation of the
 * Analytics interface. initialize must run first: it gets the library instance from the
 * application context, configures dispatch and logging, and creates the tracker. Every sending
 * method dereferences tracker with !!, so calling one earlier throws NullPointerException; isReady
 * lets callers check first. Each event method builds an EventBuilder hit with a category from
 * Analytics.Categories and a fixed action text, attaches custom string key-value pairs, and sends
 * it, while many interface methods have empty bodies and send nothing. SessionPreferences is read
 * only to tell a first app open from later ones.
 */
package com.selbenex.common.ui.controllers

import android.content.Context
import android.util.Log

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Analytics.CatalogSource
import com.selbenex.common.interfaces.Analytics.Categories.DISCOVER
import com.selbenex.common.interfaces.Analytics.Categories.ENGAGEMENT
import com.selbenex.common.interfaces.Analytics.Categories.LOOKS
import com.selbenex.common.interfaces.Analytics.Categories.MISC
import com.selbenex.common.interfaces.Analytics.CategorySelectionAction
import com.selbenex.common.interfaces.Analytics.Drivers
import com.selbenex.common.interfaces.Analytics.HashtagScreens
import com.selbenex.common.interfaces.Analytics.LogoutCauses
import com.selbenex.common.interfaces.Analytics.MyClosetDriver
import com.selbenex.common.interfaces.Analytics.Screens
import com.selbenex.common.interfaces.Analytics.SearchTabs
import com.selbenex.common.interfaces.Analytics.ShareType
import com.selbenex.common.interfaces.SessionPreferences
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance means the tracker and the values set on it, such as the user ID and screen
 * name, are seen by every caller of the injected Analytics.
 */
@Singleton
class GoogleAnalytics
@Inject constructor(private val preferences: SessionPreferences) : Analytics {

  // Assigned only in initialize; reading it before that throws
  // UninitializedPropertyAccessException.
  lateinit var analytics : com.google.android.gms.analytics.GoogleAnalytics
  // Null until initialize creates it. isReady reports whether it is set, and every send below
  // assumes it is.
  private var tracker : Tracker? = null

  override fun isReady() = tracker != null

  // Takes Any so the interface needs no Android types; an argument that is not a Context fails the
  // cast with ClassCastException. Calling it again creates a new tracker, which no longer carries
  // the &uid set earlier by identify.
  override fun initialize(context: Any) {

    // The application context is used so this singleton does not keep an Activity alive.
    analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance((context as Context).applicationContext)
    // Hits are queued locally and dispatched by the library every 20 seconds instead of one
    // network call per event.
    analytics.setLocalDispatchPeriod(20)
    // With dry run off, hits are really sent rather than only processed locally.
    analytics.isDryRun = false
    val logger = analytics.logger
    logger.logLevel = Log.DEBUG
    tracker = analytics.newTracker("UA-00000000-0")
    // These settings are applied right after the tracker is created, so they cover every hit sent
    // later; uncaught exceptions are not reported through this tracker.
    tracker!!.enableExceptionReporting(false)
    tracker!!.enableAdvertisingIdCollection(true)
    tracker!!.enableAutoActivityTracking(true)

  }

  // Empty bodies like this one make the interface call a no-op here: nothing is stored, queued or
  // sent.
  override fun alias(fashionistaId: String) {
  }

  override fun identify(fashionistaId: String, userId: String, token: String) {
    // &uid is set on the tracker rather than on a single hit, so it rides on every hit sent
    // afterwards; userId and token are not attached.
    tracker!!.set("&uid", fashionistaId)
  }

  override fun logout() {
  }

  override fun setProfileProperties(userId: String, email: String, name: String, creation: Long, country: String) {
  }

  // Does nothing, so hits still leave only on the library's own dispatch schedule configured in
  // initialize.
  override fun flush() {
  }

  override fun incrementUserProperty(property: String, size: Int) {
  }

  override fun setPushGcm(token: String) {
  }

  override fun decrementUserProperty(property: String, decrement: Int) {
  }

  override fun setPlayServicesStatus(status: String) {
  }

  override fun logAttemptRegister(type: String) {
  }

  override fun zeroSaveCount() {
  }

  // The action depends on preferences.isFirstTime: true sends "Opens the app first time", false
  // sends "Opens the app". The flag is only read here, never reset.
  override fun logApplicationOpened() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName())
    if (preferences.isFirstTime) {
      map.setAction("Opens the app first time")
    } else {
      map.setAction("Opens the app")
    }
    // The builder is built at send time, so the action chosen above is part of the hit.
    tracker!!.send(map.build())
  }

  override fun logAttemptLogin(type: String, creation: Boolean) {
  }

  override fun logPushReceived(type: String) {
  }

  override fun logLogin(type: String) {
    // Custom fields are added either with EventBuilder.set before build, as here, or with put on
    // the map build returns; both end up in the map passed to send.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Login")
    map.set("type", type)
    tracker!!.send(map.build())
  }

  override fun logLoginCompleted(type: String, creation: Boolean) {
  }

  override fun addGoogleInvitationsSent(number: Int) {
  }

  override fun logError(text: String) {
    // The error text goes under the "message" key in the MISC category, separate from the
    // ENGAGEMENT events.
    val map = HitBuilders.EventBuilder().setCategory(MISC.getAnalyticsName()).setAction("Error happened")
    map.set("message", text)
    tracker!!.send(map.build())
  }

  override fun logNotifcationDismissed(coalesced: Int) {
  }

  // build runs first here, and the returned map is filled with put before send, so the extra keys
  // travel in the same hit.
  override fun logSendTraffic(screen: String, username: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Show blog").build()
    map.put("screen", screen)
    map.put("recipients username", username)
    tracker!!.send(map)
  }

  override fun logReachedEndOfSlider() {
  }

  override fun logNotificationNotProcessed(message: String, name: String) {
  }

  override fun logABUserProperty(name: String, value: String) {
    // The property name becomes the action itself, so each property appears as its own action with
    // its "value" attached.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction(name)
    map.set("value", value)
    tracker!!.send(map.build())
  }

  // Turns the look state into readable strings: discoverable=false sends "Non-discoverable",
  // root=true sends "yes", and uploadedDays=12 sends "12".
  override fun logSaveLookPerformed(driver: Drivers, screen: Screens, uploadedDays: Long, discoverable: Boolean, status: String, ownerId: String, root: Boolean, savedDays: Int, lookParentHash: String, fromAlbumName: String, albumHash: String) {
    val map = HitBuilders.EventBuilder().setCategory(LOOKS.getAnalyticsName()).setAction("Saves a look").build()
    map.put("screen", screen.analyticsName())
    map.put("driver", driver.analyticsName())
    map.put("uploaded days ago", uploadedDays.toString())
    map.put("discoverability", if (discoverable) "Discoverable" else "Non-discoverable")
    // Compares analytics names, so any screen whose name equals LOOK_DETAIL's counts as "detail";
    // every other screen is "grid".
    val context = if (screen.analyticsName() == Screens.LOOK_DETAIL.analyticsName()) "detail" else "grid"
    map.put("context", context)
    map.put("whitelisted", status)
    map.put("fashionista", ownerId)
    map.put("root", if (root) "yes" else "no")
    // Saved age is only added for non-root looks: root=false with savedDays=4 adds "saved days
    // ago"="4", while root=true leaves the key out.
    if (!root) map.put("saved days ago", savedDays.toString())
    tracker!!.send(map)
  }

  override fun logDataCompleted() {
  }

  override fun logLookSwiped() {
    // Parameterless events like this one carry only category and action.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("From look to look - swipe")
    tracker!!.send(map.build())
  }

  override fun logOpenLink(link: String, campaign: String, source: ShareType) {
  }

  override fun logFollowPerformed(userId: String, driver: String) {
    // The driver argument is stored under the "screen" key, as in logUnfollowPerformed.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Follows a fashionista").build()
    map.put("fashionista", userId)
    map.put("screen", driver)
    tracker!!.send(map)
  }

  override fun logScreenShotTaken(screen: String) {
  }

  override fun logPushProcessed(type: String, active: Boolean) {
  }

  override fun logOfflineJobAttempt(type: String) {
  }

  override fun logOfflineJobPerformance(name: String, time: Long) {
  }

  override fun logDataFailed(message: String, statusCode: Int) {
  }

  // Not part of the interface; sendView calls it for SHOP_LIST, and any other caller needs the
  // concrete GoogleAnalytics type.
  fun logVisitShopScreen() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Visit shops screen")
    tracker!!.send(map.build())
  }

  override fun logAttemptData() {
  }

  override fun logUnfollowPerformed(userId: String, driver: String) {
    // Same keys as logFollowPerformed, so follows and unfollows can be compared by fashionista and
    // screen.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Unfollows a fashionista").build()
    map.put("fashionista", userId)
    map.put("screen", driver)
    tracker!!.send(map)
  }

  // Empty strings become placeholders: clothing="" and color="red" send "no garment" and "red";
  // color="" sends "no color".
  override fun logDiscoverSearchPerformedByGarment(page: String, color: String, clothing: String) {
    val map = HitBuilders.EventBuilder().setCategory(Analytics.Categories.DISCOVER.getAnalyticsName()).setAction("Discover by clothing").build()
    map.put("page", page)
    map.put("clothing", if (clothing.isEmpty()) "no garment" else clothing)
    map.put("color", if (color.isNotEmpty()) color else "no color")
    tracker!!.send(map)
  }

  override fun logLogout(forced: Boolean, origin: LogoutCauses) {
    val map = HitBuilders.EventBuilder().setCategory(Analytics.Categories.MISC.getAnalyticsName()).setAction("Logout").build()
    // forced is sent as the text "true" or "false" from Boolean.toString.
    map.put("forced", forced.toString())
    map.put("source", origin.getAnalyticsName())
    tracker!!.send(map)
  }

  override fun logSearchFashionista(keyword: String, term: String) {
    // keyword is sent as the tapped suggestion and term as the raw input, both in the MISC
    // category.
    val map = HitBuilders.EventBuilder().setCategory(MISC.getAnalyticsName()).setAction("Search by name")
    map.set("suggestion tapped", keyword)
    map.set("input", term)
    tracker!!.send(map.build())
  }

  override fun logRegisterCompleted(type: String) {
  }

  // Sends a screen view for every screen, then, for four specific screens, one extra event.
  override fun sendView(screen: Screens, source: String, driver: Drivers) {
    val name = screen.analyticsName()
    // The screen name is set on the tracker, so it stays attached to later hits until the next
    // sendView changes it.
    tracker!!.setScreenName(name)
    tracker!!.send(HitBuilders.ScreenViewBuilder().build())
    var map: MutableMap<String, String>
    // These are independent checks, but a screen value can equal at most one of the four
    // constants, so at most one extra event follows the screen view.
    if (Screens.SAVE_LOOK == screen) {
      map = HitBuilders.EventBuilder().setCategory(LOOKS.getAnalyticsName()).setAction("Save, open list").build()
      map.put("screen", name)
      val context = if (screen == Screens.LOOK_DETAIL) "detail" else "grid"
      map.put("context", context)
      tracker!!.send(map)
    }
    // USER_PROFILE and OTHER_PROFILE send different actions so the own profile and other
    // fashionistas' profiles are counted apart.
    if (Screens.USER_PROFILE == screen) {
      tracker!!.send(HitBuilders.EventBuilder()
          .setCategory(ENGAGEMENT.getAnalyticsName())
          .setAction("Visit profile")
          .build())
    }
    if (Screens.OTHER_PROFILE == screen) {
      tracker!!.send(HitBuilders.EventBuilder()
          .setCategory(ENGAGEMENT.getAnalyticsName())
          .setAction("Visit fashionista profile")
          .build())
    }
    // Delegates so the shop-screen event is identical whether it comes from here or from a direct
    // logVisitShopScreen call.
    if(Screens.SHOP_LIST == screen) {
      logVisitShopScreen()
    }
  }

  override fun logDragStarted() {
    // Sent in one expression; nothing beyond category and action is attached.
    tracker!!.send(HitBuilders.EventBuilder()
        .setCategory(ENGAGEMENT.getAnalyticsName())
        .setAction("Drags tags in upload").build())
  }

  // Each empty field gets its own placeholder: brand="" sends "no brand", garment="" sends "no
  // garment", color="" sends "no color".
  override fun logOnTagClicked(id: String, brand: String, garment: String, color: String) {
    val map = HitBuilders.EventBuilder().setCategory(LOOKS.getAnalyticsName()).setAction("Tap over brand on pink dot").build()
    map.put("brand", if (brand.isEmpty()) "no brand" else brand)
    map.put("garment", if (garment.isEmpty()) "no garment" else garment)
    map.put("color", if (color.isNotEmpty()) color else "no color")
    tracker!!.send(map)
  }

  override fun logTapOnHashtag(hashtag: String, screen: HashtagScreens) {
    // The hashtag goes into the standard event label rather than a custom key.
    tracker!!.send(HitBuilders.EventBuilder()
        .setCategory(ENGAGEMENT.getAnalyticsName())
        .setAction("Tap on look hashtag")
        .setLabel(hashtag)
        .build())
  }

  override fun logDiscoverSearchPerformedByHashtag(hashtag: String, term: String, driver: String) {
    val map = HitBuilders.EventBuilder()
        .setCategory(DISCOVER.getAnalyticsName())
        .setAction("Discover by search")
        .setLabel(hashtag)
        .build()
    // The hashtag is sent twice, as the label and under "suggestion tapped", so it can be read
    // either way.
    map.put("suggestion tapped", hashtag)
    map.put("text in textfield", term)
    map.put("driver", driver)
    tracker!!.send(map)
  }

  override fun logRelatedLooksSeen(quality: Boolean) {
    val params = mutableMapOf<String, String>()
    // Parameters are collected in a map and copied into the builder with setAll before build;
    // quality=true sends "true".
    params.put("default related looks", if(quality) "true" else "false")
    tracker!!.send(HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("View related looks").setAll(params).build())
  }

  override fun logLookVisited(owner: Boolean, pinkDots: Boolean, row: Int, correlations: Int, hasHashtags: Boolean, ensembleQuery: String, ensembleFrequency: Int) {
    val params = mutableMapOf<String, String>()
    params["include pink dots"] = if (pinkDots) "true" else "false"
    params["row"] = row.toString()
    // "include ensembles" is derived from the count: correlations=3 gives "true" plus
    // "correlations count"="3", and correlations=0 gives "false" and "0".
    params["include ensembles"] = if(correlations > 0) "true" else "false"
    params["correlations count"] = correlations.toString()
    params["hashtags match ensembles"] = if (hasHashtags) "true" else "false"
    params["query"] = ensembleQuery
    params["frequency"] = ensembleFrequency.toString()
    // All seven parameters reach the hit through a single setAll call.
    tracker!!.send(HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Visit look").setAll(params).build())
  }

  override fun logNotificationOpened(type: String, coalesced: Int) {
  }

  override fun logUploadLook(status: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Upload look")
    // status goes under "whitelisted", the same key logSaveLookPerformed uses.
    map.set("whitelisted", status)
    tracker!!.send(map.build())
  }

  override fun logCategoryClicked(family: String, name: String) {
    // family and name are copied into the hit through setAll, as in logLookVisited.
    val params = mutableMapOf<String, String>()
    params["family"] = family
    params["name"] = name
    tracker!!.send(HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Search category").setAll(params).build())
  }

  override fun logShare(type: ShareType) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Share content")
    // The share type is sent by its analytics name under "content".
    map.set("content", type.getAnalyticsName())
    tracker!!.send(map.build())
  }

  override fun logProfileEmptyViewClicked() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tap over fashionista empty state")
    tracker!!.send(map.build())
  }

  override fun logRegisterPerformed(type: String, userId: String) {
  }

  override fun logScrollGarmentsLaterally() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Lateral scroll in clothing, upload")
    tracker!!.send(map.build())
  }

  override fun logInAppTapped(type: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("In-app opened")
    // The in-app type is attached under "type", the key logLogin also uses.
    map.set("type", type)
    tracker!!.send(map.build())
  }

  override fun logEndOfStream(screen: Screens) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("User reaches end of stream")
    // The screen is sent by its analytics name, not the enum constant.
    map.set("screen", screen.analyticsName())
    tracker!!.send(map.build())
  }

  override fun logUploadPhotoCompleted() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Upload photo")
    tracker!!.send(map.build())
  }

  override fun logUploadButtonClicked() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Taps on upload icon")
    tracker!!.send(map.build())
  }

  override fun logUploadPublishClicked() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tap publish upload button")
    tracker!!.send(map.build())
  }

  override fun logReceivedFriendsInSelbenex(number: Int) {
    val params = mutableMapOf<String, String>()
    // The count is sent as a decimal string, e.g. 7 becomes "7".
    params.put("num_results", number.toString())
    tracker!!.send(HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Search in find your contacts").setAll(params).build())
  }

  override fun logContactsPermissionStatus(accepted: Boolean) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Address book message").build()
    // The permission result is sent as "true" or "false".
    map.put("accepted", accepted.toString())
    tracker!!.send(map)
  }

  override fun setUserProperty(property: String, value: Int) {
  }

  override fun incrementSuperProperty(property: String, size: Int) {
  }

  override fun decrementSuperProperty(property: String, decrement: Int) {
  }

  override fun setSuperProperty(property: String, value: Int) {
  }

  override fun logValidPhoneFoundForUser(valid: Boolean) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Found potential fashionista").build()
    // valid is sent as "true" or "false" under "phone_numbers".
    map.put("phone_numbers", valid.toString())
    tracker!!.send(map)
  }

  override fun logAttemptHandleChange() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Attempt handle change")
    tracker!!.send(map.build())
  }

  override fun logHandleChanged() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Changed handle")
    tracker!!.send(map.build())
  }

  override fun logTapProduct(garmentId: String, colorId: String, brandId: String, categoryId: String, priceRange: String, salePriceRange: String, source: String) {
    // This hit carries only the garment and color keys.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tap product in shop ideas").build()
    map.put("garment", garmentId)
    map.put("color", colorId)
    tracker!!.send(map)
  }

  // result is attached only when non-empty, so result="" leaves the key out instead of sending an
  // empty value; the tab goes by its analytics name.
  override fun logSearchMismatch(original: String, result: String, activeTab: SearchTabs) {
    val map = HitBuilders.EventBuilder().setCategory(DISCOVER.getAnalyticsName()).setAction("Search mismatch").build()
    map.put("original", original)
    map.put("active tab", activeTab.getAnalyticsName())
    if(result.isNotEmpty()) map.put("result", result)
    tracker!!.send(map)
  }

  override fun logEmptySearchResults(term: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Search with no results").build()
    map.put("term", term)
    tracker!!.send(map)
  }

  override fun logCorrelationTapped(hashtag: String, name: String, position: Int) {
    val map = HitBuilders.EventBuilder().setCategory(DISCOVER.getAnalyticsName()).setAction("Tap on correlation").build()
    map.put("hashtag in search box", hashtag)
    map.put("correlation", name)
    // position is sent as a decimal string, e.g. 2 becomes "2".
    map.put("position", position.toString())
    tracker!!.send(map)
  }

  override fun logShopVisited(name: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Visit shop app store").build()
    map.put("name", name)
    tracker!!.send(map)
  }

  override fun logEnjoyingChangeOfColorsInSlider() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Enjoying the change of colors in slider")
    tracker!!.send(map.build())
  }

  override fun logSearchPerformed(term: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Performed search in slider").build()
    // The typed term goes under "text typed".
    map.put("text typed", term)
    tracker!!.send(map)
  }

  override fun logZoom() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Zooms look")
    tracker!!.send(map.build())
  }

  override fun logBatchCreatedGarments(count: Int) {
  }

  override fun logStyleSessionsPurchaseOpened(screen: String) {
    // The screen argument is attached under "screen".
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Opened style session purchase screen").build()
    map.put("screen", screen)
    tracker!!.send(map)
  }

  override fun logStyleSessionsPurchaseClicked(sku: String, price: String) {
    // Purchase attempt, cancel and completion all send "product" and "price", so the three steps
    // line up by SKU.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Attempt style sessions purchase").build()
    map.put("product", sku)
    map.put("price", price)
    tracker!!.send(map)
  }

  override fun logPurchaseCanceled(sku: String, price: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Cancel purchase attempt").build()
    map.put("product", sku)
    map.put("price", price)
    tracker!!.send(map)
  }

  override fun logStyleSessionsPurchasePerformed(sku: String, price: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Purchased style session").build()
    map.put("product", sku)
    map.put("price", price)
    tracker!!.send(map)
  }

  override fun logStyleSessionStarted(sku: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Started style session").build()
    // Only the SKU is attached when a session starts; abandonment adds the step.
    map.put("product", sku)
    tracker!!.send(map)
  }

  override fun logStyleSessionAbandoned(sku: String, step: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Exited style session").build()
    map.put("product", sku)
    // step records where the session was exited.
    map.put("step", step)
    tracker!!.send(map)
  }

  override fun logStyleSessionAskedALastQuestion() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Asked a last question")
    tracker!!.send(map.build())
  }

  override fun logStyleSessionLikedTheAdvice() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Liked the advice")
    tracker!!.send(map.build())
  }

  override fun logStyleSessionDislikedTheAdvice() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Disliked the advice")
    tracker!!.send(map.build())
  }

  override fun logStoreReviewsSeen() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Scrolled at least to fourth review")
    tracker!!.send(map.build())
  }

  override fun logStyleSessionStoreLastCardSeen() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Scrolled to last purchase card")
    tracker!!.send(map.build())
  }

  override fun logStyleSessionStoreFeedbackSeen() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Scrolled to styling session feedback card")
    tracker!!.send(map.build())
  }

  override fun logGarmentDeleted(screen: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Delete my clothes").build()
    // The screen argument is attached under "screen".
    map.put("screen", screen)
    tracker!!.send(map)
  }

  override fun logVisitedClosetResults(query: String, driver: Drivers, highestFrequency: Int) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Visit my clothes looks").build()
    map.put("query", query)
    // highestFrequency is sent as a decimal string.
    map.put("highest frequency", highestFrequency.toString())
    tracker!!.send(map)
  }

  // Each empty descriptive field gets its own placeholder, e.g. brand="" sends "no brand" and
  // colors="" sends "no colors"; name and type are sent as given, and source by its analytics
  // name.
  override fun logGarmentCreated(name: String, type: String, brand: String, colors: String, prints: String, fabrics: String, details: String, source: CatalogSource, screen: Drivers) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Create my clothes").build()
    map.put("name", name)
    map.put("garment", type)
    map.put("brand", if (brand.isEmpty()) "no brand" else brand)
    map.put("color", if (colors.isEmpty()) "no colors" else colors)
    map.put("prints", if (prints.isEmpty()) "no prints" else prints)
    map.put("fabrics", if (fabrics.isEmpty()) "no fabrics" else fabrics)
    map.put("details", if (details.isEmpty()) "no details" else details)
    map.put("source", source.analyticsName())
    tracker!!.send(map)
  }

  override fun logAddClothesTapped(firstTime: Boolean, driver: Drivers) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tap on add clothes").build()
    // firstTime is sent as "true" or "false".
    map.put("first time access", firstTime.toString())
    map.put("driver", driver.analyticsName())
    tracker!!.send(map)
  }

  override fun logMyClosetTapped(driver: MyClosetDriver) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tap on my closet").build()
    // The closet driver is sent by its analytics name.
    map.put("driver", driver.analyticsName())
    tracker!!.send(map)
  }

  override fun logChangePictureAttempt() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Attempted to change garment picture")
    tracker!!.send(map.build())
  }

  override fun logTapOnClosetOnboardingVideo() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tap video in add clothes explanation video")
    tracker!!.send(map.build())
  }

  override fun logShowClosetOnboarding() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Show add clothes explanation video")
    tracker!!.send(map.build())
  }

  override fun logDismissClosetOnboarding() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Dismiss add clothes explanation video")
    tracker!!.send(map.build())
  }

  override fun logShowEnsemblesOnboarding() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Saw ensembles explanation")
    tracker!!.send(map.build())
  }

  override fun logScrolledSessionLastSelection(firstStep: Boolean) {
    // firstStep picks the action: true sends "Scroll to last shape", false sends "Scroll to last
    // torso".
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction(if(firstStep) "Scroll to last shape" else "Scroll to last torso")
    tracker!!.send(map.build())
  }

  override fun logTappedSessionNextStep(firstStep: Boolean) {
    // firstStep=false sends the same action text as logStyleSessionsPurchaseClicked, so both land
    // under one action in reports.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction(if(firstStep) "Continue to torso tapped" else "Attempt style sessions purchase")
    tracker!!.send(map.build())
  }

  override fun logSessionVisited() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Visit styling session")
    tracker!!.send(map.build())
  }

  override fun logSelectedCategory(name: String, style: CategorySelectionAction) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Selected closet category").build()
    // The selection style is sent by its analytics name under "method".
    map.put("method", style.getAnalyticsName())
    map.put("name", name)
    tracker!!.send(map)
  }

  override fun logGarmentDeletionAttempt() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Attempted to delete garment")
    tracker!!.send(map.build())
  }

  override fun logClosingFullCloset(button: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Closed closet").build()
    // The button argument records how the closet was closed.
    map.put("button", button)
    tracker!!.send(map)
  }

  override fun logOnboardingQuestion(question: String, answer: List<String>) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Onboarding questions")
    // The question text itself becomes the custom key, and the answers are joined with a newline
    // between each: two answers give one two-line value, and an empty list gives an empty string.
    map.set(question, answer.joinToString("\n"))
    tracker!!.send(map.build())
  }

  override fun logTipsVisitedFromHome() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tips visited")
    tracker!!.send(map.build())
  }

  override fun logTipsVisitedFromTorso() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tips empty visited")
    tracker!!.send(map.build())
  }

  override fun logTipsVisitedFromPush() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tips push visited")
    tracker!!.send(map.build())
  }

  override fun logTipsReceived() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tip received")
    tracker!!.send(map.build())
  }

  override fun logTorsoFinished(shape: String, torso: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tips form finished").build()
    // shape and torso are sent as given.
    map.put("shape", shape)
    map.put("torso", torso)
    tracker!!.send(map)
  }

  override fun logBackToShape() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Tip back to shape")
    tracker!!.send(map.build())
  }

  override fun logEnsemblesScrolled(screen: Screens) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Combinations scrolled").build()
    // The screen is sent by its analytics name.
    map.put("screen", screen.analyticsName())
    tracker!!.send(map)
  }

  override fun logGarmentsScrolled() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Correlations scrolled")
    tracker!!.send(map.build())
  }

  override fun logVisitDayInCalendar() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Visit day in calendar")
    tracker!!.send(map.build())
  }

  override fun logDeleteCombination() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Delete combination")
    tracker!!.send(map.build())
  }

  override fun logUnscheduleCombination() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Unschedule combination")
    tracker!!.send(map.build())
  }

  override fun logSaveCombination() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Saves a combination")
    tracker!!.send(map.build())
  }

  override fun logScheduleCombination() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Save in calendar")
    tracker!!.send(map.build())
  }

  override fun logCombinationCreated() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Create combination")
    tracker!!.send(map.build())
  }

  override fun logRenewal() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Renewed Premium Subscription")
    tracker!!.send(map.build())
  }

  override fun logUserSubscription() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Subscribes to fashionista")
    tracker!!.send(map.build())
  }

  override fun logUserUnsubscription() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Unsubscribes to fashionista")
    tracker!!.send(map.build())
  }

  override fun logAlbumFollowed(name: String, screen: String, driver: String) {
    // Album follow and unfollow attach the same three keys, driver, name and screen, so they can
    // be compared.
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Follows an album").build()
    map.put("driver", driver)
    map.put("name", name)
    map.put("screen", screen)
    tracker!!.send(map)
  }

  override fun logAlbumUnfollowed(name: String, screen: String, driver: String) {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Unfollows an album").build()
    map.put("driver", driver)
    map.put("name", name)
    map.put("screen", screen)
    tracker!!.send(map)
  }

  // Like the other parameterless events, this sends only category and action.
  override fun logAcceptedInstallation() {
    val map = HitBuilders.EventBuilder().setCategory(ENGAGEMENT.getAnalyticsName()).setAction("Decided to install update")
    tracker!!.send(map.build())
  }
}
