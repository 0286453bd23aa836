package com.selbenex.common.interfaces

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic
import com.google.android.gms.vision.barcode.Barcode
import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever

/**
 * Adapter over [BarcodeRetriever] with empty default implementations, so implementors only override what they need.
 */
interface BarcodeRetrieverAdapter : BarcodeRetriever {

    /**
     * lack of permission
     */
    override fun onPermissionRequestDenied() {}

    /**
     * called when internal detection / retrieval process throws some errors
     */
    override fun onRetrievedFailed(reason: String) {}

    /**
     * called when multiple barcodes were retrieved
     */
    override fun onRetrievedMultiple(closetToClick: Barcode, barcode: List<BarcodeGraphic>) {}
}
