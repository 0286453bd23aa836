/*
 * Declares the event-logging contract that callers use to report user actions, screen views,
 * purchases, pushes and errors, and to set or adjust counters on the user and on shared
 * properties. Only isReady returns a value, and every other method returns Unit, so an
 * implementation gives no result back to the caller. Nested enums hold the fixed vocabulary for
 * several parameters. Each of their constants wraps one private label string, which the enum hands
 * out through an accessor where it declares one. The empty companion object gives a receiver that
 * extension members can be declared on.
 */
package com.selbenex.common.interfaces

interface Analytics {

    /**
     * The parameter is typed Any, so this contract names no platform context class and leaves the
     * accepted type to the implementation.
     */
    fun initialize(context: Any)
    /**
     * This is the only member that returns a value, so callers can check it before logging.
     */
    fun isReady(): Boolean
    fun logApplicationOpened()
    /**
     * Three String arguments come before the Long creation value and a fourth String follows, so
     * swapping userId, email and name still compiles.
     */
    fun setProfileProperties(userId: String, email: String, name: String, creation: Long, country: String)
    fun setPushGcm(token: String)

    /**
     * The answer is a list, so one question can carry several answers in a single event.
     */
    fun logOnboardingQuestion(question: String, answer: List<String>)
    fun logStyleSessionStarted(sku: String)
    fun logStyleSessionAbandoned(sku: String, step: String)
    fun logStyleSessionsPurchaseClicked(sku: String, price: String)
    fun logStyleSessionsPurchaseOpened(screen: String)
    fun logStyleSessionsPurchasePerformed(sku: String, price: String)
    fun logReachedEndOfSlider()
    fun logStyleSessionStoreFeedbackSeen()
    fun logStyleSessionStoreLastCardSeen()
    fun logStyleSessionLikedTheAdvice()
    fun logStyleSessionDislikedTheAdvice()
    fun logStyleSessionAskedALastQuestion()
    fun logScreenShotTaken(screen: String)
    fun logStoreReviewsSeen()
    /**
     * Takes the CategorySelectionAction enum rather than a free string, so only its three actions
     * can be passed.
     */
    fun logSelectedCategory(name: String, style: CategorySelectionAction)
    fun logVisitDayInCalendar()
    fun logScheduleCombination()
    fun logUnscheduleCombination()
    fun logShowClosetOnboarding()
    fun logShowEnsemblesOnboarding()
    fun logDismissClosetOnboarding()
    /**
     * The driver uses the Drivers enum, which limits the source to its declared constants.
     */
    fun logAddClothesTapped(firstTime: Boolean, driver: Drivers)
    fun logTapOnClosetOnboardingVideo()
    fun logClosingFullCloset(button: String)
    fun logLoginCompleted(type: String, creation: Boolean)
    fun logTipsVisitedFromHome()
    fun logTipsVisitedFromTorso()
    fun logTipsVisitedFromPush()
    fun logTipsReceived()
    fun logTappedSessionNextStep(firstStep: Boolean)
    fun logScrolledSessionLastSelection(firstStep: Boolean)
    fun logTorsoFinished(shape: String, torso: String)
    fun logEmptySearchResults(term: String)
    fun logCorrelationTapped(hashtag: String, name: String, position: Int)
    fun logEnjoyingChangeOfColorsInSlider()
    fun logHandleChanged()
    fun logNotificationNotProcessed(message: String, name: String)
    fun logValidPhoneFoundForUser(valid: Boolean)
    fun logError(text: String)
    /**
     * All seven parameters are Strings, so arguments are matched only by position and a swapped
     * pair still compiles.
     */
    fun logTapProduct(garmentId: String, colorId: String, brandId: String, categoryId: String, priceRange: String, salePriceRange: String, source: String)
    fun logShopVisited(name: String)
    fun logDiscoverSearchPerformedByGarment(pageName: String, color: String, clothing: String)
    fun logDiscoverSearchPerformedByHashtag(hashtag: String, term: String, driver: String)
    fun logOnTagClicked(id: String, brand: String, clothing: String, color: String)
    fun logTapOnHashtag(hashtag: String, screen: HashtagScreens)
    /**
     * The source is a ShareType, the same enum that logShare takes.
     */
    fun logOpenLink(link: String, campaign: String, source: ShareType)
    fun logBackToShape()
    fun logChangePictureAttempt()
    fun logAttemptHandleChange()
    fun logGarmentDeletionAttempt()
    fun logAttemptData()
    fun logSearchPerformed(term: String)
    fun logSearchFashionista(keyword: String, term: String)
    /**
     * The screen is a SearchTabs value, so a mismatch is tied to one of its three tabs.
     */
    fun logSearchMismatch(original: String, result: String, screen: SearchTabs)
    fun logSendTraffic(screen: String, username: String)
    /**
     * The four increment and decrement methods take a property name and an Int amount, and the two
     * setters below take an absolute Int; the contract puts no rule on the property names, which
     * are plain strings.
     */
    fun incrementSuperProperty(property: String, increment: Int)
    fun incrementUserProperty(property: String, increment: Int)
    fun decrementUserProperty(property: String, decrement: Int)
    fun decrementSuperProperty(property: String, decrement: Int)
    fun setSuperProperty(property: String, value: Int)
    fun setUserProperty(property: String, value: Int)
    fun zeroSaveCount()
    fun logGarmentsScrolled()
    fun logCategoryClicked(family: String, name: String)
    fun logABUserProperty(name: String, value: String)
    fun logReceivedFriendsInSelbenex(number: Int)
    fun logAcceptedInstallation()
    fun logContactsPermissionStatus(accepted: Boolean)
    fun logScrollGarmentsLaterally()
    /**
     * identify takes three Strings by position, while alias below takes only fashionistaId.
     */
    fun identify(fashionistaId: String, userId: String, token: String)
    fun alias(fashionistaId: String)
    /**
     * coalesced is an Int count, like the same parameter on logNotificationOpened.
     */
    fun logNotifcationDismissed(coalesced: Int)
    fun logDeleteCombination()
    fun logSaveCombination()
    fun logRenewal()
    fun logAlbumFollowed(id: String, screen: String, driver: String)
    fun logAlbumUnfollowed(id: String, screen: String, driver: String)
    fun logLookSwiped()
    /**
     * Eleven parameters mix two enums, two Booleans, free strings, a Long uploadedDays and an Int
     * savedDays; because the two day counts differ in type, one can't be passed for the other
     * without conversion.
     */
    fun logSaveLookPerformed(driver: Drivers, screen: Screens, uploadedDays: Long, discoverable: Boolean, status: String, ownerId: String, root: Boolean, savedDays: Int, lookParentHash: String, fromAlbumName: String, albumHash: String)
    fun logEnsemblesScrolled(screen: Screens)
    fun logMyClosetTapped(driver: MyClosetDriver)
    fun logZoom()
    fun logAttemptRegister(type: String)
    fun logAttemptLogin(type: String, creation: Boolean)
    fun logSessionVisited()
    fun logPushProcessed(type: String, enabled: Boolean)
    fun logPushReceived(type: String)
    fun logFollowPerformed(userId: String, driver: String)
    fun logUnfollowPerformed(userId: String, driver: String)
    /**
     * The list holds three Booleans, three Ints and one String, interleaved, so arguments of the
     * same type must be kept in their declared order.
     */
    fun logLookVisited(owner: Boolean, pinkDots: Boolean, row: Int, correlations: Int, hasHashtags: Boolean, ensembleQuery: String, ensembleFrequency: Int)
    fun logGarmentDeleted(screen: String)
    fun logInAppTapped(type: String)
    fun logLogin(type: String)
    fun logRegisterCompleted(type: String)
    fun logNotificationOpened(type: String, coalesced: Int)
    /**
     * Seven Strings describe the garment, then source is a CatalogSource; the screen parameter is
     * typed Drivers, not Screens, so callers pass a Drivers constant here.
     */
    fun logGarmentCreated(name: String, type: String, brand: String, colors: String, prints: String, fabrics: String, details: String, source: CatalogSource, screen: Drivers)
    fun logBatchCreatedGarments(count: Int)
    fun logProfileEmptyViewClicked()
    fun logDragStarted()
    fun logCombinationCreated()
    fun logRelatedLooksSeen(quality: Boolean)
    fun logUploadPhotoCompleted()
    fun logUploadButtonClicked()
    fun logUploadPublishClicked()
    fun logRegisterPerformed(type: String, userId: String)
    /**
     * The screen and driver come from the Screens and Drivers enums, while the source stays a free
     * String.
     */
    fun sendView(screen: Screens, source: String, driver: Drivers)
    /**
     * Carries a message together with an Int statusCode.
     */
    fun logDataFailed(message: String, statusCode: Int)
    fun logDataCompleted()
    fun logEndOfStream(screen: Screens)
    fun addGoogleInvitationsSent(number: Int)
    /**
     * flush is declared apart from the log calls, so nothing in this contract ties sending to any
     * single event.
     */
    fun flush()
    fun setPlayServicesStatus(status: String)
    fun logUserSubscription()
    fun logUserUnsubscription()
    fun logShare(type: ShareType)
    /**
     * logLogout records the event with a Boolean and a LogoutCauses value; logout is a separate
     * call, and this contract does not make either one invoke the other.
     */
    fun logLogout(forced: Boolean, source: LogoutCauses)
    fun logout()
    fun logUploadLook(status: String)
    fun logPurchaseCanceled(sku: String, price: String)
    fun logOfflineJobAttempt(type: String)
    fun logOfflineJobPerformance(name: String, time: Long)

