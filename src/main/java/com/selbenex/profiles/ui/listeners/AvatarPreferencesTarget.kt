/*
 * Forwards every Glide load event to one preference's icon. It shows the placeholder on start and
 * on clear, the drawable when it is ready, and the error drawable on failure.
 */
package com.selbenex.profiles.ui.listeners

import android.graphics.drawable.Drawable

import androidx.preference.Preference

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import javax.inject.Inject

/**
 * Glide target that shows the loaded avatar as the icon of the profile picture preference. Loads
 * that finish before setPreference are dropped.
 */
class AvatarPreferencesTarget @Inject constructor() : CustomTarget<Drawable>() {

    private var preference: Preference? = null

    /**
     * Passing null detaches the target, after which events change nothing. A new preference
     * replaces the old one, and the old one keeps its last icon.
     */
    fun setPreference(preference: Preference?) {
        this.preference = preference
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        preference?.icon = placeholder
    }

    /**
     * The transition is ignored, and the drawable is set at once.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        preference?.icon = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        preference?.icon = errorDrawable
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        preference?.icon = placeholder
    }
}
