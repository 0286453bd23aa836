/*
 * Part of the stand-in for com.google.firebase:firebase-ml-vision (see FirebaseVision): the image
 * is decoded from the Uri as the library does, so a missing or unreadable file fails here.
 */
package com.google.firebase.ml.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class FirebaseVisionImage {

    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromFilePath(Context context, Uri imageUri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(imageUri);
        if (in == null) throw new IOException("Cannot open " + imageUri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode " + imageUri);
            return new FirebaseVisionImage(bitmap);
        } finally {
            in.close();
        }
    }
}
