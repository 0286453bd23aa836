/*
 * Request body sending a Facebook token under facebook_token.
 */
package com.selbenex.bodies.accounting

import com.google.gson.annotations.SerializedName

class ConnectFacebookBody(@SerializedName("facebook_token") private val fbId: String)
