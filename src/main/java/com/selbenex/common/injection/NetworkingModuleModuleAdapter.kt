/*
 * Registers the networking part of the object graph with the Dagger 1 runtime. getBindings hands
 * the BindingsGroup one ProvidesBinding per NetworkingModule provider method, each under a string
 * key made of the type name and an optional @Named qualifier. For each binding the linker first
 * calls attach(linker), which looks up the bindings it depends on and stores them in lateinit
 * fields, and only later calls get(), which reads each dependency and forwards it to the matching
 * module method. The OkHttp clients build on one another: basic feeds health and glide, health
 * feeds api, api feeds imager, and anonymous feeds long, google and fashion_taste_auth. Retrofit
 * instances and service interfaces are built on top of those clients. Keys such as the base URL
 * strings, Gson, Moshi, the preference interfaces and the metrics interceptors are requested here
 * but contributed by other modules or bindings.
 */
package com.selbenex.common.injection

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
import com.squareup.moshi.Moshi

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class `NetworkingModule$$ModuleAdapter` : ModuleAdapter<NetworkingModule>(NetworkingModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        /**
         * Members-injection keys, marked by the "members/" prefix, for the two classes this module
         * names as injection targets. Dagger resolves their injected fields against the graph this
         * module joins, so each key must keep the exact fully qualified class name.
         */
        private val INJECTS = arrayOf("members/com.selbenex.common.jobqueue.jobs.AddLastQuestionWorker", "members/com.selbenex.common.ui.ChicGlideModule")
        /**
         * Both arrays are empty: the module asks for no static injection and includes no other
         * modules, so every outside dependency must come from modules the graph is built with
         * alongside it.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    /**
     * Builds the module through its no-argument constructor. Every adapter created in getBindings
     * keeps a reference to the module instance it is handed and calls its provider methods on that
     * same instance.
     */
    override fun newModule(): NetworkingModule {
        return NetworkingModule()
    }

    override fun getBindings(group: BindingsGroup, module: NetworkingModule) {
        // The three leaf providers of the client chain. BaseInterceptor feeds only the basic
        // client, the logging interceptor feeds the anonymous, health and api clients, and
        // PapertrailInterceptor feeds both the basic and anonymous clients.
        group.contributeProvidesBinding("com.selbenex.data.utils.BaseInterceptor", ProvidesBaseInterceptorProvidesAdapter(module))
        group.contributeProvidesBinding("okhttp3.logging.HttpLoggingInterceptor", ProvideLoggingInterceptorProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.utils.PapertrailInterceptor", ProvidePapertrailInterceptorProvidesAdapter(module))
        // The anonymous client is the only OkHttpClient binding here that is not a singleton, so
        // each binding that asks for it triggers its own provideAnonymousClient call. The long,
        // google and fashion_taste_auth clients and FashionTasteAuthApi are built on it.
        group.contributeProvidesBinding("@javax.inject.Named(value=anonymous)/okhttp3.OkHttpClient", ProvideAnonymousClientProvidesAdapter(module))
        // The basic client is the root of the session-aware chain. It is the only client whose
        // provider receives BaseInterceptor, and both the health and glide clients are built from
        // it.
        group.contributeProvidesBinding("@javax.inject.Named(value=basic)/okhttp3.OkHttpClient", ProvideBasicClientProvidesAdapter(module))
        // The health and glide keys are both served by module methods named
        // provideOkHttpClientForHealth. The health adapter calls the three-argument overload and
        // the glide adapter calls the two-argument one, so changing either signature affects only
        // the adapter whose argument list it matches.
        group.contributeProvidesBinding("@javax.inject.Named(value=health)/okhttp3.OkHttpClient", ProvideOkHttpClientForHealthProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=glide)/okhttp3.OkHttpClient", ProvideOkHttpClientForHealthProvidesAdapter2(module))
        // The api client is built from the health client plus ResponseInterceptor and the logging
        // interceptor. The imager client is in turn built from the api client.
        group.contributeProvidesBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient", ProvideOkHttpClientForApiProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=imager)/okhttp3.OkHttpClient", ProvideOkHttpClientForImagerProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=google)/okhttp3.OkHttpClient", ProvideOkHttpClientForGoogleProvidesAdapter(module))
        // The long and google clients each take the anonymous client as their only input. Neither
        // passes through basic, health or api.
        group.contributeProvidesBinding("@javax.inject.Named(value=long)/okhttp3.OkHttpClient", ProvideLongClientProvidesAdapter(module))
        // The fashion_taste_auth client is the only client whose provider receives preference
        // objects and a service interface, here FashionTasteAuthApi.
        group.contributeProvidesBinding("@javax.inject.Named(value=fashion_taste_auth)/okhttp3.OkHttpClient", ProvideOkHttpClientForFashionTasteApiProvidesAdapter(module))
        // Both converter factories share the api qualifier but differ by type, so their keys do
        // not clash. Neither is a singleton.
        group.contributeProvidesBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory", ProvideGsonConverterFactoryProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=api)/retrofit2.converter.moshi.MoshiConverterFactory", ProvideMoshiConverterFactoryProvidesAdapter(module))
        // Four Retrofit bindings, told apart only by qualifier. Services below request them by
        // qualifier: LoginApi uses health, ImagesApi uses imager, and GoogleApi uses google.
        group.contributeProvidesBinding("@javax.inject.Named(value=api)/retrofit2.Retrofit", ProvideApiRetrofitProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=imager)/retrofit2.Retrofit", ProvideImagerRetrofitProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=health)/retrofit2.Retrofit", ProvideHealthRetrofitProvidesAdapter(module))
        group.contributeProvidesBinding("@javax.inject.Named(value=google)/retrofit2.Retrofit", ProvideGoogleRetrofitProvidesAdapter(module))
        // Service bindings use unqualified keys, so the graph can hold only one binding per
        // interface. Some module methods are named differently from the interface they return:
        // provideRecoverApi yields PasswordApi, provideUploadApi yields ImagesApi,
        // provideConnectedApi yields ConnectApi, provideAnalyticsApi yields SocialFashionGraphApi,
        // and provideStreamApi yields ClosetApi. Trace a service by its key, not by the method
        // name.
        group.contributeProvidesBinding("com.selbenex.data.networking.LoginApi", ProvideLoginApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.PopularApi", ProvidePopularApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.AlbumsApi", ProvideAlbumsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.UsersApi", ProvideUsersApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.NotificationsApi", ProvideNotificationsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.LooksApi", ProvideLooksApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.TrendsApi", ProvideTrendsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.DiscoverApi", ProvideDiscoverApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.PasswordApi", ProvideRecoverApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.StreamApi", ProvideStreamApiProvidesAdapter(module))
        // ClosetApi's adapter calls a module method with the same name as StreamApi's,
        // provideStreamApi. The two calls differ in the metrics interceptor type they pass, and
        // that type decides which overload Kotlin selects.
        group.contributeProvidesBinding("com.selbenex.data.networking.ClosetApi", ProvideStreamApiProvidesAdapter2(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.ImagesApi", ProvideUploadApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.ConnectApi", ProvideConnectedApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.HashtagsApi", ProvideHashtagsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.HealthApi", ProvideHealthApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.InstallationsApi", ProvideInstallationsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.SocialFashionGraphApi", ProvideAnalyticsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.ProductsApi", ProvideProductApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.ShopsApi", ProvideShopsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.StyleSessionApi", ProvideStyleSessionsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.TipsApi", ProvideTipsApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.CalendarApi", ProvideCalendarApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.ExperimentalApi", ProvideExperimentalApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.GoogleApi", ProvideGoogleApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.FashionTasteAuthApi", ProvideFashionTasteAuthApiProvidesAdapter(module))
        group.contributeProvidesBinding("com.selbenex.data.networking.FashionTasteApi", ProvideFashionTasteApiProvidesAdapter(module))
    }

    /**
     * A {@link ProvidesBinding} for {@code FashionTasteApi 
     * NetworkingModule#provideFashionTasteApi}.
     */
    class ProvideFashionTasteApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<FashionTasteApi>("com.selbenex.data.networking.FashionTasteApi", false, "com.selbenex.common.injection.NetworkingModule", "provideFashionTasteApi") {
        /**
         * Set only in attach. Reading it before attach has run throws
         * UninitializedPropertyAccessException, so get() relies on the linker attaching this
         * binding first. The same holds for every lateinit Binding field in this file.
         */
        private lateinit var client: Binding<OkHttpClient>

        /**
         * Marks the binding as belonging to a library module, so Dagger's unused-binding checks do
         * not report it when nothing in the graph injects it. Every adapter here does the same.
         */
        init {
            setLibrary(true)
        }

        /**
         * The only dependency is the fashion_taste_auth client, whose provider is handed the
         * anonymous client, both preference objects and FashionTasteAuthApi. The third argument to
         * requestBinding is the class loader Dagger uses to load the key's type if needed.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=fashion_taste_auth)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            
        }

        /**
         * The false passed to the ProvidesBinding constructor makes this binding unscoped, so each
         * get() calls provideFashionTasteApi again. The client binding it reads is a singleton, so
         * all FashionTasteApi instances share one OkHttpClient.
         */
        override fun get(): FashionTasteApi {
        return module.provideFashionTasteApi(client.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code FashionTasteAuthApi 
     * NetworkingModule#provideFashionTasteAuthApi}.
     */
    class ProvideFashionTasteAuthApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<FashionTasteAuthApi>("com.selbenex.data.networking.FashionTasteAuthApi", false, "com.selbenex.common.injection.NetworkingModule", "provideFashionTasteAuthApi") {
        /**
         * Holds the anonymous client binding. That binding is unscoped, so each client.get() below
         * produces a new OkHttpClient.
         */
        private lateinit var client: Binding<OkHttpClient>

        init {
            setLibrary(true)
        }

        /**
         * Depends on the anonymous client, not on the fashion_taste_auth client. The
         * fashion_taste_auth client's adapter itself requests FashionTasteAuthApi, so if this
         * adapter asked for that client instead, the two bindings would depend on each other in a
         * cycle.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=anonymous)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>

        }

        /**
         * Neither this binding nor the anonymous client binding is scoped, so each call runs
         * provideAnonymousClient and then provideFashionTasteAuthApi. Example: the
         * fashion_taste_auth client is a singleton, so building it once accounts for exactly one
         * of these calls.
         */
        override fun get(): FashionTasteAuthApi {
        return module.provideFashionTasteAuthApi(client.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code GoogleApi 
     * NetworkingModule#provideGoogleApi}.
     */
    class ProvideGoogleApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<GoogleApi>("com.selbenex.data.networking.GoogleApi", false, "com.selbenex.common.injection.NetworkingModule", "provideGoogleApi") {
        /**
         * Holds the google Retrofit rather than the client, URL and factory separately. Unlike
         * most services here, this API's inputs come fully prepared.
         */
        private lateinit var retrofit: Binding<Retrofit>

        init {
            setLibrary(true)
        }

        /**
         * The google Retrofit binding's provider receives only the google client, with no base URL
         * or converter factory binding passed in from this graph.
         */
        override fun attach(linker: Linker) {
            retrofit = linker.requestBinding("@javax.inject.Named(value=google)/retrofit2.Retrofit",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<Retrofit>

        }

        /**
         * Neither this binding nor the google Retrofit binding is scoped, so each get() runs
         * provideGoogleRetrofit and then provideGoogleApi. The google client underneath is a
         * singleton and is reused.
         */
        override fun get(): GoogleApi {
        return module.provideGoogleApi(retrofit.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code ExperimentalApi 
     * NetworkingModule#provideExperimentalApi}.
     */
    class ProvideExperimentalApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<ExperimentalApi>("com.selbenex.data.networking.ExperimentalApi", false, "com.selbenex.common.injection.NetworkingModule", "provideExperimentalApi") {
        /**
         * The four inputs of the common service pattern used by most adapters below: a base URL
         * string, a client, a Gson converter factory and a service-specific metrics interceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<CalendarMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * Requests the dependencies for ExperimentalApi. The metrics key is
         * CalendarMetricsInterceptor, the same type the CalendarApi adapter requests, so both
         * services receive an interceptor of one class.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            // requestBinding returns null when no binding for the key is registered yet, and
            // queues that key for resolution. The elvis return ends attach early, and Dagger 1's
            // linker retries attach once the queued binding exists, so the field is filled before
            // any get(). The three fields above were already assigned and are simply assigned
            // again on the retry.
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.CalendarMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<CalendarMetricsInterceptor>

        }

        override fun get(): ExperimentalApi {
        // Arguments follow provideExperimentalApi's parameter order (root, factory, client,
        // interceptor), not the order in which attach requested them. The api client is a
        // singleton, while the converter factory is rebuilt on each call because its binding is
        // unscoped.
        return module.provideExperimentalApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code CalendarApi 
     * NetworkingModule#provideCalendarApi}.
     */
    class ProvideCalendarApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<CalendarApi>("com.selbenex.data.networking.CalendarApi", false, "com.selbenex.common.injection.NetworkingModule", "provideCalendarApi") {
        /**
         * The same four inputs as the ExperimentalApi adapter: api base URL, api converter
         * factory, api client and CalendarMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<CalendarMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * All keys except the metrics interceptor are qualified with api, so this service uses the
         * api client, which carries ResponseInterceptor and the logging interceptor on top of the
         * health client.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.CalendarMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<CalendarMetricsInterceptor>

        }

        override fun get(): CalendarApi {
        // Each get() builds a new CalendarApi, since the binding is unscoped. It reuses the
        // singleton api client but obtains a fresh converter factory from
        // provideGsonConverterFactory.
        return module.provideCalendarApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code TipsApi 
     * NetworkingModule#provideTipsApi}.
     */
    class ProvideTipsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<TipsApi>("com.selbenex.data.networking.TipsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideTipsApi") {
        /**
         * Only the metrics field differs from the shared pattern. Here it is
         * TipsMetricsInterceptor, which is unique to this service among the adapters in this file.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<TipsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.TipsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<TipsMetricsInterceptor>

        }

        /**
         * Passes root, factory, client and interceptor to provideTipsApi in that order, which must
         * match the module method's parameter list.
         */
        override fun get(): TipsApi {
        return module.provideTipsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code StyleSessionApi 
     * NetworkingModule#provideStyleSessionsApi}.
     */
    class ProvideStyleSessionsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<StyleSessionApi>("com.selbenex.data.networking.StyleSessionApi", false, "com.selbenex.common.injection.NetworkingModule", "provideStyleSessionsApi") {
        /**
         * The interceptor type is StyleSessionMetricsInterceptor. The module method is
         * provideStyleSessionsApi, with a plural name, while the interface is StyleSessionApi.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<StyleSessionMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * Follows the api-client pattern. As with the other unscoped services, the elvis return on
         * the metrics request lets the linker retry attach after that interceptor's binding is
         * created.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.StyleSessionMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<StyleSessionMetricsInterceptor>

        }

        override fun get(): StyleSessionApi {
        // A new StyleSessionApi on every call. The metrics interceptor instance comes from
        // whatever scope that interceptor's own binding has.
        return module.provideStyleSessionsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code ShopsApi 
     * NetworkingModule#provideShopsApi}.
     */
    class ProvideShopsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<ShopsApi>("com.selbenex.data.networking.ShopsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideShopsApi") {
        /**
         * Uses the api client and ShopsMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<ShopsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * If the metrics interceptor has no binding yet, the first three fields are set and attach
         * returns early. The linker's retry assigns all four.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.ShopsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<ShopsMetricsInterceptor>

        }

        override fun get(): ShopsApi {
        // Forwards the four values to provideShopsApi. Only the api client is guaranteed to be
        // shared across calls, since it is the only singleton among these inputs.
        return module.provideShopsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code ProductsApi 
     * NetworkingModule#provideProductApi}.
     */
    class ProvideProductApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<ProductsApi>("com.selbenex.data.networking.ProductsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideProductApi") {
        /**
         * ProductsApi is served by a module method named provideProductApi, in the singular, with
         * ProductsMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<ProductsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The same four-key attach as the other api-client services.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.ProductsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<ProductsMetricsInterceptor>

        }

        override fun get(): ProductsApi {
        // Each call builds a new ProductsApi on the shared api client.
        return module.provideProductApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code SocialFashionGraphApi 
     * NetworkingModule#provideAnalyticsApi}.
     */
    class ProvideAnalyticsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<SocialFashionGraphApi>("com.selbenex.data.networking.SocialFashionGraphApi", false, "com.selbenex.common.injection.NetworkingModule", "provideAnalyticsApi") {
        /**
         * SocialFashionGraphApi is produced by provideAnalyticsApi and takes
         * AnalyticsMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<AnalyticsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * Unlike most services, this one requests the health client instead of the api client. It
         * still uses the api base URL and the api converter factory.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            // The health client's provider is not given ResponseInterceptor, whereas the api
            // client's provider is. Calls made through this service therefore skip whatever the
            // api client adds on top of health.
            client = linker.requestBinding("@javax.inject.Named(value=health)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.AnalyticsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<AnalyticsMetricsInterceptor>

        }

        override fun get(): SocialFashionGraphApi {
        // Arguments are in the same order as the api-client services, so provideAnalyticsApi takes
        // its client third even though it is the health client.
        return module.provideAnalyticsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code InstallationsApi 
     * NetworkingModule#provideInstallationsApi}.
     */
    class ProvideInstallationsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<InstallationsApi>("com.selbenex.data.networking.InstallationsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideInstallationsApi") {
        /**
         * InstallationsApi follows the health-client variant, like SocialFashionGraphApi and
         * HealthApi.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<InstallationsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * Requests the health client together with the api base URL, so requests still go to the
         * same root as the api-client services.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            // Switching this key to the api client would add ResponseInterceptor to installation
            // calls. Changing it is therefore a change in behaviour, not just in wiring.
            client = linker.requestBinding("@javax.inject.Named(value=health)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.InstallationsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<InstallationsMetricsInterceptor>

        }

        /**
         * Each get() builds a new InstallationsApi on the singleton health client.
         */
        override fun get(): InstallationsApi {
        return module.provideInstallationsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code HealthApi 
     * NetworkingModule#provideHealthApi}.
     */
    class ProvideHealthApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<HealthApi>("com.selbenex.data.networking.HealthApi", false, "com.selbenex.common.injection.NetworkingModule", "provideHealthApi") {
        /**
         * HealthApi is the third service wired to the health client, with
         * HealthMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<HealthMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * Uses the api base URL and converter factory, but the health client.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=health)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.HealthMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<HealthMetricsInterceptor>

        }

        /**
         * Passes root, factory, health client and interceptor to provideHealthApi.
         */
        override fun get(): HealthApi {
        return module.provideHealthApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code HashtagsApi 
     * NetworkingModule#provideHashtagsApi}.
     */
    class ProvideHashtagsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<HashtagsApi>("com.selbenex.data.networking.HashtagsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideHashtagsApi") {
        /**
         * Uses the api client and HashtagsMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<HashtagsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach. The metrics request is the only one that tolerates a
         * null reply by returning.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.HashtagsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<HashtagsMetricsInterceptor>

        }

        /**
         * Each call builds a new HashtagsApi.
         */
        override fun get(): HashtagsApi {
        return module.provideHashtagsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code ConnectApi 
     * NetworkingModule#provideConnectedApi}.
     */
    class ProvideConnectedApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<ConnectApi>("com.selbenex.data.networking.ConnectApi", false, "com.selbenex.common.injection.NetworkingModule", "provideConnectedApi") {
        /**
         * ConnectApi is produced by provideConnectedApi and takes ConnectMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<ConnectMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.ConnectMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<ConnectMetricsInterceptor>

        }

        /**
         * Each call builds a new ConnectApi on the shared api client.
         */
        override fun get(): ConnectApi {
        return module.provideConnectedApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code ImagesApi 
     * NetworkingModule#provideUploadApi}.
     */
    class ProvideUploadApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<ImagesApi>("com.selbenex.data.networking.ImagesApi", false, "com.selbenex.common.injection.NetworkingModule", "provideUploadApi") {
        /**
         * ImagesApi is built from a Retrofit, like LoginApi and GoogleApi, rather than from a
         * root, factory and client.
         */
        private lateinit var retrofit: Binding<Retrofit>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            retrofit = linker.requestBinding("@javax.inject.Named(value=imager)/retrofit2.Retrofit",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<Retrofit>

        }

        override fun get(): ImagesApi {
        // provideUploadApi receives the Retrofit. Because the Retrofit binding is unscoped, each
        // call here also rebuilds that Retrofit and its converter factory.
        return module.provideUploadApi(retrofit.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code ClosetApi 
     * NetworkingModule#provideStreamApi}.
     */
    class ProvideStreamApiProvidesAdapter2(private val module: NetworkingModule) : ProvidesBinding<ClosetApi>("com.selbenex.data.networking.ClosetApi", false, "com.selbenex.common.injection.NetworkingModule", "provideStreamApi") {
        /**
         * ClosetApi uses ClosetMetricsInterceptor, which is what separates its provideStreamApi
         * overload from StreamApi's.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<ClosetMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.ClosetMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<ClosetMetricsInterceptor>

        }

        /**
         * Calls provideStreamApi with a ClosetMetricsInterceptor, so Kotlin resolves to the
         * overload that returns ClosetApi. If the two overloads were given the same interceptor
         * type, these two calls could no longer be told apart.
         */
        override fun get(): ClosetApi {
        return module.provideStreamApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code StreamApi 
     * NetworkingModule#provideStreamApi}.
     */
    class ProvideStreamApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<StreamApi>("com.selbenex.data.networking.StreamApi", false, "com.selbenex.common.injection.NetworkingModule", "provideStreamApi") {
        /**
         * StreamApi takes StreamMetricsInterceptor, which selects its provideStreamApi overload.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<StreamMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.StreamMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<StreamMetricsInterceptor>

        }

        /**
         * Resolves to the provideStreamApi overload that accepts StreamMetricsInterceptor and
         * returns StreamApi.
         */
        override fun get(): StreamApi {
        return module.provideStreamApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code PasswordApi 
     * NetworkingModule#provideRecoverApi}.
     */
    class ProvideRecoverApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<PasswordApi>("com.selbenex.data.networking.PasswordApi", false, "com.selbenex.common.injection.NetworkingModule", "provideRecoverApi") {
        /**
         * PasswordApi is produced by provideRecoverApi and takes PasswordMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<PasswordMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.PasswordMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<PasswordMetricsInterceptor>

        }

        /**
         * Each call builds a new PasswordApi.
         */
        override fun get(): PasswordApi {
        return module.provideRecoverApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code DiscoverApi 
     * NetworkingModule#provideDiscoverApi}.
     */
    class ProvideDiscoverApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<DiscoverApi>("com.selbenex.data.networking.DiscoverApi", false, "com.selbenex.common.injection.NetworkingModule", "provideDiscoverApi") {
        /**
         * Uses the api client and DiscoverMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<DiscoverMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.DiscoverMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<DiscoverMetricsInterceptor>

        }

        /**
         * Each call builds a new DiscoverApi on the shared api client.
         */
        override fun get(): DiscoverApi {
        return module.provideDiscoverApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code TrendsApi 
     * NetworkingModule#provideTrendsApi}.
     */
    class ProvideTrendsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<TrendsApi>("com.selbenex.data.networking.TrendsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideTrendsApi") {
        /**
         * Uses the api client and TrendsMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<TrendsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.TrendsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<TrendsMetricsInterceptor>

        }

        /**
         * Each call builds a new TrendsApi.
         */
        override fun get(): TrendsApi {
        return module.provideTrendsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code LooksApi 
     * NetworkingModule#provideLooksApi}.
     */
    class ProvideLooksApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<LooksApi>("com.selbenex.data.networking.LooksApi", false, "com.selbenex.common.injection.NetworkingModule", "provideLooksApi") {
        /**
         * Uses the api client and LooksMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<LooksMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.LooksMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<LooksMetricsInterceptor>

        }

        /**
         * Each call builds a new LooksApi.
         */
        override fun get(): LooksApi {
        return module.provideLooksApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code NotificationsApi 
     * NetworkingModule#provideNotificationsApi}.
     */
    class ProvideNotificationsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<NotificationsApi>("com.selbenex.data.networking.NotificationsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideNotificationsApi") {
        /**
         * The interceptor type is NotificationMetricsInterceptor, in the singular, while the
         * interface is NotificationsApi. Keys must use the names exactly as they stand.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<NotificationMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.NotificationMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<NotificationMetricsInterceptor>

        }

        /**
         * Each call builds a new NotificationsApi.
         */
        override fun get(): NotificationsApi {
        return module.provideNotificationsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code UsersApi 
     * NetworkingModule#provideUsersApi}.
     */
    class ProvideUsersApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<UsersApi>("com.selbenex.data.networking.UsersApi", false, "com.selbenex.common.injection.NetworkingModule", "provideUsersApi") {
        /**
         * UsersApi takes UserMetricsInterceptor, in the singular.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<UserMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.UserMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<UserMetricsInterceptor>

        }

        /**
         * Each call builds a new UsersApi on the shared api client.
         */
        override fun get(): UsersApi {
        return module.provideUsersApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code AlbumsApi 
     * NetworkingModule#provideAlbumsApi}.
     */
    class ProvideAlbumsApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<AlbumsApi>("com.selbenex.data.networking.AlbumsApi", false, "com.selbenex.common.injection.NetworkingModule", "provideAlbumsApi") {
        /**
         * Uses the api client and AlbumsMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<AlbumsMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.AlbumsMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<AlbumsMetricsInterceptor>

        }

        /**
         * Each call builds a new AlbumsApi.
         */
        override fun get(): AlbumsApi {
        return module.provideAlbumsApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code PopularApi 
     * NetworkingModule#providePopularApi}.
     */
    class ProvidePopularApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<PopularApi>("com.selbenex.data.networking.PopularApi", false, "com.selbenex.common.injection.NetworkingModule", "providePopularApi") {
        /**
         * Uses the api client and PopularMetricsInterceptor.
         */
        private lateinit var apiRoot: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var factory: Binding<GsonConverterFactory>
        private lateinit var metricsInterceptor: Binding<PopularMetricsInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * The standard api-client attach.
         */
        override fun attach(linker: Linker) {
            apiRoot = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>
            factory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            metricsInterceptor = (linker.requestBinding("com.selbenex.common.networking.PopularMetricsInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<PopularMetricsInterceptor>

        }

        /**
         * Each call builds a new PopularApi.
         */
        override fun get(): PopularApi {
        return module.providePopularApi(apiRoot.get(), factory.get(), client.get(), metricsInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code LoginApi 
     * NetworkingModule#provideLoginApi}.
     */
    class ProvideLoginApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<LoginApi>("com.selbenex.data.networking.LoginApi", false, "com.selbenex.common.injection.NetworkingModule", "provideLoginApi") {
        /**
         * LoginApi is built from a Retrofit rather than from separate parts.
         */
        private lateinit var retrofit: Binding<Retrofit>

        init {
            setLibrary(true)
        }

        /**
         * Requests the health Retrofit, so login calls go through the health client with the api
         * base URL and never through the api client's ResponseInterceptor.
         */
        override fun attach(linker: Linker) {
            retrofit = linker.requestBinding("@javax.inject.Named(value=health)/retrofit2.Retrofit",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<Retrofit>

        }

        /**
         * The health Retrofit binding is unscoped, so each LoginApi comes with its own Retrofit
         * built over the singleton health client.
         */
        override fun get(): LoginApi {
        return module.provideLoginApi(retrofit.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code Retrofit 
     * NetworkingModule#provideGoogleRetrofit}.
     */
    class ProvideGoogleRetrofitProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<Retrofit>("@javax.inject.Named(value=google)/retrofit2.Retrofit", false, "com.selbenex.common.injection.NetworkingModule", "provideGoogleRetrofit") {
        /**
         * The google Retrofit needs only a client binding from this graph.
         */
        private lateinit var client: Binding<OkHttpClient>

        init {
            setLibrary(true)
        }

        /**
         * Uses the google client, which is built from the anonymous client, so it does not pass
         * through the basic, health or api chain.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=google)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>

        }

        /**
         * Each call runs provideGoogleRetrofit again. The google client itself is built once.
         */
        override fun get(): Retrofit {
        return module.provideGoogleRetrofit(client.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code Retrofit 
     * NetworkingModule#provideHealthRetrofit}.
     */
    class ProvideHealthRetrofitProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<Retrofit>("@javax.inject.Named(value=health)/retrofit2.Retrofit", false, "com.selbenex.common.injection.NetworkingModule", "provideHealthRetrofit") {
        /**
         * Fields for the health Retrofit: the api base URL, the health client and the api
         * converter factory.
         */
        private lateinit var baseUrl: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var gsonFactory: Binding<GsonConverterFactory>

        init {
            setLibrary(true)
        }

        /**
         * The base URL and converter factory are the same keys the api Retrofit uses. Only the
         * client key differs, which is what separates the health Retrofit from the api Retrofit.
         */
        override fun attach(linker: Linker) {
            gsonFactory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=health)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            baseUrl = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>

        }

        /**
         * The argument order here is factory, client, URL, unlike the services above. It must
         * match provideHealthRetrofit's parameter list.
         */
        override fun get(): Retrofit {
        return module.provideHealthRetrofit(gsonFactory.get(), client.get(), baseUrl.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code Retrofit 
     * NetworkingModule#provideImagerRetrofit}.
     */
    class ProvideImagerRetrofitProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<Retrofit>("@javax.inject.Named(value=imager)/retrofit2.Retrofit", false, "com.selbenex.common.injection.NetworkingModule", "provideImagerRetrofit") {
        /**
         * Fields for the imager Retrofit.
         */
        private lateinit var baseUrl: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var gsonFactory: Binding<GsonConverterFactory>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            gsonFactory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=imager)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            baseUrl = linker.requestBinding("@javax.inject.Named(value=imager)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>

        }

        /**
         * Builds a new Retrofit per call. ImagesApi is currently its only requester in this file.
         */
        override fun get(): Retrofit {
        return module.provideImagerRetrofit(gsonFactory.get(), client.get(), baseUrl.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code Retrofit 
     * NetworkingModule#provideApiRetrofit}.
     */
    class ProvideApiRetrofitProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<Retrofit>("@javax.inject.Named(value=api)/retrofit2.Retrofit", false, "com.selbenex.common.injection.NetworkingModule", "provideApiRetrofit") {
        /**
         * Fields for the api Retrofit.
         */
        private lateinit var baseUrl: Binding<String>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var gsonFactory: Binding<GsonConverterFactory>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            gsonFactory = linker.requestBinding("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<GsonConverterFactory>
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            baseUrl = linker.requestBinding("@javax.inject.Named(value=api)/java.lang.String",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<String>

        }

        /**
         * Passes factory, client and URL in provideApiRetrofit's parameter order.
         */
        override fun get(): Retrofit {
        return module.provideApiRetrofit(gsonFactory.get(), client.get(), baseUrl.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code MoshiConverterFactory 
     * NetworkingModule#provideMoshiConverterFactory}.
     */
    class ProvideMoshiConverterFactoryProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<MoshiConverterFactory>("@javax.inject.Named(value=api)/retrofit2.converter.moshi.MoshiConverterFactory", false, "com.selbenex.common.injection.NetworkingModule", "provideMoshiConverterFactory") {
        /**
         * Holds the Moshi instance qualified with api, which another module must supply.
         */
        private lateinit var moshi: Binding<Moshi>

        init {
            setLibrary(true)
        }

        /**
         * The key carries the api qualifier. An unqualified Moshi binding elsewhere would not
         * satisfy it.
         */
        override fun attach(linker: Linker) {
            moshi = linker.requestBinding("@javax.inject.Named(value=api)/com.squareup.moshi.Moshi",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<Moshi>

        }

        /**
         * Unscoped, so each call wraps the Moshi instance in a new converter factory.
         */
        override fun get(): MoshiConverterFactory {
        return module.provideMoshiConverterFactory(moshi.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code GsonConverterFactory 
     * NetworkingModule#provideGsonConverterFactory}.
     */
    class ProvideGsonConverterFactoryProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<GsonConverterFactory>("@javax.inject.Named(value=api)/retrofit2.converter.gson.GsonConverterFactory", false, "com.selbenex.common.injection.NetworkingModule", "provideGsonConverterFactory") {
        /**
         * Holds the Gson instance qualified with api, supplied by another module.
         */
        private lateinit var gson: Binding<Gson>

        init {
            setLibrary(true)
        }

        /**
         * Like the Moshi key, this requires the api qualifier. An unqualified Gson binding would
         * not match.
         */
        override fun attach(linker: Linker) {
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<Gson>

        }

        override fun get(): GsonConverterFactory {
        return module.provideGsonConverterFactory(gson.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideOkHttpClientForFashionTasteApi}.
     */
    class ProvideOkHttpClientForFashionTasteApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=fashion_taste_auth)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideOkHttpClientForFashionTasteApi") {
        /**
         * Dependencies of the fashion_taste_auth client: the anonymous client, both preference
         * objects and FashionTasteAuthApi.
         */
        private lateinit var authApi: Binding<FashionTasteAuthApi>
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var fashionApiPreferences: Binding<FashionApiPreferences>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        /**
         * FashionTasteAuthApi is requested here but does not depend on this client, which keeps
         * the graph acyclic. Both this client and that API read the anonymous client, and because
         * that binding is unscoped they receive two different OkHttpClient instances.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=anonymous)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            fashionApiPreferences = linker.requestBinding("com.selbenex.common.interfaces.FashionApiPreferences",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<FashionApiPreferences>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            authApi = linker.requestBinding("com.selbenex.data.networking.FashionTasteAuthApi",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<FashionTasteAuthApi>

        }

        /**
         * The true passed to the constructor makes this a singleton, so
         * provideOkHttpClientForFashionTasteApi runs once per graph. Every FashionTasteApi then
         * shares its result, together with the preference and auth API instances captured at that
         * first call.
         */
        override fun get(): OkHttpClient {
        return module.provideOkHttpClientForFashionTasteApi(client.get(), fashionApiPreferences.get(), userPreferences.get(), authApi.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient
     * NetworkingModule#provideLongClient}, the client that InteractorModule's web scraping and
     * picture downloads ask for.
     */
    class ProvideLongClientProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=long)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideLongClient") {
        /**
         * The long client's only input is the anonymous client.
         */
        private lateinit var client: Binding<OkHttpClient>

        init {
            setLibrary(true)
        }

        /**
         * Requests the unscoped anonymous client, so this singleton holds its own OkHttpClient
         * instance, separate from the ones google and fashion_taste_auth receive.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=anonymous)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
        }

        /**
         * Runs provideLongClient once per graph and caches the result, since the binding is a
         * singleton.
         */
        override fun get(): OkHttpClient {
        return module.provideLongClient(client.get())
        }
    }

    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideOkHttpClientForGoogle}.
     */
    class ProvideOkHttpClientForGoogleProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=google)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideOkHttpClientForGoogle") {
        /**
         * The google client's only input is the anonymous client.
         */
        private lateinit var client: Binding<OkHttpClient>

        init {
            setLibrary(true)
        }

        /**
         * Built on the anonymous client, so it inherits none of the basic client's inputs,
         * including BaseInterceptor.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=anonymous)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>

        }

        /**
         * Singleton, so it is created once. Example: with the long, google and fashion_taste_auth
         * clients each built once, plus the FashionTasteAuthApi the last one needs,
         * provideAnonymousClient runs four times in total.
         */
        override fun get(): OkHttpClient {
        return module.provideOkHttpClientForGoogle(client.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideOkHttpClientForImager}.
     */
    class ProvideOkHttpClientForImagerProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=imager)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideOkHttpClientForImager") {
        /**
         * The imager client's only input is the api client.
         */
        private lateinit var client: Binding<OkHttpClient>

        init {
            setLibrary(true)
        }

        /**
         * Stacks on the api client, which itself stacks on health and basic. Image calls therefore
         * receive everything those providers were given, plus whatever
         * provideOkHttpClientForImager adds.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=api)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>

        }

        /**
         * Singleton. The first get() here forces the api, health and basic clients to be built if
         * they were not already.
         */
        override fun get(): OkHttpClient {
        return module.provideOkHttpClientForImager(client.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideOkHttpClientForApi}.
     */
    class ProvideOkHttpClientForApiProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=api)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideOkHttpClientForApi") {
        /**
         * Inputs of the api client: the health client, ResponseInterceptor and the logging
         * interceptor.
         */
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var loggingInterceptor: Binding<HttpLoggingInterceptor>
        private lateinit var responseInterceptor: Binding<ResponseInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * ResponseInterceptor is requested without the elvis guard and is not contributed in this
         * file, so it must come from another module.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=health)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            responseInterceptor = linker.requestBinding("com.selbenex.common.networking.ResponseInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<ResponseInterceptor>
            // The logging interceptor is a singleton, so the same instance is passed to the
            // anonymous, health and api clients.
            loggingInterceptor = linker.requestBinding("okhttp3.logging.HttpLoggingInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<HttpLoggingInterceptor>

        }

        /**
         * Singleton. Example: the first get() calls provideBasicClient, then
         * provideOkHttpClientForHealth, then provideOkHttpClientForApi, once each. Later calls
         * from any api-client service return the cached client with no further provider calls.
         */
        override fun get(): OkHttpClient {
        return module.provideOkHttpClientForApi(client.get(), responseInterceptor.get(), loggingInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideOkHttpClientForHealth}.
     */
    class ProvideOkHttpClientForHealthProvidesAdapter2(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=glide)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideOkHttpClientForHealth") {
        /**
         * The glide client is built from the basic client and GlideNetworkListenerFactory, not
         * from the health client.
         */
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var networkListenerFactory: Binding<GlideNetworkListenerFactory>

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=basic)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            // As with the metrics interceptors, a null reply means that binding is not registered
            // yet. Returning lets the linker retry attach later.
            networkListenerFactory = (linker.requestBinding("com.selbenex.common.listeners.GlideNetworkListenerFactory",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<GlideNetworkListenerFactory>

        }

        /**
         * Calls the two-argument overload of provideOkHttpClientForHealth. Being a singleton, it
         * runs once per graph.
         */
        override fun get(): OkHttpClient {
        return module.provideOkHttpClientForHealth(client.get(), networkListenerFactory.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideOkHttpClientForHealth}.
     */
    class ProvideOkHttpClientForHealthProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=health)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideOkHttpClientForHealth") {
        /**
         * Inputs of the health client: the basic client, NetworkListenerFactory and the logging
         * interceptor.
         */
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var loggingInterceptor: Binding<HttpLoggingInterceptor>
        private lateinit var networkListenerFactory: Binding<NetworkListenerFactory>

        init {
            setLibrary(true)
        }

        /**
         * Requests the basic client, so the health client, and the api and imager clients built on
         * it, all start from the one basic client instance.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=basic)/okhttp3.OkHttpClient",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            // This guarded request comes before the logging request. A null reply therefore also
            // leaves loggingInterceptor unset until the linker's retried attach assigns both.
            networkListenerFactory = (linker.requestBinding("com.selbenex.common.listeners.NetworkListenerFactory",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<NetworkListenerFactory>
            loggingInterceptor = linker.requestBinding("okhttp3.logging.HttpLoggingInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<HttpLoggingInterceptor>

        }

        /**
         * Calls the three-argument overload of provideOkHttpClientForHealth, in the order client,
         * listener factory, logging interceptor. It is a singleton.
         */
        override fun get(): OkHttpClient {
        return module.provideOkHttpClientForHealth(client.get(), networkListenerFactory.get(), loggingInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideBasicClient}.
     */
    class ProvideBasicClientProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=basic)/okhttp3.OkHttpClient", true, "com.selbenex.common.injection.NetworkingModule", "provideBasicClient") {
        /**
         * The basic client's inputs are the two interceptors, the only place in this file where
         * BaseInterceptor is used.
         */
        private lateinit var baseInterceptor: Binding<BaseInterceptor>
        private lateinit var papertrailInterceptor: Binding<PapertrailInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * BaseInterceptor is unscoped, but because this client is a singleton it is requested and
         * built only once.
         */
        override fun attach(linker: Linker) {
            baseInterceptor = linker.requestBinding("com.selbenex.data.utils.BaseInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<BaseInterceptor>
            papertrailInterceptor = linker.requestBinding("com.selbenex.data.utils.PapertrailInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<PapertrailInterceptor>

        }

        /**
         * Singleton, so provideBasicClient runs once per graph. The health and glide clients then
         * both build on that one instance.
         */
        override fun get(): OkHttpClient {
        return module.provideBasicClient(baseInterceptor.get(), papertrailInterceptor.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code OkHttpClient 
     * NetworkingModule#provideAnonymousClient}.
     */
    class ProvideAnonymousClientProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<OkHttpClient>("@javax.inject.Named(value=anonymous)/okhttp3.OkHttpClient", false, "com.selbenex.common.injection.NetworkingModule", "provideAnonymousClient") {
        /**
         * Inputs of the anonymous client: the logging interceptor, PapertrailInterceptor and
         * NetworkListenerFactory. There is no basic client and no BaseInterceptor among them.
         */
        private lateinit var loggingInterceptor: Binding<HttpLoggingInterceptor>
        private lateinit var networkListenerFactory: Binding<NetworkListenerFactory>
        private lateinit var papertrailInterceptor: Binding<PapertrailInterceptor>

        init {
            setLibrary(true)
        }

        /**
         * Both interceptors come from singleton bindings, so every anonymous client shares the
         * same logging and Papertrail instances as the other clients.
         */
        override fun attach(linker: Linker) {
            loggingInterceptor = linker.requestBinding("okhttp3.logging.HttpLoggingInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<HttpLoggingInterceptor>
            papertrailInterceptor = linker.requestBinding("com.selbenex.data.utils.PapertrailInterceptor",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<PapertrailInterceptor>
            // The guarded request comes last, so on a null reply the two interceptor fields are
            // already set and only this one waits for the retried attach.
            networkListenerFactory = (linker.requestBinding("com.selbenex.common.listeners.NetworkListenerFactory",
            NetworkingModule::class.java, javaClass.classLoader) ?: return) as Binding<NetworkListenerFactory>

        }

        /**
         * Unscoped: each get() runs provideAnonymousClient and returns a new OkHttpClient.
         * Consumers that need a shared client get one from the singleton wrappers built on top of
         * it.
         */
        override fun get(): OkHttpClient {
        return module.provideAnonymousClient(loggingInterceptor.get(), papertrailInterceptor.get(), networkListenerFactory.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code PapertrailInterceptor 
     * NetworkingModule#providePapertrailInterceptor}.
     */
    class ProvidePapertrailInterceptorProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<PapertrailInterceptor>("com.selbenex.data.utils.PapertrailInterceptor", true, "com.selbenex.common.injection.NetworkingModule", "providePapertrailInterceptor") {
        /**
         * Inputs of PapertrailInterceptor: UserPreferences, SessionPreferences and Logger, all
         * supplied by other modules.
         */
        private lateinit var logger: Binding<Logger>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        /**
         * Requests the same UserPreferences key as the fashion_taste_auth client and the same
         * SessionPreferences key as BaseInterceptor.
         */
        override fun attach(linker: Linker) {
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<Logger>

        }

        /**
         * Singleton, so one PapertrailInterceptor, built from the preference and logger objects
         * seen at its first get(), is shared by the basic and anonymous clients.
         */
        override fun get(): PapertrailInterceptor {
        return module.providePapertrailInterceptor(userPreferences.get(), sessionPreferences.get(), logger.get())
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code HttpLoggingInterceptor 
     * NetworkingModule#provideLoggingInterceptor}.
     */
    class ProvideLoggingInterceptorProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<HttpLoggingInterceptor>("okhttp3.logging.HttpLoggingInterceptor", true, "com.selbenex.common.injection.NetworkingModule", "provideLoggingInterceptor") {
        /**
         * This binding has no dependencies, so it needs no attach override and keeps the base
         * class's attach.
         */
        init {
            setLibrary(true)
        }


        /**
         * Singleton, so provideLoggingInterceptor runs once and the three clients that take a
         * logging interceptor share its result.
         */
        override fun get(): HttpLoggingInterceptor {
        return module.provideLoggingInterceptor()
        }


    }


    /**
     * A {@link ProvidesBinding} for {@code BaseInterceptor 
     * NetworkingModule#providesBaseInterceptor}.
     */
    class ProvidesBaseInterceptorProvidesAdapter(private val module: NetworkingModule) : ProvidesBinding<BaseInterceptor>("com.selbenex.data.utils.BaseInterceptor", false, "com.selbenex.common.injection.NetworkingModule", "providesBaseInterceptor") {
        /**
         * BaseInterceptor's only input is SessionPreferences.
         */
        private lateinit var sessionPreferences: Binding<SessionPreferences>

        init {
            setLibrary(true)
        }

        /**
         * The SessionPreferences binding must be supplied by another module. The request is
         * unguarded, so a null reply here is not handled by returning.
         */
        override fun attach(linker: Linker) {
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences",
            NetworkingModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>

        }

        /**
         * Unscoped, so each get() builds a new BaseInterceptor. In this file only the singleton
         * basic client requests it, which in practice limits construction to once per graph.
         */
        override fun get(): BaseInterceptor {
        return module.providesBaseInterceptor(sessionPreferences.get())
        }


    }


}
