/*
 * Stores names keyed by lowercase language code; lookup falls back to the "en" entry, then to an
 * empty string.
 */
package com.selbenex.model

import java.util.Locale

/**
 * Naive approach to solving I18N
 */
class LocalizedName : HashMap<String, String>() {
    fun localize(language: Locale) = this[language.language.toLowerCase()] ?: this["en"] ?: ""
    fun localize() = localize(Locale.getDefault())
}
