/*
 * Builds an NDEF message with the id as a text/html record plus an application record naming the
 * package. The id bytes use the platform default charset.
 */
package com.selbenex.common.ui.controllers;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

public class Nfc {

    public static NdefMessage generateMessage(final String id) {
        return new NdefMessage(
                new NdefRecord[]{
                        NdefRecord.createMime("text/html", id.getBytes()),
                        NdefRecord.createApplicationRecord("com.selbenex")
                });
    }
}
