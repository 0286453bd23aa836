/*
 * Part of the stand-in for com.google.firebase:firebase-ml-vision (see FirebaseVision). Cloud
 * labeling runs on Google's servers, which cannot be reached from here: like the sign-in and push
 * stand-ins, it answers with what the run hands it (handLabelsForNextImage, one call per image, in
 * order), and with none handed the task fails with the network error the library gives offline.
 */
package com.google.firebase.ml.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public class FirebaseVisionImageLabeler {

    private static final Deque<List<FirebaseVisionImageLabel>> handed = new ArrayDeque<>();

    private final FirebaseVisionCloudImageLabelerOptions options;

    public FirebaseVisionImageLabeler(FirebaseVisionCloudImageLabelerOptions options) {
        this.options = options;
    }

    /** The labels that the cloud gives for the next image processed. */
    public static synchronized void handLabelsForNextImage(FirebaseVisionImageLabel... labels) {
        handed.add(Arrays.asList(labels));
    }

    private static synchronized List<FirebaseVisionImageLabel> nextHanded() {
        return handed.poll();
    }

    public Task<List<FirebaseVisionImageLabel>> processImage(FirebaseVisionImage image) {
        List<FirebaseVisionImageLabel> labels = nextHanded();
        if (labels == null) return Tasks.forException(new FirebaseNetworkException("Cloud Vision cannot be reached"));
        // The cloud labeler answers only labels at or above the options' threshold.
        List<FirebaseVisionImageLabel> kept = new ArrayList<>();
        for (FirebaseVisionImageLabel label : labels) {
            if (label.getConfidence() >= options.getConfidenceThreshold()) kept.add(label);
        }
        return Tasks.forResult(kept);
    }
}
