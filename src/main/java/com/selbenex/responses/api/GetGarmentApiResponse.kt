/*
 * Holds one reference garment and groups of related garments, and pairs the reference with each
 * related one.
 */
package com.selbenex.responses.api

import com.selbenex.model.Ensemble
import com.selbenex.model.Garment
import com.google.gson.annotations.SerializedName

class GetGarmentApiResponse(@SerializedName("reference") private val garment: Garment,
                            @SerializedName("related") val related: List<List<Garment>>) {

    /**
     * Builds a new list on each read by joining all the groups, then sorts it by frequency,
     * highest first.
     */
    val relatedGarments: List<Garment>
        get() {
            val garments = mutableListOf<Garment>()
            for (list in related) {
                garments.addAll(list)
            }
            if (garments.size > 1) {
                garments.sortByDescending { it.frequency }
            }
            return garments
        }

    /**
     * Gives one two-garment Ensemble per related garment, with the reference first, so three
     * related garments give three ensembles.
     */
    fun asEnsembles(): List<Ensemble> {
        val relatedGarments = this.relatedGarments
        return relatedGarments.map { Ensemble("", mutableListOf(this.garment, it)) }

    }
}
