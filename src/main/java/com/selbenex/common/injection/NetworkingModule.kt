/*
 * Builds the app's OkHttp clients, Retrofit instances and service interfaces for Dagger. Each
 * named client starts from an injected client and, through newBuilder, adds timeouts, event
 * listeners, logging or a token step; the copy gets its own interceptor list, and the source
 * client is left as it was. Retrofit instances pair a base URL, a Gson converter and one of these
 * clients. The api helper then copies the chosen client again to add one metrics interceptor per
 * service. Dagger picks each client by its @Named qualifier, so changing a qualifier changes the
 * interceptors a service's calls pass through.
 */
package com.selbenex.common.injection

import com.selbenex.BuildConfig
import com.selbenex.common.interfaces.FashionApiPreferences
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.listeners.GlideNetworkListenerFactory
import com.selbenex.common.listeners.NetworkListenerFactory
import com.selbenex.common.networking.AlbumsMetricsInterceptor
import com.selbenex.common.networking.AnalyticsMetricsInterceptor
import com.selbenex.common.networking.CalendarMetricsInterceptor
import com.selbenex.common.networking.ClosetMetricsInterceptor
import com.selbenex.common.networking.ConnectMetricsInterceptor
import com.selbenex.common.networking.DiscoverMetricsInterceptor
import com.selbenex.common.networking.HashtagsMetricsInterceptor
import com.selbenex.common.networking.HealthMetricsInterceptor
import com.selbenex.common.networking.InstallationsMetricsInterceptor
import com.selbenex.common.networking.LooksMetricsInterceptor
import com.selbenex.common.networking.NotificationMetricsInterceptor
import com.selbenex.common.networking.PasswordMetricsInterceptor
import com.selbenex.common.networking.PopularMetricsInterceptor
import com.selbenex.common.networking.ProductsMetricsInterceptor
import com.selbenex.common.networking.ResponseInterceptor
import com.selbenex.common.networking.ShopsMetricsInterceptor
import com.selbenex.common.networking.StreamMetricsInterceptor
import com.selbenex.common.networking.StyleSessionMetricsInterceptor
import com.selbenex.common.networking.TipsMetricsInterceptor
import com.selbenex.common.networking.TrendsMetricsInterceptor
import com.selbenex.common.networking.UserMetricsInterceptor
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.data.networking.CalendarApi
import com.selbenex.data.networking.ClosetApi
import com.selbenex.data.networking.ConnectApi
import com.selbenex.data.networking.DiscoverApi
import com.selbenex.data.networking.ExperimentalApi
import com.selbenex.data.networking.FashionTasteApi
import com.selbenex.data.networking.FashionTasteAuthApi
import com.selbenex.data.networking.GoogleApi
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.data.networking.HealthApi
import com.selbenex.data.networking.ImagesApi
import com.selbenex.data.networking.InstallationsApi
import com.selbenex.data.networking.LoginApi
import com.selbenex.data.networking.LooksApi
import com.selbenex.data.networking.NotificationsApi
import com.selbenex.data.networking.PasswordApi
import com.selbenex.data.networking.PopularApi
import com.selbenex.data.networking.ProductsApi
import com.selbenex.data.networking.ShopsApi
import com.selbenex.data.networking.SocialFashionGraphApi
import com.selbenex.data.networking.StreamApi
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.data.networking.TipsApi
import com.selbenex.data.networking.TrendsApi
import com.selbenex.data.networking.UsersApi
import com.selbenex.data.utils.BaseInterceptor
import com.selbenex.data.utils.PapertrailInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selbenex.data.deserializers.SerpapiResponseDeserializer
import com.selbenex.responses.api.SerpapiResponse
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * HTTP clients, Retrofit instances and the backend APIs. Clients chain: basic feeds health and
 * glide, health feeds api, api feeds imager; anonymous clients carry no session headers and feed
 * the google, long and fashion taste clients. Each api gets the api client plus its own metrics
 * interceptor.
 */
@Module
class NetworkingModule {

    /**
     * Not scoped, so every injection point gets its own BaseInterceptor, each reading the same
     * session preferences.
     */
    @Provides
    fun providesBaseInterceptor(sessionPreferences: SessionPreferences): BaseInterceptor =
            BaseInterceptor(sessionPreferences)

