/*
 * Pairs album-creation parameters with ensemble-save parameters in one object.
 */
package com.selbenex.params.save

import com.selbenex.params.CreateAlbumParams

class CreateAndSaveEnsembleParams(val createAlbumParams: CreateAlbumParams, val saveEnsembleParams: SaveEnsembleParams)
