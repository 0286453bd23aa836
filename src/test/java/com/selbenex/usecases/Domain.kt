/*
 * Builds the app's networking and storage objects for use case tests that run against Backend.
 * Constructing a Domain starts the backend, and stop must be called to end it. Both Retrofits
 * share one OkHttp client whose BaseInterceptor reads the session from preferences, so logIn must
 * run before calls that need a logged-in user.
 */
package com.selbenex.usecases

import android.accounts.AccountManager
import android.content.Context
import com.belnero.kor.repositories.MemoryDataSource
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.bodies.accounting.RegularLoginParams
import com.selbenex.common.CredentialsOverrider
import com.selbenex.common.auth.controllers.AccountController
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.preferences.PreferencesController
import com.selbenex.data.deserializers.AdviceMessageDeserializer
import com.selbenex.data.deserializers.AlbumDeserializer
import com.selbenex.data.deserializers.CalendarApiResponseDeserializer
import com.selbenex.data.deserializers.LocalizedNameDeserializer
import com.selbenex.data.deserializers.PriceDeserializer
import com.selbenex.data.deserializers.RelatedGarmentsApiResponseDeserializer
import com.selbenex.data.deserializers.RelatedHashtagsApiResponseDeserializer
import com.selbenex.data.deserializers.StyleSessionDeserializer
import com.selbenex.data.deserializers.TrendDeserializer
import com.selbenex.data.utils.BaseInterceptor
import com.selbenex.model.AdviceMessage
import com.selbenex.model.Album
import com.selbenex.model.LocalizedName
import com.selbenex.model.Price
import com.selbenex.model.StyleSession
import com.selbenex.model.Trend
import com.selbenex.responses.api.CalendarApiResponse
import com.selbenex.responses.api.RelatedGarmentsApiResponse
import com.selbenex.responses.api.RelatedHashtagApiResponse
import com.selbenex.usecases.accounting.Login
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * The host's part for the use case tests: the backend stand-in, the api and imager Retrofits built
 * as NetworkingModule builds them (the session interceptor and CoreModule's api Gson), the app's
 * preferences over Robolectric's SharedPreferences, memory repositories where the app keeps disk
 * ones, and analytics and logging that do nothing but print errors.
 */
class Domain(dataFile: String? = null) {
    /**
     * Property initializers run in the order written, so this init block starts the backend before
     * the Retrofits below read its roots.
     */
    init {
        Backend.start(dataFile)
    }

    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A single SharedPreferences file backs both the preferences controller and the account
     * controller, so both see the same stored values.
     */
    private val shared = context.getSharedPreferences("", Context.MODE_PRIVATE)
    val clock = object : Clock {
        override val currentTimeMillis get() = System.currentTimeMillis()
    }
    val preferences = PreferencesController(shared, shared.edit(), AccountController(AccountManager.get(context), shared),
            CredentialsOverrider, clock)
    val log: Logger = nothing(Logger::class.java)
    val analytics: Analytics = nothing(Analytics::class.java)
    /**
     * Connectivity always reports a connected broadband link, so connectivity checks in use cases
     * never take their offline path.
     */
    val connectivity = object : ConnectivityHelper {
        override fun isBroadband() = true
        override fun connected() = true
        override fun getConnectionGeneration() = "wifi"
    }

    /**
     * Dates use a numeric zone offset, and serializeNulls writes null fields as JSON null instead
     * of leaving them out.
     */
    val gson: Gson = GsonBuilder()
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

    /**
     * This one client, and so one interceptor, serves both the api and the imager Retrofit.
     */
    private val client = OkHttpClient.Builder().addInterceptor(BaseInterceptor(preferences)).build()

    private fun retrofit(root: String) = Retrofit.Builder().baseUrl(root)
            .addConverterFactory(GsonConverterFactory.create(gson)).client(client).build()

    private val api = retrofit(Backend.apiRoot)
    private val imager = retrofit(Backend.imagerRoot)

    fun <T> api(type: Class<T>): T = api.create(type)
    fun <T> imager(type: Class<T>): T = imager.create(type)

    /**
     * Each call makes a new, empty memory repository, so repositories are never shared between use
     * cases.
     */
    fun <V : RepoElement<String>> memory(): Repository<String, V> = MemoryDataSource()

    /**
     * Adds the user to the stand-in and logs in through the app's Login, which keeps the session.
     */
    fun logIn(name: String) {
        Backend.store.add("users", json("id" to "id-$name", "username" to name, "email" to "$name@example.com", "password" to "secret"))
        // fold rethrows the source exception of a failed login, so a failed login fails the test
        // rather than passing silently.
        Login(log, api(com.selbenex.data.networking.LoginApi::class.java), memory(), clock, log, preferences, preferences, analytics)
                .execute(RegularLoginParams(name, "secret", "$name@example.com", false))
                .fold({ throw it.sourceException }, { it })
    }

    fun stop() = Backend.stop()

    companion object {
        // Uses a plain Gson rather than the configured one, so the pairs become a JSON object with
        // no custom adapters.
        fun json(vararg fields: Pair<String, Any>): JsonObject = Gson().toJsonTree(mapOf(*fields)).asJsonObject

        /** An interface that answers every call with nothing (false, 0, null) and prints the errors logged. */
        @Suppress("UNCHECKED_CAST")
        fun <T> nothing(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "e" || method.name == "perror") System.err.println(args.joinToString(" "))
            // A proxy may not return null from a method with a primitive return type, so boolean,
            // int and long calls get false or zero, and every other return type gets null.
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T
    }
}
