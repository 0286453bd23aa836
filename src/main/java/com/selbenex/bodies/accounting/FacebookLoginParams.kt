/*
 * Facebook login parameters: the token is serialized as facebook_token, passed to the base class
 * as password and reused as username.
 */
package com.selbenex.bodies.accounting

import com.google.gson.annotations.SerializedName

class FacebookLoginParams(@SerializedName("facebook_token") val fb: String,
                          isCreation: Boolean) : LoginParams(fb, isCreation) {

    override val username = fb

    override val type = Type.FACEBOOK
}
