/*
 * Exposes Intent extension checks through an interface, so implementers get them as members, and
 * classifies intents by action, category or extras against the companion's keys. convertFromNfc
 * turns an NFC NDEF intent into a VIEW intent. identifySource maps a share-type extra, or the
 * navigator's fragment tag, to an analytics share type.
 */
package com.selbenex.common.utils

import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NfcAdapter

import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.belnero.fraggle.Navigator

interface Intents {

    /**
     * Action becomes VIEW in every case; data is replaced only when empty, by the payload of the
     * first record of the first message, decoded with the default charset.
     */
    fun Intent.convertFromNfc() {
        val rawMsgs = getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        action = Intent.ACTION_VIEW
        if (dataString.nullOrEmpty()) {
            val msg = rawMsgs[0] as NdefMessage
            val record = msg.records[0]
            val payload = record.payload
            data = Uri.parse(String(payload))
        }
    }

    fun Intent.isActionIntent() = data != null && Intent.ACTION_VIEW == action

    fun Intent.identifySource(originalNavigator: Navigator): Analytics.ShareType {
        var identification = Analytics.ShareType.values()[getIntExtra(EXTRA_SHARE_CONTENT_TYPE, Analytics.ShareType.OHTERS.ordinal)]
        // The extra stores an ordinal defaulting to OHTERS; any other stored type is reported as
        // PUSH, while OHTERS falls to the tag lookup, where a null or unknown tag stays OHTERS.
        if (Analytics.ShareType.OHTERS == identification)
            identification = originalNavigator.newInstance().tag?.let {
                when (it) {
                    "AlbumLooksFragment" -> Analytics.ShareType.ALBUM
                    "LookDetailFragment" -> Analytics.ShareType.LOOK
                    "OtherProfileFragment" -> Analytics.ShareType.PROFILE
                    else -> Analytics.ShareType.OHTERS
                }
            } ?: Analytics.ShareType.OHTERS
        else
            identification = Analytics.ShareType.PUSH
        return identification
    }

    /**
     * A null category set counts as absent, giving false.
     */
    fun Intent.isFromTurnOffNotifs(sessionPreferences: SessionPreferences) =
            sessionPreferences.isLogged && (categories?.contains("android.intent.category.NOTIFICATION_PREFERENCES") ?: false)

    fun Intent.isFromIntercom() = "com.selbenex.INTERCOM_OPEN" == action

    fun Intent.isALogout() = "com.selbenex.LOGOUT_EVENT" == action

    fun Intent.isLoginIntent() = ACTION_LOGIN == action

    /**
     * Shares the login action; only a true creation extra marks it as registration.
     */
    fun Intent.isRegistrationIntent(sessionPreferences: SessionPreferences) = ACTION_LOGIN == action && getBooleanExtra(EXTRA_CREATION, false)

    fun Intent.isUpdateIntent() = action == ACTION_UPDATE

    companion object {
        const val ACTION_LOGIN = "com.selbenex.LOGIN_USER"
        const val ACTION_LOGOUT = "com.selbenex.LOGOUT_EVENT"
        const val ACTION_UPDATE = "com.selbenex.UPDATE_INSTALLABLE"
        const val EXTRA_SHARE_CONTENT_TYPE = "extra_share_content_type"
        const val EXTRA_CREATION = "extra_creation"
    }
}
