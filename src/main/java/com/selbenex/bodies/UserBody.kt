/*
 * Profile update body whose fields all default to null, so a caller sets only the fields it
 * changes.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class UserBody internal constructor(
    @Transient val key: String,
    @Transient val value: String,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("about") val bio: String? = null,
    @SerializedName("blog_url") val blogUrl: String? = null,
    @SerializedName("blog_name") private val blogName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("language") private val language: String? = null,
    @SerializedName("push") val push: NotificationBody? = null,
    @SerializedName("password") private val password: String? = null,
    @SerializedName("body_shape") private val shape: String? = null,
    @SerializedName("city") private val city: String? = null,
    @SerializedName("country") private val country: String? = null,
    @SerializedName("facebook_url") private val facebook: String? = null,
    @SerializedName("contact_facebook") private val contactFacebook: String? = null,
    @SerializedName("gender") private val gender: String? = null
)
