/*
 * Creates a look draft for the given id only when none is stored, seeded with the original picture
 * and an empty uploaded picture, and always answers with params.originalPic. Failures are logged
 * under the "CreateLookDraft" tag and wrapped in CreateDraftError.
 */
package com.selbenex.usecases.upload

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.CreateDraftError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.params.CreateDraftParams
import com.selbenex.responses.CreateDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class CreateDraft(internal val log: Logger,
                  internal val draftRepository: Repository<String, LookDraft>) : StandaloneUseCase<CreateDraftParams, CreateDraftError, CreateDraftResponse> {

    override fun instantiate(params: CreateDraftParams) = UseCase.Execute<CreateDraftError, CreateDraftResponse> {
        // An existing draft is left untouched, so a repeated call keeps its uploaded picture, yet
        // the response echoes params.originalPic even if it differs from the stored one.
        if (!draftRepository.contains(params.id))
            draftRepository.save(MutableDraft(params.id)
                    .setOriginalPic(params.originalPic)
                    .setUploadedPic("")
                    .build())
        CreateDraftResponse(params.originalPic)
    }.onError {
        log.e("CreateLookDraft", it.message ?: "", it)
        CreateDraftError(it)
    }
    .withIntrospection(ChicPerformanceModule(log, "create.look.draft"))
    .build()
}
