package com.selbenex.common.controllers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import arrow.core.Either
import com.selbenex.BuildConfig
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.controllers.IntentResultHandler
import com.selbenex.common.ui.navigation.UpdateNavigator
import com.selbenex.responses.CheckVersionResponse
import com.selbenex.usecases.system.CheckVersion
import com.belnero.fraggle.Navigator
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.thread

/**
 * Offers newer app versions. A check runs off the main thread on every resume; a version newer
 * than this build opens the store page for a result under REQUESTCODE_PLAYUPDATE, and the answer
 * comes back through finishUpdate or cancelUpdate. One offer is pending at a time.
 */
@Singleton
class UpdateController @Inject constructor(
    private val checkVersion: CheckVersion,
    private val logger: Logger
) {

    private var activity: Activity? = null
    private var pending: CheckVersionResponse? = null
    private val main = Handler(Looper.getMainLooper())

    fun bind(activity: Activity) {
        this.activity = activity
    }

    fun release() {
        activity = null
    }

    fun requestUpdateAsync() {
        if (pending != null) return
        thread(name = "UpdateController") {
            // True skips the health flag: only the version matters here.
            val result = checkVersion.execute(true)
            if (result is Either.Right && result.b.latestVersion > BuildConfig.VERSION_CODE) {
                main.post { offer(result.b) }
            }
        }
    }

    private fun offer(update: CheckVersionResponse) {
        val activity = activity ?: return
        if (pending != null) return
        pending = update
        logger.pinfo("[Update] offering version:${update.latestVersionName}, forced:${update.isForced}")
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)),
                IntentResultHandler.REQUESTCODE_PLAYUPDATE)
    }

    /**
     * True while the pending offer is a forced one; declining it closes the app.
     */
    fun isMandatoryUpdate(): Boolean = pending?.isForced ?: false

    fun cancelUpdate() {
        pending = null
    }

    /**
     * Settles the pending offer and returns the update screen, which tells the user what to install.
     */
    fun finishUpdate(): Navigator {
        pending = null
        return UpdateNavigator()
    }

    companion object {
        private const val STORE_URL = "market://details?id=com.selbenex"
    }
}