    /**
     * The query text is joined by a Drivers value and an Int highestFrequency.
     */
    fun logVisitedClosetResults(query: String, driver: Drivers, highestFrequency: Int)

    /**
     * Each constant wraps a label whose property is named text but is read through
     * analyticsName(). The Drivers label for LOOK_DETAIL equals the Screens label for LOOK_DETAIL,
     * so a label string alone does not show which enum it came from.
     */
    enum class Drivers(private val text: String) {
        NONE("none"),
        HOME("Home"),
        RELATED_LOOKS("Related looks"),
        RELATED_LOOKS_LOW_QUALITY("Related looks alternative"),
        ALBUMS("Albums"),
        RECENT_LOOKS("Recent looks"),
        DISCOVER("Discover"),
        SLIDER("Slider"),
        FASHIONISTA_LOOKS("Fashionista looks"),
        USER_LOOKS("Her looks"),
        PUSH("Push notifications"),
        DEEPLINKS("Deeplinks"),
        NOTIFICATIONS("My notifications"),
        FOOTER("Footer"),
        PROFILE("Fashionista profile"),
        RELATED_ALBUMS("Related albums"),
        FEATURED_FASHIONISTAS("Featured fashionistas"),
        FOLLOWING("Following"),
        FEATURED_ALBUMS("Albums tab"),
        LATEST_ALBUMS("Latest albums in search tab"),
        ALBUM_ACTIVITY("Album activity"),
        FIND_CONTACTS("Find contacts"),
        SEARCH_IDEAS_WIDGET("Widget"),
        SEARCH_IDEAS_ALBUM_WIDGET("Album widget"),
        TOP_SAVERS("Top savers"),
        TEXTFIELD("Textfield+enter"),
        LOOK_DETAIL("A look (from grid to detail)"),
        SUGGESTION("Dropdown suggestion"),
        CORRELATIONS("Correlations"),
        TEXTFIELD_HOME("Textfield+enter (Home)"),
        SUGGESTION_HOME("Dropdown suggestion (Home)"),

