package com.selbenex.responses.looks

import com.selbenex.interfaces.Streameable
import com.selbenex.model.LookDraft
import com.belnero.kor.usecases.components.Response

/**
 * Response object that streamable Draft objects.

 * @param elements     objects that are wrapped.
 * @param fromNetwork  True if it has been retrieved from network. False if it has been retrieve from cache
 * @param success Returns true if it has been succesful.
 *                False otherwise.
 */
class UploadDraftsResponse(override val elements: List<LookDraft>,
                           override val fromNetwork: Boolean = false,
                           private val success: Boolean = true) : Streameable<LookDraft>, Response
