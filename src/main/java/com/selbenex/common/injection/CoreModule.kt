/*
 * Supplies application-wide objects to Dagger: four thread pools told apart by `@Named`
 * qualifiers, `Gson` and `Moshi` instances qualified `"api"`, and bindings from interfaces to
 * their implementations. Dagger calls a provide method whenever it needs that type, and resolves
 * the method's parameters from the graph. Those parameters include an `"Application"` `Context`,
 * `Logger`, `UserPreferences` and the system services, which other modules must bind. `@Singleton`
 * results are built once per graph; unscoped ones are rebuilt on each injection.
 * `provideUserCredentialUpdater` hands back the singleton `GoogleApiController`, so the two types
 * share one object.
 */
package com.selbenex.common.injection

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import com.selbenex.common.CredentialsOverrider
import com.selbenex.common.controllers.FirePerformance
import com.selbenex.common.controllers.MetricsImpl
import com.selbenex.common.controllers.PushHandlerImpl
import com.selbenex.common.interfaces.AppIndexer
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.LatestVersionRetreiver
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.PushHandler
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserCredentialUpdater
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.networking.NetworkManager
import com.selbenex.common.networking.ResponseInterceptor
import com.selbenex.common.ui.controllers.AppIndexing
import com.selbenex.common.ui.controllers.GoogleApiController
import com.selbenex.common.utils.Time
import com.selbenex.data.deserializers.AdviceMessageDeserializer
import com.selbenex.data.deserializers.AlbumDeserializer
import com.selbenex.data.deserializers.CalendarApiResponseDeserializer
import com.selbenex.data.deserializers.LocalizedNameDeserializer
import com.selbenex.data.deserializers.PriceDeserializer
import com.selbenex.data.deserializers.RelatedGarmentsApiResponseDeserializer
import com.selbenex.data.deserializers.RelatedHashtagsApiResponseDeserializer
import com.selbenex.data.deserializers.StyleSessionDeserializer
import com.selbenex.data.deserializers.TrendDeserializer
import com.selbenex.data.networking.InstallationsApi
import com.selbenex.model.AdviceMessage
import com.selbenex.model.Album
import com.selbenex.model.LocalizedName
import com.selbenex.model.Price
import com.selbenex.model.StyleSession
import com.selbenex.model.Trend
import com.selbenex.others.LatestVersion
import com.selbenex.responses.api.CalendarApiResponse
import com.selbenex.responses.api.RelatedGarmentsApiResponse
import com.selbenex.responses.api.RelatedHashtagApiResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

/**
 * Holds no state; every provide method builds its result only from its arguments or from
 * constants.
 */
@Module
class CoreModule {
    companion object

