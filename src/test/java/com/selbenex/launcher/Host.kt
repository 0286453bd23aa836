/*
 * Prepares a Robolectric run the way an Android start would. installProviders clears WorkManager's
 * and HealthService's static instances, then creates the manifest's content providers. openSession
 * writes the logged-in state to Backend.store and to preferences. runRequestedSyncs plays the sync
 * manager for the syncs the app asked for, and awaitBackground drains the main looper until other
 * threads leave the app's code. The object keeps no state of its own: what it shares is static app
 * state, Backend.store, Robolectric's shadows and the main looper. A caller opens the session and
 * installs the providers before building the activity, as PeopleApp does, so the app finds both at
 * its first start.
 */
package com.selbenex.launcher

import android.accounts.AccountManager
import android.app.Service
import android.content.ContentProvider
import android.content.Context
import android.content.ISyncAdapter
import android.content.ISyncContext
import android.content.Intent
import android.content.SyncResult
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.model.User
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowContentResolver
import org.xmlpull.v1.XmlPullParser

/**
 * The part of starting the app that Android does and Robolectric leaves out: before the first
 * activity, the content providers the manifest declares (Firebase's, Facebook's and WorkManager's
 * initializers) are created, in a fresh process with no WorkManager or health sync adapter left
 * from an earlier start; the syncs the app requests are run as the sync manager runs them. It also
 * leaves a session as a log-in would, for starts as a logged user.
 */
object Host {

