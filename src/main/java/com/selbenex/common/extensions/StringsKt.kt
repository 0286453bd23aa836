/*
 * Null-tolerant String helpers; the transforming ones return an empty string for null or empty
 * input. capitalizeFully lowercases the text and then delegates to capitalize, which title-cases
 * each character that follows a word break; normalize builds a lowercase ASCII slug.
 */
@file:JvmName("StringsKt")

package com.selbenex.common.extensions

import java.text.Normalizer

private const val ELLIPSIS = "…"
val EMPTY = ""

fun String?.nullOrEmpty(): Boolean = this == null || this.isEmpty()

/**
 * With delimiters, only those characters break words and whitespace does not, so "ab cd-ef" with
 * ['-'] gives "Ab cd-Ef"; null means whitespace breaks words.
 */
fun String?.capitalize(delimiters: CharArray?): String = if (isNullOrEmpty()) "" else {
    val bufferLength = this!!.length
    val buffer = StringBuffer(bufferLength)
    var capitalizeNext = true
    this.forEach { ch ->
        if (delimiters != null) {
            if (delimiters.indexOf(ch) >= 0) {
                buffer.append(ch)
                capitalizeNext = true
            } else if (capitalizeNext) {
                buffer.append(Character.toTitleCase(ch))
                capitalizeNext = false
            } else {
                buffer.append(ch)
            }
        } else if (Character.isWhitespace(ch)) {
            buffer.append(ch)
            capitalizeNext = true
        } else if (capitalizeNext) {
            buffer.append(Character.toTitleCase(ch))
            capitalizeNext = false
        } else {
            buffer.append(ch)
        }
    }
    buffer.toString()
}

fun String?.capitalizeFully(delimiters: CharArray? = null): String = if (isNullOrEmpty()) "" else {
    this!!.toLowerCase().capitalize(delimiters)
}

fun String?.normalize(): String = if (isNullOrEmpty()) "" else {
    // NFD splits accents off as separate marks, which the ASCII filter then drops, so "Café Ñ"
    // becomes "cafe_n".
    Normalizer.normalize(this!!, Normalizer.Form.NFD)
            .replace(" ", "_")
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .replace("[^a-zA-Z0-9\\-\\.\\_]".toRegex(), "_").toLowerCase()
}

fun String?.capitalizeFirst(): String = if (isNullOrEmpty()) "" else {
    // The rest is lowercased and only the first character is uppercased: "hELLO" gives "Hello".
    val buffer = StringBuffer(this!!.toLowerCase())
    buffer.setCharAt(0, Character.toUpperCase(buffer.get(0)))
    buffer.toString()
}
