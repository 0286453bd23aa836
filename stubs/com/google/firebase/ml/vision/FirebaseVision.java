/*
 * Stand-in for com.google.firebase:firebase-ml-vision, which no registry here serves. Only the
 * cloud image labeler is used, and Google's cloud cannot be reached from here, so it labels with
 * what the run hands it and otherwise fails as offline (see FirebaseVisionImageLabeler).
 */
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.label.FirebaseVisionCloudImageLabelerOptions;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;

public class FirebaseVision {

    private static final FirebaseVision instance = new FirebaseVision();

    /**
     * Needs no FirebaseApp, unlike the library, which throws without a default app.
     */
    public static FirebaseVision getInstance() {
        return instance;
    }

    public FirebaseVisionImageLabeler getCloudImageLabeler(FirebaseVisionCloudImageLabelerOptions options) {
        return new FirebaseVisionImageLabeler(options);
    }
}
