package com.selbenex.common

import android.content.Intent
import android.os.Looper
import com.belnero.fraggle.peek
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.common.ui.views.ChicTabBar
import com.selbenex.launcher.Host
import com.selbenex.onboarding.ui.fragments.PaywallFragment
import androidx.appcompat.widget.Toolbar
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog

/**
 * The app starts as the launcher starts it: SelbenexApplication builds the whole graph and
 * MainActivity, injected from it, shows the toolbar and the tab bar.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    @Test
    fun mainActivityShowsToolbarAndTabBar() {
        Host.installProviders(RuntimeEnvironment.getApplication())
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(activity.supportActionBar)
        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar))
        assertNotNull(activity.findViewById<ChicTabBar>(R.id.tab_bar))
    }

    /**
     * A user started with a session (the start command's), unpaid in a paywall country, gets the
     * paywall as after a log-in.
     */
    @Test
    fun aSessionStartOfAnUnpaidUserShowsThePaywall() {
        val app = RuntimeEnvironment.getApplication()
        Host.installProviders(app)
        Backend.store.add("users", JsonObject().apply { addProperty("username", "ana"); addProperty("country", "us") })
        Host.openSession(app, "ana")
        val activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.peek() is PaywallFragment)
    }

    /**
     * MainActivity initializes Google Analytics, which is then ready, so the app's opening reaches
     * it as a hit.
     */
    @Test
    fun theAppsOpeningReachesGoogleAnalytics() {
        Host.installProviders(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowLog.getLogsForTag("GAv4").any { it.msg.contains("Opens the app") })
    }

    companion object {
        @BeforeClass @JvmStatic fun start() { Backend.start() }
        @AfterClass @JvmStatic fun stop() { Backend.stop() }
    }
}
