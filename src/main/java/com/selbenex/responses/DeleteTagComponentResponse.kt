/*
 * An empty Response for deleting a tag component, marked as not from network.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class DeleteTagComponentResponse : Response {
    override val fromNetwork: Boolean get() = false
}
