/*
 * Pairs a previous id with the submitted UserBody; the network and success flags default to true.
 */
package com.selbenex.responses

import com.selbenex.bodies.UserBody
import com.belnero.kor.usecases.components.Response

class EditResponse(val oldId: String, val body: UserBody, override val fromNetwork: Boolean = true, private val success: Boolean = true) : Response
