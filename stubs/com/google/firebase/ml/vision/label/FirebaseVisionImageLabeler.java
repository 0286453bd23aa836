/*
 * Part of the stand-in for com.google.firebase:firebase-ml-vision (see FirebaseVision). Cloud
 * labeling runs on Google's servers, which cannot be reached from here, so every task fails with
 * the network error the library gives offline.
 */
package com.google.firebase.ml.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.List;

public class FirebaseVisionImageLabeler {

    public FirebaseVisionImageLabeler(FirebaseVisionCloudImageLabelerOptions options) {
    }

    public Task<List<FirebaseVisionImageLabel>> processImage(FirebaseVisionImage image) {
        return Tasks.forException(new FirebaseNetworkException("Cloud Vision cannot be reached"));
    }
}
