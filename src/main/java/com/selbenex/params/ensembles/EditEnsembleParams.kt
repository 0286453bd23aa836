/*
 * Bundles an album id, an ensemble id and that ensemble's element list.
 */
package com.selbenex.params.ensembles

import com.selbenex.others.EnsembleElement

class EditEnsembleParams(
        val albumId: String,
        val ensembleId: String,
        val garments: List<EnsembleElement>)
