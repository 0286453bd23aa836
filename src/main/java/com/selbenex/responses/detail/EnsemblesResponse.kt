/*
 * Wraps ensembles plus optional drafts as a Streameable response and computes the highest
 * frequency across all ensembles.
 */
package com.selbenex.responses.detail

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Ensemble
import com.selbenex.model.EnsembleDraft
import com.belnero.kor.usecases.components.Response
import kotlin.math.max

class EnsemblesResponse(
    override val elements: List<Ensemble>,
    val drafts: List<EnsembleDraft> = arrayListOf(),
    override val fromNetwork: Boolean = true,
    private val success: Boolean = true
) : Streameable<Ensemble>, Response {

    /**
     * Folds from 0, so an empty list gives 0; for example, frequencies 3 and 7 give 7.
     */
    private val highestFrequency = elements.fold(0) { acc, ensemble -> max(ensemble.highestFrequency, acc) }
}
