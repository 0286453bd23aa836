/*
 * Streams a list of tips; unless given, origin defaults to local and the private success flag to
 * true.
 */
package com.selbenex.responses.tips

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Tip
import com.belnero.kor.usecases.components.Response

class TipsResponse(override val elements: List<Tip>, override val fromNetwork: Boolean = false,
                   private val success: Boolean = true) : Streameable<Tip>, Response
