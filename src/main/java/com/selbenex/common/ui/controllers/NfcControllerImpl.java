/*
 * NfcController backed by a real NfcAdapter. bind installs a push-message callback, and the
 * dispatch methods turn routing of discovered tags to the given activity on and off. Each enable
 * is meant to be paired with a disable on the same activity.
 */
package com.selbenex.common.ui.controllers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcF;

import com.selbenex.common.interfaces.NfcController;

public class NfcControllerImpl implements NfcController {

    final NfcAdapter nfcAdapter;

    public NfcControllerImpl(final NfcAdapter nfcAdapter) {
        this.nfcAdapter = nfcAdapter;
    }

    @Override
    public void bind(NfcAdapter.CreateNdefMessageCallback callback, Activity activity) {
        nfcAdapter.setNdefPushMessageCallback(callback, activity);
    }

    @Override
    public void activateForegroundDispatch(Activity activity) {
        // The pending intent relaunches the same activity class with SINGLE_TOP, so a running
        // instance receives the tag as a new intent instead of being recreated.
        final PendingIntent pendingIntent =
                PendingIntent.getActivity(activity, 0, new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        final IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            ndef.addDataType("text/html");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The mime type is a fixed literal, so a parse failure here is rethrown unchecked
            // rather than handled.
            throw new RuntimeException("fail", e);
        }
        IntentFilter[] intentFiltersArray = new IntentFilter[]{ndef};
        // Limits tech-based discovery to NfcF tags, alongside the text/html NDEF filter.
        String[][] techListsArray = new String[][]{new String[]{NfcF.class.getName()}};
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFiltersArray, techListsArray);
    }

    @Override
    public void disableForegroundDispatch(Activity activity) {
        nfcAdapter.disableForegroundDispatch(activity);
    }
}
