/*
 * Part of the stand-in for com.google.firebase:firebase-perf (see FirebasePerformance): runs the
 * call as OkHttp does; the network metrics the library would add are not collected here.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
