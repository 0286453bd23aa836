/*
 * Wraps a list of image strings as a Response, and fromNetwork defaults to true.
 */
package com.selbenex.responses.api

import com.belnero.kor.usecases.components.Response

class ImageListResponse(val images: List<String>,
                        override val fromNetwork: Boolean = true,
                        private val success: Boolean = true) : Response
