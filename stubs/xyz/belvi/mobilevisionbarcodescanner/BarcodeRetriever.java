/*
 * Stand-in for xyz.belvi.mobilevision:barcodescanner, which no registry here serves (with
 * com.google.android.gms.samples.vision.barcodereader.BarcodeCapture): what a scan reports back.
 */
package xyz.belvi.mobilevisionbarcodescanner;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public interface BarcodeRetriever {
    void onRetrieved(Barcode barcode);

    void onRetrievedMultiple(Barcode closetToClick, List<BarcodeGraphic> barcode);

    void onRetrievedFailed(String reason);

    void onPermissionRequestDenied();
}
