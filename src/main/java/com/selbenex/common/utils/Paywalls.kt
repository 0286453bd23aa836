/*
 * Gives implementers a String extension that lowercases the code and returns false when it matches
 * one of the listed two-letter codes, and true otherwise, including for empty strings.
 */
package com.selbenex.common.utils

interface Paywalls {



    fun String.paywallElegible(): Boolean {
        // toLowerCase uses the default locale.
        return when (this.toLowerCase()) {
            "af",  "ag", "ai", "ar", "aw",
            "bb", "bl", "bo", "bq", "br", "bs", "bv", "bz",

            "cl", "co", "cr", "cu", "cw",

            "dm", "do",

            "ec", "es",

            "fk",

            "gd", "gf", "gp", "gs", "gt", "gy",

            "hn", "ht",

            "jm",

            "kn", "ky",

            "lc", "mf", "mq", "ms", "mx",

            "ni",

            "pa", "pe", "pr", "pt", "py",

            "sr", "sv", "sx",

            "tc", "tt",

            "uy",

            "vc", "ve", "vg", "vi" -> {
                false
            }
            else -> true
        }
    }
}