    /**
     * The singleton scope matters beyond saving work: the api client removes this interceptor from
     * a copied list, and that removal finds it only because every client holds the same shared
     * instance.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Debug builds log request and response lines at BASIC. Release builds set NONE, which
        // keeps the interceptor in every chain but writes nothing.
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * One shared instance, which gets the build's debug flag along with the preferences and logger
     * it reports with.
     */
    @Provides
    @Singleton
    fun providePapertrailInterceptor(userPreferences: UserPreferences, sessionPreferences: SessionPreferences,
                                     logger: Logger): PapertrailInterceptor =
            PapertrailInterceptor(userPreferences, sessionPreferences, logger, BuildConfig.DEBUG)

    /**
     * Not scoped, so each injection builds a brand-new OkHttpClient with its own connection pool,
     * using OkHttp's default timeouts. Papertrail is added first, so it sees each request before
     * logging does. It has no BaseInterceptor, so session handling from that class never reaches
     * these calls.
     */
    @Provides
    @Named("anonymous")
    fun provideAnonymousClient(loggingInterceptor: HttpLoggingInterceptor, papertrailInterceptor: PapertrailInterceptor,
                               networkListenerFactory: NetworkListenerFactory): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(papertrailInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .eventListenerFactory(networkListenerFactory)
                    .build()

    /**
     * Uses 30-second connect and read timeouts. Interceptors run in the order added, so Papertrail
     * sees each request only after BaseInterceptor has handled it. This client has no event
     * listener or logging; the derived clients add those.
     */
    @Provides
    @Singleton
    @Named("basic")
    fun provideBasicClient(baseInterceptor: BaseInterceptor, papertrailInterceptor: PapertrailInterceptor): OkHttpClient =
            OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(baseInterceptor)
                    .addInterceptor(papertrailInterceptor)
                    .build()

    /**
     * Extends the unqualified OkHttpClient from the graph. It adds the network event listener and
     * appends logging after whatever interceptors that client already holds. LoginApi and the
     * health, installations and analytics services use this client.
     */
    @Provides
    @Singleton
    @Named("health")
    fun provideOkHttpClientForHealth(client: OkHttpClient, networkListenerFactory: NetworkListenerFactory,
                                     loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
            client.newBuilder()
                    .eventListenerFactory(networkListenerFactory)
                    .addInterceptor(loggingInterceptor)
                    .build()

    /**
     * Shares a function name with the health provider, which Kotlin allows because the parameter
     * types differ; Dagger tells them apart by the glide qualifier. Only the event listener
     * factory changes here, and no logging is added.
     */
    @Provides
    @Singleton
    @Named("glide")
    fun provideOkHttpClientForHealth(client: OkHttpClient, networkListenerFactory: GlideNetworkListenerFactory): OkHttpClient =
            client.newBuilder()
                    .eventListenerFactory(networkListenerFactory)
                    .build()

    /**
     * The response interceptor goes before the logging one, so logging stays the innermost step.
     */
    @Provides
    @Singleton
    @Named("api")
    fun provideOkHttpClientForApi(client: OkHttpClient, responseInterceptor: ResponseInterceptor,
                                  loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
            client.newBuilder()
                    .apply { interceptors().remove(loggingInterceptor) }
                    .addInterceptor(responseInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build()

    /**
     * Uploads carry whole pictures, so reads and writes may take longer than api calls.
     */
    @Provides
    @Singleton
    @Named("imager")
    fun provideOkHttpClientForImager(client: OkHttpClient): OkHttpClient =
            client.newBuilder()
                    .readTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build()

    /**
     * Returns the injected client itself rather than a copy, so Google calls use exactly its
     * timeouts and interceptors.
     */
    @Provides
    @Singleton
    @Named("google")
    fun provideOkHttpClientForGoogle(client: OkHttpClient): OkHttpClient = client

    /**
     * Web pages and pictures from other sites: no session headers and long timeouts.
     */
    @Provides
    @Singleton
    @Named("long")
    fun provideLongClient(client: OkHttpClient): OkHttpClient =
            client.newBuilder()
                    .connectTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build()

    /**
     * Every request carries the fashion taste bearer token; a missing token is requested first
     * and kept in the preferences. A 401 drops the kept token so the next request asks again.
     */
    @Provides
    @Singleton
    @Named("fashion_taste_auth")
    fun provideOkHttpClientForFashionTasteApi(client: OkHttpClient, fashionApiPreferences: FashionApiPreferences,
                                              userPreferences: UserPreferences, authApi: FashionTasteAuthApi): OkHttpClient =
            client.newBuilder()
                    .addInterceptor(Interceptor { chain ->
                        var token = fashionApiPreferences.getFashionTasteToken()
                        // Runs inside the interceptor on the calling thread, so when no token is
                        // stored the first request waits for a full synchronous auth round-trip
                        // before it is sent.
                        if (token.isEmpty()) {
                            // Passes the username as basic credentials with the client_credentials
                            // grant. If execute() throws, the IOException leaves the interceptor
                            // and fails the original request. A reply with no body or no token
                            // yields an empty token, which is stored below, so the next request
                            // asks again.
                            token = authApi.auth(Credentials.basic(userPreferences.username ?: "", ""), "client_credentials")
                                    .execute().body()?.token ?: ""
                            // Stored before the real request proceeds, so later requests reuse the
                            // token without calling the auth service.
                            fashionApiPreferences.setFashionTasteToken(token)
                        }
                        // header() replaces any Authorization header the caller set rather than
                        // adding a second one.
                        val response = chain.proceed(chain.request().newBuilder()
                                .header("Authorization", "Bearer $token")
                                .build())
                        // A 401 is still returned to the caller unchanged; nothing is retried
                        // here, and the stored token is cleared. For example, an expired token
                        // fails this request, and the next request fetches a new token first.
                        if (response.code() == 401) {
                            fashionApiPreferences.setFashionTasteToken("")
                        }
                        // The response goes back as received, whatever its status, including the
                        // 401 case above.
                        response
                    })
                    .build()

    /**
     * Not scoped: each injection wraps the api-named Gson in a new converter factory. The api,
     * imager and health Retrofit instances and every per-service API get their converter from
     * here.
     */
    @Provides
    @Named("api")
    fun provideGsonConverterFactory(@Named("api") gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    @Provides
    @Named("api")
    fun provideMoshiConverterFactory(@Named("api") moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * Pairs the api base URL, the api converter and the api client. The per-service providers
     * below do not take this Retrofit; they build their own through the api helper so each can add
     * a metrics interceptor.
     */
    @Provides
    @Named("api")
    fun provideApiRetrofit(@Named("api") gsonFactory: GsonConverterFactory, @Named("api") client: OkHttpClient,
                           @Named("api") baseUrl: String): Retrofit = retrofit(baseUrl, gsonFactory, client)

    /**
     * Reuses the api converter but has its own base URL and the imager client, so only ImagesApi
     * calls get the longer upload timeouts.
     */
    @Provides
    @Named("imager")
    fun provideImagerRetrofit(@Named("api") gsonFactory: GsonConverterFactory, @Named("imager") client: OkHttpClient,
                              @Named("imager") baseUrl: String): Retrofit = retrofit(baseUrl, gsonFactory, client)

    /**
     * Keeps the api base URL but swaps in the health client, so login calls go through the
     * listener-and-logging chain instead of the api client.
     */
    @Provides
    @Named("health")
    fun provideHealthRetrofit(@Named("api") gsonFactory: GsonConverterFactory, @Named("health") client: OkHttpClient,
                              @Named("api") baseUrl: String): Retrofit = retrofit(baseUrl, gsonFactory, client)

    /**
     * The selbenex.google system property overrides the default root when set. A dedicated Gson
     * registers SerpapiResponseDeserializer, so SerpapiResponse bodies are parsed by that class
     * while other types use Gson's defaults.
     */
    @Provides
    @Named("google")
    fun provideGoogleRetrofit(@Named("google") client: OkHttpClient): Retrofit =
            retrofit(System.getProperty("selbenex.google", GOOGLE_ROOT), GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(SerpapiResponse::class.java, SerpapiResponseDeserializer()).create()), client)

    /**
     * Built from the health Retrofit, so login shares the health client's event listener and
     * logging.
     */
    @Provides
    fun provideLoginApi(@Named("health") retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    /**
     * Uploads go through the imager Retrofit and therefore get the longer read and write timeouts.
     */
    @Provides
    fun provideUploadApi(@Named("imager") retrofit: Retrofit): ImagesApi = retrofit.create(ImagesApi::class.java)

    @Provides
    fun provideGoogleApi(@Named("google") retrofit: Retrofit): GoogleApi = retrofit.create(GoogleApi::class.java)

    /**
     * Must use the anonymous client rather than the fashion taste client. The token interceptor
     * calls this API, so routing it through that interceptor would make the token fetch call
     * itself. It uses a plain default Gson converter.
     */
    @Provides
    fun provideFashionTasteAuthApi(@Named("anonymous") client: OkHttpClient): FashionTasteAuthApi =
            retrofit(fashionTasteRoot(), GsonConverterFactory.create(), client).create(FashionTasteAuthApi::class.java)

    /**
     * Shares fashionTasteRoot with the auth API, so one system property moves both the token call
     * and the data calls.
     */
    @Provides
    fun provideFashionTasteApi(@Named("fashion_taste_auth") client: OkHttpClient): FashionTasteApi =
            retrofit(fashionTasteRoot(), GsonConverterFactory.create(), client).create(FashionTasteApi::class.java)

    /**
     * Every per-service provider below follows this pattern: api root, api converter, a named
     * client and one metrics interceptor type. That interceptor is the only thing that separates
     * one service's client from another's.
     */
    @Provides
    fun providePopularApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                          @Named("api") client: OkHttpClient, metricsInterceptor: PopularMetricsInterceptor): PopularApi =
            api(apiRoot, factory, client, metricsInterceptor, PopularApi::class.java)

    @Provides
    fun provideAlbumsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                         @Named("api") client: OkHttpClient, metricsInterceptor: AlbumsMetricsInterceptor): AlbumsApi =
            api(apiRoot, factory, client, metricsInterceptor, AlbumsApi::class.java)

    @Provides
    fun provideUsersApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                        @Named("api") client: OkHttpClient, metricsInterceptor: UserMetricsInterceptor): UsersApi =
            api(apiRoot, factory, client, metricsInterceptor, UsersApi::class.java)

    @Provides
    fun provideNotificationsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                                @Named("api") client: OkHttpClient, metricsInterceptor: NotificationMetricsInterceptor): NotificationsApi =
            api(apiRoot, factory, client, metricsInterceptor, NotificationsApi::class.java)

    @Provides
    fun provideLooksApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                        @Named("api") client: OkHttpClient, metricsInterceptor: LooksMetricsInterceptor): LooksApi =
            api(apiRoot, factory, client, metricsInterceptor, LooksApi::class.java)

    @Provides
    fun provideTrendsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                         @Named("api") client: OkHttpClient, metricsInterceptor: TrendsMetricsInterceptor): TrendsApi =
            api(apiRoot, factory, client, metricsInterceptor, TrendsApi::class.java)