    /**
     * Core and maximum sizes are both `availableProcessors()`, so on an 8-core device the pool
     * runs at most 8 threads and further tasks wait in the unbounded queue. Core threads do not
     * time out by default, so the 120-second keep-alive never shrinks it.
     */
    @Provides
    @Singleton
    @Named("Networking")
    fun provideNetworkingExecutor(): ThreadPoolExecutor
            = ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
                                 Runtime.getRuntime().availableProcessors(),
                                 120,
                                 TimeUnit.SECONDS,
                                 LinkedBlockingQueue<Runnable>())

    /**
     * Sized like the Networking pool but a separate instance with its own queue, so cache tasks
     * and network tasks never share a backlog.
     */
    @Provides
    @Singleton
    @Named("Cache")
    fun provideCacheExecutor(): ThreadPoolExecutor
            = ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
                                 Runtime.getRuntime().availableProcessors(),
                                 120,
                                 TimeUnit.SECONDS,
                                 LinkedBlockingQueue<Runnable>())

    /**
     * Qualified `"StatsD"` despite the method name; injection matches on the qualifier and type,
     * not on the method name.
     */
    @Provides
    @Singleton
    @Named("StatsD")
    fun provideLibratoExecutor(): ThreadPoolExecutor
            = ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
                                 Runtime.getRuntime().availableProcessors(),
                                 120,
                                 TimeUnit.SECONDS,
                                 LinkedBlockingQueue<Runnable>())

    /**
     * The maximum is three times the core size (8 cores: core 8, max 24). `ThreadPoolExecutor`
     * only starts threads beyond the core count when the queue refuses a task, and an unbounded
     * `LinkedBlockingQueue` accepts every task, so the pool stays at the core size.
     */
    @Provides
    @Singleton
    @Named("Notifications")
    fun provideNotificationsExecutor(): ThreadPoolExecutor
            = ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
                                 Runtime.getRuntime().availableProcessors() * 3,
                                 120,
                                 TimeUnit.SECONDS,
                                 LinkedBlockingQueue<Runnable>())

    @Provides
    @Singleton
    fun provideErrorHandler(@Named("Application") context: Context, logger: Logger): ResponseInterceptor
            = ResponseInterceptor(context, logger)

    @Provides
    @Singleton
    @Named("api")
    fun provideApiGson(): Gson {
        // `registerTypeAdapter` matches exact types only, so subclasses of these models fall back
        // to default reflection. The `Z` in the date pattern reads and writes offsets such as
        // `+0100`. `serializeNulls` writes null fields as JSON null instead of dropping them.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapter(Album::class.java, AlbumDeserializer())
                .registerTypeAdapter(Trend::class.java, TrendDeserializer())
                .registerTypeAdapter(Price::class.java, PriceDeserializer())
                .registerTypeAdapter(AdviceMessage::class.java, AdviceMessageDeserializer())
                .registerTypeAdapter(StyleSession::class.java, StyleSessionDeserializer())
                .registerTypeAdapter(RelatedHashtagApiResponse::class.java, RelatedHashtagsApiResponseDeserializer())
                .registerTypeAdapter(LocalizedName::class.java, LocalizedNameDeserializer())
                .registerTypeAdapter(RelatedGarmentsApiResponse::class.java, RelatedGarmentsApiResponseDeserializer())
                .registerTypeAdapter(CalendarApiResponse::class.java, CalendarApiResponseDeserializer())
                .serializeNulls()
                .create()

        return gson
    }

    /**
     * `Moshi` counterpart of the `"api"` `Gson`; `Date` fields are converted through the RFC 3339
     * adapter added here.
     */
    @Provides
    @Singleton
    @Named("api")
    fun provideApiMoshi(): Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()

    /**
     * Singleton, so every injection point and `provideUserCredentialUpdater` receive the same
     * controller.
     */
    @Provides
    @Singleton
    fun provideGoogleApiClient(logger: Logger, userPreferences: UserPreferences): GoogleApiController
            = GoogleApiController(logger, userPreferences)

    /**
     * Returns the controller itself, so `UserCredentialUpdater` and `GoogleApiController` resolve
     * to one shared object.
     */
    @Provides
    @Singleton
    fun provideUserCredentialUpdater(googleApiController: GoogleApiController): UserCredentialUpdater = googleApiController

    @Provides
    @Singleton
    fun provideAppIndexer(): AppIndexer= AppIndexing()

    /**
     * Unscoped: the `Clock` is whatever `Time` instance the graph supplies, so it has `Time`'s own
     * scope.
     */
    @Provides
    fun provideClock(time: Time): Clock = time

    /**
     * Unscoped, so each injection gets a new `NetworkManager` over the three system services bound
     * elsewhere.
     */
    @Provides
    fun provideConnectivityHelper(cm: ConnectivityManager, tm: TelephonyManager, wm: WifiManager): ConnectivityHelper
            = NetworkManager(cm, tm, wm)

    /**
     * Unscoped: a new `PushHandlerImpl` per injection, though its dependencies may themselves be
     * shared.
     */
    @Provides
    fun providePushHandler(api: InstallationsApi, userPreferences: UserPreferences, sessionPreferences: SessionPreferences, logger: Logger): PushHandler
            = PushHandlerImpl(api, userPreferences, sessionPreferences, logger)

    /**
     * Nothing is fetched; each call creates a new anonymous implementation whose `latestVersion`
     * is fixed at construction from the literal arguments.
     */
    @Provides
    fun provideLatestVersionRetriever(): LatestVersionRetreiver {
        return object : LatestVersionRetreiver {

            override val latestVersion = LatestVersion(0, "", false)
        }
    }

    /**
     * Created once per graph around the injected `FirePerformance`.
     */
    @Provides
    @Singleton
    fun provideMetrics(performance: FirePerformance): Metrics = MetricsImpl(performance)

    /**
     * The expression is the `CredentialsOverrider` object declaration, so every call returns that
     * same instance whatever the scope.
     */
    @Provides
    @Singleton
    fun provideCredentialsOverrider(): CredentialsOverrider = CredentialsOverrider
}