        MY_CLOSET("My closet"),
        OLD_USERS_CLOSET_ONBOARDING("update onboarding old users"),
        GARMENT_SEARCH("My clothes looks"),
        CLOSET_GRID("My clothes uncategorized"),
        CLOSET_ONBOARDING("Closet onboarding"),
        CALENDAR("Calendar")
        // The semicolon closes the constant list; Kotlin requires it because a member function
        // follows.
        ;

        fun analyticsName() : String{
            return text
        }
    }

    /**
     * This enum exposes its label through getAnalyticsName() rather than analyticsName(), so the
     * accessor name has to be checked for each enum.
     */
    enum class CategorySelectionAction(private val analyticsName: String) {
        TAPPING("Tapping"),
        SWIPING("Swiping"),
        OPENING("Opening")
        ;

        fun getAnalyticsName(): String {
            return analyticsName
        }
    }

    /**
     * The property and the accessor function share the name analyticsName, which Kotlin allows
     * because one is a property and the other is a function.
     */
    enum class MyClosetDriver(private val analyticsName: String){
        SLIDER("Slider"),
        ENSEMBLES_ONBOARDING("Recreate"),
        CORRELATIONS("Correlations"),
        ONBOARDING("onboarding new users")
        ;

        fun analyticsName(): String {
            return analyticsName
        }
    }

    /**
     * Provides the three catalogue sources that logGarmentCreated takes as its source.
     */
    enum class CatalogSource(private val analyticsName: String) {
        ONBOARDING("basic catalogue"),
        FULL_CATALOG("full catalogue"),
        EDITION("user-created");

        fun analyticsName() : String {
            return analyticsName
        }

    }

    /**
     * This is the type of the screen argument of logSearchMismatch, with each label read through
     * getAnalyticsName().
     */
    enum class SearchTabs(private val analyticsName: String){
        HASHTAGS("hashtags"),
        PEOPLE("people"),
        ALBUMS("albums");

