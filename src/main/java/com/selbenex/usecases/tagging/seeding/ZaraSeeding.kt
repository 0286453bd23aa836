/*
 * Picks the first URL with a digits_d_d_d code and builds variants of it by replacing that code's
 * last three parts.
 */
package com.selbenex.usecases.tagging.seeding

import arrow.core.extensions.sequence.foldable.nonEmpty

class ZaraSeeding : ImageSeedingPhase() {
    override fun seeding(images: List<String>): List<String> {
        // first throws NoSuchElementException when no URL contains a match.
        val specificImage = images.first { REGEX.findAll(it).nonEmpty() }
        val pattern = REGEX.findAll(specificImage).map { it.groupValues[0] }.first()

        val cipher = pattern.substring(0, pattern.indexOf("_"))
        // For example, code 123_1_1_1 yields 123_3_1_1, the unchanged URL, then 123_2_1_1 through
        // 123_2_6_1.
        return listOf(specificImage.replace(pattern, "${cipher}_3_1_1"), specificImage) + listOf(
                "2_1_1",
                "2_2_1", "2_3_1",
                "2_4_1", "2_5_1",
                "2_6_1").map { specificImage.replace(pattern, "${cipher}_$it") }
    }

    companion object {
        private val REGEX = "\\d*_\\d_\\d_\\d".toRegex()
    }
}
