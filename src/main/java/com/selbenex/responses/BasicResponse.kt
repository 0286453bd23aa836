/*
 * A minimal Response whose success and network-origin flags both default to true.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class BasicResponse(private val success: Boolean = true, override val fromNetwork: Boolean = true) : Response