        fun getAnalyticsName(): String {
            return analyticsName
        }
    }

    /**
     * Passed to logLogout as its source, mapping three causes to short lowercase labels.
     */
    enum class LogoutCauses(private val analyticsName: String) {
        API_401("api"),
        CLIENT("client"),
        NORMAL("user");

        fun getAnalyticsName(): String {
            return analyticsName
        }
    }

    /**
     * Used by both logShare and logOpenLink; callers refer to the last constant as OHTERS, exactly
     * as it is declared.
     */
    enum class ShareType(private val analyticsName: String) {
        LOOK("look"),
        PROFILE("profile"),
        ALBUM("album"),
        PUSH("push"),
        OHTERS("others");

        fun getAnalyticsName(): String {
            return analyticsName
        }
    }

    /**
     * Each of these three constants holds a private label string.
     */
    enum class DiscoverStreamType(private val analyticsName: String) {
        HASHTAG("hashtag search"),
        CATEGORY("category"),
        GARMENT_COLOR("garment color");
    }

    /**
     * Each label joins a common prefix with a topic, and USER is the only constant whose label
     * lacks that prefix.
     */
    enum class SuggestionType(private val analyticsName: String) {
        USER("User-created"),
        SUGGESTED_RECREATE("Suggested + recreate"),
        SUGGESTED_WONTBUY("Suggested + wontbuy"),
        SUGGESTED_THISWEEK("Suggested + thisweek"),
        SHOP("Suggested + shop"),
        WEEKEND("Suggested + weekend"),
        CLASS("Suggested + class"),
        WORK("Suggested + work"),
        SUGGESTED_RAINY("Suggested + rainy"),
        SUGGESTED_WEDDING("Suggested + wedding"),
        SUGGESTED_DATE("Suggested + date"),
        SUGGESTED_GOINGOUT("Suggested + goingout"),
        SUGGESTED_DINNER("Suggested + dinner"),
        SUGGESTED_JEANS("Suggested + jeans"),
        SUGGESTED_SCARVES("Suggested + scarves"),
        SUGGESTED_LEATHERJACKET("Suggested + leatherjacket"),
        SUGGESTED_OVERTHEVNEEBOOTS("Suggested + overthevneeboots"),
        SUGGESTED_ELEGANT("Suggested + elegant"),
        SUGGESTED_BOHO("Suggested + boho"),
        SUGGESTED_CASUAL("Suggested + casual"),
        SUGGESTED_DRESSSNEAKERS("Suggested + dresssneakers");
    }

    /**
     * Lists twelve push categories, each holding a lowercase private label.
     */
    enum class PushType(private val analyticsName: String) {
        LOOK("look"),
        ALBUM("album"),
        FASHIONISTA("fashionista"),
        EXTERNAL("external"),
        COALESCED("coalesced"),
        NONE("none"),
        DISCOVER("discover"),
        TREND("trend"),
        COMMAND("command"),
        HASHTAG("hashtag"),
        ADVICE("advice"),
        COMBINATION("combination");
    }

    /**
     * This is the type of the screen argument of logTapOnHashtag, covering two screens.
     */
    enum class HashtagScreens(private val analyticsName: String) {
        LOOK_DETAIL("Look detail"),
        STREAM("Home stream")
        ;
    }

    /**
     * Its five constants expose their labels through getAnalyticsName().
     */
    enum class Categories(private val analyticsName: String) {
      ENGAGEMENT("Engagement"),
      DISCOVER("Discover"),
      MISC("Misc"),
      LOOKS("Looks"),
      PERMISSIONS("Permissions");

        fun getAnalyticsName(): String {
            return analyticsName
        }
    }

