/*
 * Starts loading a downloadable color emoji font through EmojiCompat, whose font fetch runs in the
 * background after init. load builds a FontRequest to the Play services font provider and wraps it
 * in a config whose callback logs the outcome, then calls EmojiCompat.init.
 */
package com.selbenex.common.ui.controllers

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.selbenex.common.R
import com.belnero.common.interfaces.Loggable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Service that handles the load of the emoji fonts
 */
@Singleton
class Fonts @Inject constructor(val log: Loggable) {

    /**
     * Loads all the emojis
     *
     * @param context required context
     */
    fun load(context: Context) {
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms", "Noto Color Emoji Compat", R.array.com_google_android_gms_fonts_certs
        )
        // setReplaceAll(true) makes EmojiCompat draw its own glyphs even for emoji the system font
        // can already render.
        val config = FontRequestEmojiCompatConfig(context, request)
            .setReplaceAll(true)
            .registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    log.d("Fonts", "Fonts initialized")
                }

                override fun onFailed(throwable: Throwable?) {
                    // throwable may be null or carry no message, so the fixed text is the fallback
                    // log message.
                    val message = throwable?.message ?: "Fonts failed"
                    log.e("Fonts", message, throwable)
                }
            })
        EmojiCompat.init(config)
    }
}
