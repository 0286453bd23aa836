package com.selbenex.usecases.save

import com.selbenex.errors.BaseError
import com.selbenex.params.save.SaveEnsembleApiParams
import com.selbenex.params.save.SaveEnsembleParams
import com.selbenex.responses.save.SaveEnsembleResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use Case to deal with the access to the SaveEnsembleAPI
 * It creates a parameter object based on the selection of element to save and then save the result
 * onto the repositories.
 */
class SaveEnsembleOnline(private val online: SaveEnsembleOnApi) : StandaloneUseCase<SaveEnsembleParams,
        BaseError, SaveEnsembleResponse> {

    /**
     * Only the ids of the draft's garments are sent to the API; the album id and name pass through
     * unchanged to the response.
     */
    override fun instantiate(params: SaveEnsembleParams): UseCase<BaseError, SaveEnsembleResponse> =
            online.instantiate(SaveEnsembleApiParams(params.albumId, params.albumName,
                    params.ensembleDraft.garments.map { it.id }))
}
