package com.selbenex.common.utils

/**
 * Example: 10203 splits from the right into 1, 02, 03; the last group is dropped, giving "1.2".
 */
interface BuildConfigs {
    // Reads the code in two-digit groups from the right, drops the last group and joins the rest with dots
    fun Int.toVersionName(): String = toString().reversed().chunked(2).reversed().dropLast(1)
        .joinToString(".") { it.reversed().toInt().toString() }
}
