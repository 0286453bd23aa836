/*
 * Carries lists of albums grouped under string keys, always reported as network data.
 */
package com.selbenex.responses

import com.selbenex.model.Album
import com.belnero.kor.usecases.components.Response

class BatchAlbumsResponse(val albums: Map<String, List<Album>>) : Response {
    override val fromNetwork: Boolean get() = true
}
