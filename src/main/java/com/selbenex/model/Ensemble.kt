/*
 * Groups garments into one ensemble and derives from them a combined query, a joined id and the
 * highest garment frequency.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName

data class Ensemble(override val id: String, @SerializedName("garments") override val elements: List<Garment>) : Stream<Garment> {
    val length: Int
        get() = elements.let {
            return when {
                it.isEmpty() -> 0
                else -> it.size
            }
        }

    fun query(equivalencies: Map<String, String>): String {
        // Garments whose query is empty are skipped; queries "a" and "b" give "a and b".
        return this.elements.map { it.query(equivalencies) }.filter { (!it.isEmpty()) }.joinToString(" and ") { it }
    }

    val garmentId: String get() {
        // One garment gives its own id; ids x and y give "x_y".
        return when (this.elements.size) {
            0 -> ""
            1 -> elements.first().id
            else -> this.elements.joinToString("_") { it.id }
        }
    }

    val highestFrequency: Int get() {
        // Starts at 0, so an empty ensemble yields 0.
        return this.elements.fold(0, { highest, garment -> Math.max(highest, garment.frequency) })
    }

    override fun toString(): String = "Ensemble(id=$id, elements=$elements)"
}
