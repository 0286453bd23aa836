package com.selbenex.responses.ensembles

import com.selbenex.model.Ensemble
import com.belnero.kor.usecases.components.Response

/**
 * Success response when an [Ensemble] has been scheduled.

 * @param ensemble Original provided ensemble
 * @param draft    Local identifier
 */
class ScheduleEnsemblesResponse(val draft: String,
                                val ensemble: Ensemble,
                                override val fromNetwork: Boolean,
                                private val success: Boolean) : Response
