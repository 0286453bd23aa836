package com.selbenex.params.save

import kotlin.math.absoluteValue

class SaveEnsembleApiParams(
        val album: String,
        val albumName: String,
        val garments: List<String>) {

    // Draft id derived from the hash of the joined garment ids
    val draftId = garments.map { it }.joinToString("-") { it }.hashCode().absoluteValue.toString()

}
