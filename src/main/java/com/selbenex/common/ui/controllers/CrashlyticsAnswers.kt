/*
 * Implements the Analytics contract as an injectable singleton whose only real output is user
 * identity attached to Crashlytics crash reports. Only identify and setProfileProperties have
 * bodies: identify passes the user id to Crashlytics.setUserIdentifier, and setProfileProperties
 * passes email and name to setUserEmail and setUserName. Every other event, property and lifecycle
 * method accepts its arguments and returns without effect, so callers can invoke any Analytics
 * method here in any order. The class holds no state of its own; whatever identity is set lives in
 * the Crashlytics static API.
 */
package com.selbenex.common.ui.controllers

import com.selbenex.common.interfaces.Analytics
import com.crashlytics.android.Crashlytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashlyticsAnswers @Inject constructor() : Analytics {

  /**
   * Always reports ready; initialize below does nothing, so readiness never depends on it having
   * run.
   */
  override fun isReady(): Boolean = true

  /**
   * There is no save counter in this class, so resetting it has nothing to act on.
   */
  override fun zeroSaveCount() {
  }

  override fun logSearchMismatch(original: String, result: String,
      activeTab: Analytics.SearchTabs) {
  }

  override fun logRegisterPerformed(type: String, userId: String) {}
  /**
   * Only userId reaches Crashlytics, as the key that ties crash reports to a user; fashionistaId
   * and token are accepted but never read.
   */
  override fun identify(fashionistaId: String, userId: String, token: String) {
    Crashlytics.setUserIdentifier(userId)
  }

  /**
   * email and name go to Crashlytics in two separate calls; userId, creation and country are not
   * forwarded, so the user identifier comes only from identify.
   */
  override fun setProfileProperties(userId: String, email: String,
      name: String, creation: Long, country: String) {
    Crashlytics.setUserEmail(email)
    Crashlytics.setUserName(name)
  }

  /**
   * Nothing is recorded, so no link between fashionistaId and an earlier identity is kept by this
   * implementation.
   */
  override fun alias(fashionistaId: String) {}

  override fun sendView(screen: Analytics.Screens, source: String, driver: Analytics.Drivers) {}

  /**
   * This class buffers nothing, so flush has nothing to send.
   */
  override fun flush() {}

  /**
   * The body is empty, so the identifier, email and name set earlier through Crashlytics are not
   * cleared here on logout.
   */
  override fun logout() {}

  override fun logApplicationOpened() {}

  override fun logTipsVisitedFromPush() {}

  override fun logTipsVisitedFromHome() {}

  override fun logTipsVisitedFromTorso() {}

  override fun logTipsReceived() {}

  /**
   * The super and user property setters, and their increment and decrement variants, all ignore
   * the property name and amount; with no running totals, negative or overflowing values have no
   * effect.
   */
  override fun setSuperProperty(property: String, value: Int) {}

  override fun incrementSuperProperty(property: String, size: Int) {}

  override fun setUserProperty(property: String, value: Int) {}

  override fun decrementSuperProperty(property: String, decrement: Int) {}

  override fun incrementUserProperty(property: String, size: Int) {}

  override fun decrementUserProperty(property: String, decrement: Int) {}

  override fun logScrolledSessionLastSelection(firstStep: Boolean) {}

  override fun logAddClothesTapped(firstTime: Boolean, driver: Analytics.Drivers) {}

  override fun logMyClosetTapped(driver: Analytics.MyClosetDriver) {}

  override fun logDeleteCombination() {}

  override fun logScheduleCombination() {}

  override fun logUnscheduleCombination() {}

  override fun logShowEnsemblesOnboarding() {}

  override fun logShowClosetOnboarding() {}

  override fun logTapOnHashtag(hashtag: String, screen: Analytics.HashtagScreens) { }

  override fun logOnboardingQuestion(question: String, answer: List<String>) {}

  override fun logLookVisited(owner: Boolean, pinkDots: Boolean,
      row: Int, correlations: Int, hasHashtags: Boolean,
      ensembleQuery: String,
      ensembleFrequency: Int) {}

  override fun logDismissClosetOnboarding() {
  }

  override fun logTapOnClosetOnboardingVideo() {
  }

  override fun logDiscoverSearchPerformedByGarment(page: String, color: String,
      clothing: String) {
  }

  override fun logDiscoverSearchPerformedByHashtag(hashtag: String, term: String,
      driver: String) {
  }

  override fun logCategoryClicked(family: String, name: String) {
  }

  override fun logBackToShape() {
  }

  override fun logUserUnsubscription() {
  }

  override fun logAlbumFollowed(name: String, screen: String, driver: String) {
  }

  override fun logAlbumUnfollowed(name: String, screen: String, driver: String) {
  }

  override fun logOnTagClicked(id: String, brand: String,
      clothing: String, color: String) {
  }

  override fun logCorrelationTapped(hashtag: String, name: String, position: Int) {
  }

  override fun logLookSwiped() {

  }

  override fun logInAppTapped(type: String) {
  }

  override fun logRegisterCompleted(type: String) {}
  override fun logLoginCompleted(type: String, creation: Boolean) {
  }

  override fun logLogout(forced: Boolean, origin: Analytics.LogoutCauses) {
  }

  override fun logSessionVisited() {
  }

  override fun logStyleSessionAskedALastQuestion() {
  }
  override fun logDataCompleted() {}
  /**
   * message and statusCode are dropped, so a failed data load leaves no trace in Crashlytics
   * through this method.
   */
  override fun logDataFailed(message: String, statusCode: Int) {}
  override fun logRenewal() {}

  override fun logPurchaseCanceled(sku: String, price: String) {
  }

  override fun logAcceptedInstallation() {
  }

  override fun logContactsPermissionStatus(accepted: Boolean) {
  }

  override fun logFollowPerformed(userId: String, driver: String) {}

  override fun logUnfollowPerformed(userId: String, driver: String) {}

  override fun addGoogleInvitationsSent(number: Int) {
  }

  override fun logSendTraffic(screen: String, username: String) {}


  override fun logRelatedLooksSeen(quality: Boolean) {
  }

  override fun logNotifcationDismissed(coalesced: Int) {
  }

  override fun logEndOfStream(screen: Analytics.Screens) {}

  /**
   * context is typed Any and never read; this class performs no Crashlytics setup, and its two
   * forwarding methods call the Crashlytics static API directly.
   */
  override fun initialize(context: Any) {}

  override fun logReceivedFriendsInSelbenex(number: Int) {}

  override fun logGarmentCreated(name: String, type: String, brand: String,
      colors: String, prints: String,
      fabrics: String, details: String,
      source: Analytics.CatalogSource, screen: Analytics.Drivers) {}

  override fun logGarmentDeleted(screen: String) {}

  override fun logSaveCombination() {}

  override fun logHandleChanged() {}

  override fun logChangePictureAttempt() {}

  override fun logEnsemblesScrolled(screen: Analytics.Screens) {}

  override fun logGarmentDeletionAttempt() {}

  override fun logGarmentsScrolled() {}

  override fun logScrollGarmentsLaterally() {}

  override fun logEmptySearchResults(term: String) {}

  override fun logSearchPerformed(term: String) {}

  override fun logUserSubscription() {}

  override fun logScreenShotTaken(screen: String) {}

  /**
   * The push token is neither stored nor forwarded.
   */
  override fun setPushGcm(token: String) {}

  override fun setPlayServicesStatus(status: String) {}

  override fun logSelectedCategory(name: String, style: Analytics.CategorySelectionAction) {
  }

  override fun logReachedEndOfSlider() {
  }

  override fun logStoreReviewsSeen() {
  }

  /**
   * text is not sent to Crashlytics as a log line or a non-fatal; only identity fields reach it.
   */
  override fun logError(text: String) {}

  override fun logPushReceived(type: String) {}

  override fun logPushProcessed(type: String, active: Boolean) {}

  override fun logVisitedClosetResults(query: String,
      driver: Analytics.Drivers, highestFrequency: Int) {
  }

  override fun logSearchFashionista(keyword: String, term: String) {}

  override fun logUploadButtonClicked() {
  }

  override fun logUploadPublishClicked() {}

  override fun logOpenLink(link: String, campaign: String, source: Analytics.ShareType) {}

  override fun logTorsoFinished(shape: String, torso: String) {
  }

  /**
   * All eleven arguments, the day counts uploadedDays and savedDays included, are ignored, so
   * their ranges carry no constraint here.
   */
  override fun logSaveLookPerformed(driver: Analytics.Drivers, screen: Analytics.Screens,
      uploadedDays: Long, discoverable: Boolean, status: String, ownerId: String,
      root: Boolean, savedDays: Int, lookParentHash: String, fromAlbumName: String, albumHash: String) {
  }

  override fun logUploadPhotoCompleted() {
  }

  override fun logABUserProperty(name: String, value: String) {
  }

  override fun logStyleSessionsPurchasePerformed(sku: String, price: String) {
  }

  override fun logStyleSessionsPurchaseOpened(screen: String) {
  }

  override fun logEnjoyingChangeOfColorsInSlider() {

  }

  override fun logStyleSessionsPurchaseClicked(sku: String, price: String) {
  }

  override fun logStyleSessionStarted(sku: String) {
  }

  override fun logStyleSessionStoreLastCardSeen() {
  }

  override fun logStyleSessionLikedTheAdvice() {

  }

  override fun logStyleSessionStoreFeedbackSeen() {
  }

  override fun logStyleSessionDislikedTheAdvice() {

  }

  override fun logAttemptHandleChange() {

  }

  override fun logAttemptLogin(type: String, creation: Boolean) {

  }

  override fun logAttemptRegister(type: String) {

  }

  override fun logAttemptData() {

  }

  override fun logDragStarted() {

  }

  override fun logBatchCreatedGarments(count: Int) {

  }

  override fun logOfflineJobPerformance(name: String, time: Long) {

  }

  override fun logClosingFullCloset(button: String) {

  }

  override fun logStyleSessionAbandoned(sku: String, step: String) {
  }

  override fun logZoom() {
  }

  override fun logCombinationCreated() {
  }

  override fun logNotificationOpened(type: String, coalesced: Int) {}

  override fun logNotificationNotProcessed(message: String, name: String) {}

  override fun logOfflineJobAttempt(type: String) {}

  override fun logLogin(type: String) {

  }

  override fun logUploadLook(status: String) {
  }

  override fun logVisitDayInCalendar() {

  }

  override fun logValidPhoneFoundForUser(valid: Boolean) { }

  override fun logTappedSessionNextStep(firstStep: Boolean) { }

  override fun logProfileEmptyViewClicked() {}

  override fun logShopVisited(name: String) { }

  override fun logShare(type: Analytics.ShareType) { }

  /**
   * None of the seven product fields, price ranges included, are recorded.
   */
  override fun logTapProduct(garmentId: String, colorId: String, brandId: String, categoryId: String, priceRange: String, salePriceRange:
  String,
      source: String) { }
}
