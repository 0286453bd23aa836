/*
 * Logs in by email, Facebook or Google through LoginApi, passing each api call's result through
 * the body() extension to produce a LoginResponse. Each login also has an extension form on
 * LoginApi that delegates to the matching top-level function.
 */
package com.selbenex.executors

import com.selbenex.bodies.accounting.FacebookLoginParams
import com.selbenex.bodies.accounting.GoogleLoginParams
import com.selbenex.bodies.accounting.RegularLoginParams
import com.selbenex.common.extensions.body
import com.selbenex.data.networking.LoginApi
import com.selbenex.responses.LoginResponse

/**
 * Sends the whole RegularLoginParams object, unlike the other two logins.
 */
fun loginWithEmail(api: LoginApi, body: RegularLoginParams): LoginResponse =
        api.login(body).body()

/**
 * Passes only the fb field of the body to the api.
 */
fun loginWithFacebook(api: LoginApi, body: FacebookLoginParams): LoginResponse =
        api.loginWithFacebook(body.fb).body()

/**
 * Passes only the password field of the body to the api.
 */
fun loginWithGoogle(api: LoginApi, body: GoogleLoginParams): LoginResponse =
        api.loginWithGoogle(body.password).body()

/**
 * The same three logins, called on the api.
 */
@JvmName("loginWithEmailOf")
fun LoginApi.loginWithEmail(body: RegularLoginParams) = loginWithEmail(this, body)

/**
 * The extension and the top-level function would have the same JVM signature, so JvmName gives
 * each extension a distinct name.
 */
@JvmName("loginWithFacebookOf")
fun LoginApi.loginWithFacebook(body: FacebookLoginParams) = loginWithFacebook(this, body)

@JvmName("loginWithGoogleOf")
fun LoginApi.loginWithGoogle(body: GoogleLoginParams) = loginWithGoogle(this, body)
