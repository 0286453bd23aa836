/*
 * Pairs album-creation parameters with look-save parameters in one object.
 */
package com.selbenex.params.save

import com.selbenex.params.CreateAlbumParams
import com.selbenex.params.SaveLookParams

class CreateAndSaveLookParams(
    val createParams: CreateAlbumParams,
    val saveParams: SaveLookParams
)
