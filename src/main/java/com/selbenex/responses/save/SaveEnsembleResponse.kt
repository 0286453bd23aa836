package com.selbenex.responses.save

import com.belnero.kor.usecases.components.Response

/**
 * Event sent when an ensemble has been saved in the server.
 */
class SaveEnsembleResponse(val album: String,
                           val albumName: String,
                           val draft: String,
                           override val fromNetwork: Boolean = true,
                           private val success: Boolean = true) : Response