    /**
     * Labels are not unique: OTHER_LOOKS and ALBUM_DETAIL both map to "Album", and COMBINE maps to
     * "Slider" while SLIDER maps to "Outfits", so turning a label back into a constant is
     * ambiguous.
     */
    enum class Screens(private val analyticsName: String) {
        ABOUT("About"),
        ALBUM("My album"),
        CREATE_ALBUM("Create Album"),
        DISCOVER_FASHIONISTAS("Discover fashionistas"),
        DISCOVER("Discover"),
        SLIDER("Outfits"),
        FOLLOWERS("Fashionista followers"),
        FOLLOWING("Fashionista following"),
        LOGIN("Login"),
        LOOK_DETAIL("A look (from grid to detail)"),
        USER_ALBUMS("My Albums (from profile)"),
        USER_LOOKS("My looks"),
        USER_PROFILE("My profile"),
        USER_NOTIFICATIONS("My notifications"),
        REGISTER("Register with email"),
        SAVE_LOOK("Save Look"),
        HOME("My home"),
        OTHER_ALBUMS("Fashionista albums"),
        OTHER_LOOKS("Album"),
        OTHER_PROFILE("A fashionista profile"),
        SETTINGS("Settings"),
        EDIT_PROFILE("Settings edit info"),
        SETTINGS_LANGUAGE("Settings language"),
        UPLOAD_CAMERA("Upload from camera roll"),
        UPLOAD_TAG("Upload tag look"),
        UPLOAD_CLOTHES("Upload select clothes"),
        UPLOAD_BRANDS("Upload select brand"),
        UPLOAD_COLORS("Upload select color"),
        UPLOAD_PUBLISH("Publish upload look"),
        INVITE_PEOPLE("Invite friends"),
        RELATED_ALBUMS("Related albums"),
        OUT_OF_SERVICE("Out of Service"),
        UPDATE("Update"),
        COUPONS("Coupons"),
        INTERESTS("Interests"),
        HASHTAGS("Hashtags looks"),
        ONBOARDING("Onboarding"),
        NONE(""),
        FAMILIES("Families"),
        RECENT_LOOKS("Recent looks"),
        FEATURED_FASHIONISTAS("Featured fashionistas"),
        ALBUM_FOLLOWERS("Album followers"),
        INSPIRATION("Popular"),
        FOLLOWING_LOOKS("Following"),
        EDIT_TAG("Edit tag"),
        BLOG("Blog"),
        SELECT_GARMENT("Select garment"),
        SELECT_COLOUR("Select colour"),
        SELECT_BRAND("Select brand"),
        FEATURED_ALBUMS("Featured albums"),
        SUGGESTED_ALBUMS("Suggested albums"),
        HOME_FOLLOW_TAB("Home follow tab"),
        HOME_LOOKS_TAB("Home looks tab"),
        ALBUM_SAVES("Album saves"),
        CURRENT_USER_SAVES("My saves"),
        OTHER_USER_SAVES("Her saves"),
        ALBUM_DETAIL("Album"),
        FIND_CONTACTS("Find contacts"),
        COMBINE("Slider"),
        PRODUCTS("Shop"),
        RELATED_PRODUCTS("Related products"),
        SHOP_LIST("Shop list"),
        OFFLINE("offline"),
        CHANGE_PASSWORD("Change password"),
        TOP_SAVERS("Top savers"),
        FOLLOWED_ALBUMS("Albums following"),
        FULL_SCREEN("Full screen"),
        STORE("Store"),
        SESSION_PURCHASE("Session purchase"),
        SESSIONS_LIST("Style sessions list"),
        SESSION_INTRODUCTION("Session introduction"),
        SESSION_TEXT_QUESTION("Text question"),
        SESSION_PHOTO_QUESTION("Photo question"),
        SESSION_HORIZONAL_SELECTION_QUESTION("Horizontal selection question"),
        SESSION_DETAIL("Session detail"),
        SESSION_REVIEWS("Session reviews"),
        SESSION_HELP("Session help"),
        CLOSET_BASICS("Closet basics"),
        CLOSET_RESULTS("My clothes looks"),
        FULL_CATALOG("Full catalog"),
        CLOSET_ONBOARDING("Closet onboarding"),
        ENSEMBLES_ONBOARDING("Ensembles onboarding"),
        CLOSET_ONBOARDING_OLD_USERS("Closet onboarding to old users"),
        /**
         * ClOSET_HOME and ClOSET_PAGES are spelled with a lowercase l, and code must refer to them
         * exactly as written.
         */
        ClOSET_HOME("Closet categories"),
        ClOSET_PAGES("Closet pages"),
        GARMENT_DETAIL("Garment detail"),
        LANDING("Landing"),
        ONBOARDING_QUESTION("onboarding question"),
        AGE_CHECK("age check"),
        ONBOARDING_LOADER("loader"),
        TIPS("Tips"),
        ENSEMBLE_DETAIL("ensemble detail"),
        CLOSET("closet"),
        SAVE_ENSEMBLE("save ensemble"),
        PAYWALL("Paywall onboarding"),
        EDIT_ENSEMBLE("edit ensemble"),
        FULL_ENSEMBLE_GARMENT_SELECTION("ensemble garment selection"),
        CALENDAR("calendar"),
        SCHEDULE_COMBINATION("schedule combination");

        fun analyticsName() : String{
            return analyticsName
        }
    }

    /**
     * Declares nothing, but it gives Analytics.Companion as a receiver for extension members.
     */
    companion object
}
