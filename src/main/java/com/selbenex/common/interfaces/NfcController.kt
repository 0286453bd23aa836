/*
 * Turns NFC foreground dispatch on or off for an Activity, and binds an NDEF message callback to
 * one.
 */
package com.selbenex.common.interfaces

import android.app.Activity
import android.nfc.NfcAdapter

interface NfcController {
    fun activateForegroundDispatch(activity: Activity)
    fun disableForegroundDispatch(activity: Activity)
    fun bind(callback: NfcAdapter.CreateNdefMessageCallback, activity: Activity)
}
