package com.selbenex.responses.ensembles

import com.selbenex.model.Ensemble
import com.belnero.kor.usecases.components.Response

/**
 * Success when an ensemble edit has been completed.

 * @param ensemble current updated ensemble.
 */
class EditEnsembleResponse(val ensemble: Ensemble,
                           override val fromNetwork: Boolean,
                           val success: Boolean = true) : Response