    @Provides
    fun provideDiscoverApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                           @Named("api") client: OkHttpClient, metricsInterceptor: DiscoverMetricsInterceptor): DiscoverApi =
            api(apiRoot, factory, client, metricsInterceptor, DiscoverApi::class.java)

    /**
     * Dagger binds by return type, so this method yields PasswordApi whatever its name; the
     * password metrics interceptor is attached.
     */
    @Provides
    fun provideRecoverApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                          @Named("api") client: OkHttpClient, metricsInterceptor: PasswordMetricsInterceptor): PasswordApi =
            api(apiRoot, factory, client, metricsInterceptor, PasswordApi::class.java)

    @Provides
    fun provideStreamApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                         @Named("api") client: OkHttpClient, metricsInterceptor: StreamMetricsInterceptor): StreamApi =
            api(apiRoot, factory, client, metricsInterceptor, StreamApi::class.java)

    /**
     * Reuses the name provideStreamApi, which is legal because the metrics parameter type differs.
     * Dagger registers it by its ClosetApi return type.
     */
    @Provides
    fun provideStreamApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                         @Named("api") client: OkHttpClient, metricsInterceptor: ClosetMetricsInterceptor): ClosetApi =
            api(apiRoot, factory, client, metricsInterceptor, ClosetApi::class.java)

    @Provides
    fun provideConnectedApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                            @Named("api") client: OkHttpClient, metricsInterceptor: ConnectMetricsInterceptor): ConnectApi =
            api(apiRoot, factory, client, metricsInterceptor, ConnectApi::class.java)

    @Provides
    fun provideHashtagsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                           @Named("api") client: OkHttpClient, metricsInterceptor: HashtagsMetricsInterceptor): HashtagsApi =
            api(apiRoot, factory, client, metricsInterceptor, HashtagsApi::class.java)

    /**
     * This service and the two after it use the health client rather than the api client, while
     * keeping the api root and converter. So they get only the interceptors the health client
     * carries, plus their own metrics interceptor.
     */
    @Provides
    fun provideHealthApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                         @Named("health") client: OkHttpClient, metricsInterceptor: HealthMetricsInterceptor): HealthApi =
            api(apiRoot, factory, client, metricsInterceptor, HealthApi::class.java)

    @Provides
    fun provideInstallationsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                                @Named("health") client: OkHttpClient, metricsInterceptor: InstallationsMetricsInterceptor): InstallationsApi =
            api(apiRoot, factory, client, metricsInterceptor, InstallationsApi::class.java)

    @Provides
    fun provideAnalyticsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                            @Named("health") client: OkHttpClient, metricsInterceptor: AnalyticsMetricsInterceptor): SocialFashionGraphApi =
            api(apiRoot, factory, client, metricsInterceptor, SocialFashionGraphApi::class.java)

    @Provides
    fun provideProductApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                          @Named("api") client: OkHttpClient, metricsInterceptor: ProductsMetricsInterceptor): ProductsApi =
            api(apiRoot, factory, client, metricsInterceptor, ProductsApi::class.java)

    @Provides
    fun provideShopsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                        @Named("api") client: OkHttpClient, metricsInterceptor: ShopsMetricsInterceptor): ShopsApi =
            api(apiRoot, factory, client, metricsInterceptor, ShopsApi::class.java)

    @Provides
    fun provideStyleSessionsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                                @Named("api") client: OkHttpClient, metricsInterceptor: StyleSessionMetricsInterceptor): StyleSessionApi =
            api(apiRoot, factory, client, metricsInterceptor, StyleSessionApi::class.java)

    @Provides
    fun provideTipsApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                       @Named("api") client: OkHttpClient, metricsInterceptor: TipsMetricsInterceptor): TipsApi =
            api(apiRoot, factory, client, metricsInterceptor, TipsApi::class.java)

    @Provides
    fun provideCalendarApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                           @Named("api") client: OkHttpClient, metricsInterceptor: CalendarMetricsInterceptor): CalendarApi =
            api(apiRoot, factory, client, metricsInterceptor, CalendarApi::class.java)

    /**
     * Experimental endpoints are counted with the calendar metrics.
     */
    @Provides
    fun provideExperimentalApi(@Named("api") apiRoot: String, @Named("api") factory: GsonConverterFactory,
                               @Named("api") client: OkHttpClient, metricsInterceptor: CalendarMetricsInterceptor): ExperimentalApi =
            api(apiRoot, factory, client, metricsInterceptor, ExperimentalApi::class.java)

    /**
     * Like RootModule's roots, the outside services' roots may be pointed elsewhere with the
     * selbenex.google and selbenex.fashiontaste system properties.
     */
    private fun fashionTasteRoot(): String = System.getProperty("selbenex.fashiontaste", FASHION_TASTE_ROOT)

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException for a malformed URL or for a URL
     * with a path that doesn't end in a slash. A bad system property override therefore fails when
     * the dependency is injected, not on the first request.
     */
    private fun retrofit(baseUrl: String, factory: GsonConverterFactory, client: OkHttpClient): Retrofit =
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(factory)
                    .client(client)
                    .build()

    /**
     * Copies the client with newBuilder before adding the metrics interceptor, so the shared
     * singleton never collects other services' interceptors. The copy still shares the source's
     * connection pool and dispatcher. The metrics interceptor comes after all existing
     * interceptors: for PopularApi the chain is the api client's list followed by
     * PopularMetricsInterceptor. The copy and its Retrofit are rebuilt on each injection because
     * these providers are unscoped.
     */
    private fun <T> api(apiRoot: String, factory: GsonConverterFactory, client: OkHttpClient,
                        metricsInterceptor: Interceptor, type: Class<T>): T =
            retrofit(apiRoot, factory, client.newBuilder().addInterceptor(metricsInterceptor).build()).create(type)

    companion object {
        // Thirty seconds for the basic client's connect and read timeouts; clients copied from it
        // with newBuilder keep these values unless they override them.
        private const val TIMEOUT_SECONDS = 30L
        // 120 seconds. The imager client sets it for read and write and keeps its source's connect
        // timeout; the long client sets it for connect and read and keeps its source's write
        // timeout.
        private const val UPLOAD_TIMEOUT_SECONDS = 120L
        // These defaults apply only when the matching system property is unset, because
        // System.getProperty returns the given default in that case.
        private const val GOOGLE_ROOT = "https://serpapi.com"
        private const val FASHION_TASTE_ROOT = "https://api.fashiontaste.example"
    }
}
