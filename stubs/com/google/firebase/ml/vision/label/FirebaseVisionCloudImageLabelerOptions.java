/*
 * Part of the stand-in for com.google.firebase:firebase-ml-vision (see FirebaseVision).
 */
package com.google.firebase.ml.vision.label;

public class FirebaseVisionCloudImageLabelerOptions {

    private final float confidenceThreshold;

    private FirebaseVisionCloudImageLabelerOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public static class Builder {
        private float confidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float threshold) {
            confidenceThreshold = threshold;
            return this;
        }

        public FirebaseVisionCloudImageLabelerOptions build() {
            return new FirebaseVisionCloudImageLabelerOptions(confidenceThreshold);
        }
    }
}