    /**
     * Reads the providers from the package's manifest info and creates them in descending
     * initOrder, the order Android uses. For example, a provider with initOrder 100 is created
     * before one with 0. Each provider is built by reflection from its class name and created with
     * its own ProviderInfo.
     */
    fun installProviders(context: Context) {
        // Runs before any provider is created, so WorkManager's initializer provider builds a new
        // instance for this application rather than meeting one left by an earlier test in the
        // same JVM.
        forgetWorkManager()
        // A manifest with no providers gives null here; the method then returns after the reset
        // alone.
        val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    /**
     * Sets the static fields to null by reflection, so the next start behaves like a fresh
     * process. If a field name is absent from its class, getDeclaredField throws
     * NoSuchFieldException and the test fails at setup.
     */
    private fun forgetWorkManager() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
            impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // The health sync adapter is dropped too, so runRequestedSyncs later binds one created in
        // this run rather than one kept from an earlier test.
        Class.forName("com.selbenex.common.services.HealthService").getDeclaredField("sSyncAdapter").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The sync manager's part: each sync the app requested (ContentResolver.requestSync) for a sync
     * adapter the manifest declares is started through the adapter's binder from its bound service,
     * and waited for; then the main looper runs what the sync posted to it.
     */
    fun runRequestedSyncs(context: Context) {
        // This is the intent action that sync adapter services declare. Limiting it to the app's
        // package keeps other packages' adapters out.
        val action = Intent("android.content.SyncAdapter").setPackage(context.packageName)
        // GET_META_DATA is needed so each service's metaData holds the id of its sync-adapter XML
        // resource, which is read next.
        context.packageManager.queryIntentServices(action, PackageManager.GET_META_DATA).map { it.serviceInfo }.forEach { service ->
            val xml = context.resources.getXml(service.metaData.getInt("android.content.SyncAdapter"))
            // Advances past the document start to the first element, the sync-adapter tag, whose
            // attributes hold the authority and the account type.
            while (xml.next() != XmlPullParser.START_TAG) continue
            val authority = xml.getAttributeValue(ANDROID, "contentAuthority")
            // Only accounts of the adapter's type are looked at. With no such account, for example
            // when no log-in kept one, this adapter runs nothing.
            AccountManager.get(context).getAccountsByType(xml.getAttributeValue(ANDROID, "accountType")).forEach { account ->
                val request = ShadowContentResolver.getStatus(account, authority)?.takeIf { it.syncRequests > 0 } ?: return@forEach
                // The count is cleared before the sync runs, so a second call does not run the
                // same request again. A request the sync itself makes is counted anew for the next
                // call.
                request.syncRequests = 0
                val intent = Intent(action).setClassName(context, service.name)
                @Suppress("UNCHECKED_CAST")
                val binder = Robolectric.buildService(Class.forName(service.name) as Class<Service>, intent).create().get().onBind(intent)
                // onFinished counts this down from whichever thread the adapter finishes on.
                val finished = CountDownLatch(1)
                // The adapter takes calls from the system only, where the sync manager runs.
                ShadowBinder.setCallingUid(Process.SYSTEM_UID)
                ISyncAdapter.Stub.asInterface(binder).startSync(object : ISyncContext.Stub() {
                    override fun sendHeartbeat() {}
                    override fun onFinished(result: SyncResult) = finished.countDown()
                }, authority, account, request.syncExtras)
                // Undone straight after startSync, so later binder calls in the test see the
                // default calling uid again.
                ShadowBinder.reset()
                // Waits at most 10 s; after that the method goes on whether or not onFinished
                // came.
                finished.await(10, TimeUnit.SECONDS)
            }
        }
        // After all syncs, runs what they posted to the main looper, so callers can check the
        // screen right away.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A session as the app keeps it after logging in: the stand-in knows the user and token, and
     * the app's preferences file holds them with what the log-in stores from the user as the app
     * reads it (InitializeUserData): premium as the stand-in has it (set by a recorded purchase, or
     * here for a test that says the user [paid]), sign-up date, country, e-mail, avatar and social
     * connections.
     */
    fun openSession(context: Context, username: String, paid: Boolean = false) {
        // The same string goes into the user's record and into preferences, so the two agree; user
        // "ana" gets "token-ana".
        val token = "token-$username"
        // An existing user is reused and changed in place. Otherwise a minimal user with a
        // username and an e-mail built from it is added.
        val stored = Backend.store.user(username) ?: Backend.store.add("users", JsonObject().apply {
            addProperty("username", username)
            addProperty("email", "$username@example.com")
        })
        stored.addProperty("token", token)
        // paid only ever sets premium and never clears it, so a user already premium stays premium
        // when paid is false.
        if (paid) stored.addProperty("premium", true)
        // Parses userView's JSON into the app's User with dates in this format, so joined becomes
        // a Date whose milliseconds are stored as sign_up_date.
        val user = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
            .fromJson(Backend.store.userView(stored, null), User::class.java)
        // commit writes synchronously, so the values are on disk before the caller goes on to
        // start the activity.
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putString("api_token", token)
            .putString("username", username)
            .putBoolean("facebook_connected", user.isFacebookConnected)
            .putBoolean("google_connected", user.isGoogleConnected)
            .putBoolean("premium", user.isPremium)
            .putString("email", user.email)
            .putString("extra_avatar", user.avatar)
            .putString("sign_up_date", user.joined.time.toString())
            .putString("fashionista_id", user.fashionistaId)
            .putBoolean("invitation_status", true)
            .putString("country", user.country)
            .commit()
    }

    /**
     * Runs the main looper until, twice in a row, it had nothing to run and no other thread was in
     * the app's code (a use case, a job, the stand-in's answer), 10 s at most: the app's
     * background calls have answered.
     */
    fun awaitBackground() {
        val end = System.currentTimeMillis() + 10_000
        // quiet counts consecutive quiet rounds. Two in a row end the loop, and any busy round
        // resets the count to 0.
        var quiet = 0
        while (quiet < 2 && System.currentTimeMillis() < end) {
            // Sampled before idle(): a looper with queued work makes the round busy, even though
            // idle() runs that work.
            val ran = !shadowOf(Looper.getMainLooper()).isIdle
            shadowOf(Looper.getMainLooper()).idle()
            // Any other thread with a frame in the app's packages counts as busy; threads waiting
            // in other code do not.
            val busy = ran || Thread.getAllStackTraces().any { (thread, stack) ->
                thread != Thread.currentThread() && stack.any { it.className.startsWith("com.selbenex.") || it.className.startsWith("com.belnero.") }
            }
            quiet = if (busy) 0 else quiet + 1
            // The pause lets background threads progress between rounds, so a quiet finish takes
            // at least two rounds of 20 ms.
            Thread.sleep(20)
        }
        // A last drain for anything posted after the final check, including when the 10 s ran out.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The Android XML namespace in which the sync adapter attributes are read.
     */
    private const val ANDROID = "http://schemas.android.com/apk/res/android"
}
