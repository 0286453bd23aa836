/*
 * NfcController whose three methods all do nothing, so callers can hold it in place of
 * NfcControllerImpl and call it without null checks.
 */
package com.selbenex.common.ui.controllers;

import android.app.Activity;
import android.nfc.NfcAdapter;

import com.selbenex.common.interfaces.NfcController;

public class NullNfcController implements NfcController {

    @Override
    public void bind(NfcAdapter.CreateNdefMessageCallback callback, Activity activity) {
        //no-op
    }

    @Override
    public void activateForegroundDispatch(Activity activity) {
        //no-op
    }

    @Override
    public void disableForegroundDispatch(Activity activity) {
        //no-op
    }
}
