/*
 * A list of albums that is both a Response and a Streameable, read by Gson from "albums".
 */
package com.selbenex.responses.albums

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Album
import com.google.gson.annotations.SerializedName
import com.belnero.kor.usecases.components.Response

open class AlbumsResponse(
    @SerializedName("albums") override val elements: List<Album>,
    override val fromNetwork: Boolean
) : Response, Streameable<Album>
