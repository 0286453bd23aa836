/*
 * Builds a use case that keeps only the published drafts from the repository, maps any thrown
 * failure to a LooksError and records the run under a performance key.
 */
package com.selbenex.usecases.upload

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.LookDraft
import com.selbenex.responses.looks.UploadDraftsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Returns Published upload drafts
 */
class GetAllUploadDrafts(private val logger: Logger,
							val repository: Repository<String, LookDraft>) : StandaloneUseCase<Any, LooksError, UploadDraftsResponse> {

	override fun instantiate(params: Any): UseCase<LooksError, UploadDraftsResponse> {
		return UseCase.Execute<UploadDraftsResponse> {
			// params is ignored; an empty repository or no published drafts gives an empty list,
			// not an error.
			UploadDraftsResponse(repository.all.filter { it.isPublished }.toMutableList())
		}.onError { LooksError(it) }
				.withIntrospection(ChicPerformanceModule(logger, "get.all.upload.drafts"))
				.build()
	}
}
