/*
 * Loads the draft stream stored under a key, drops drafts with no look and writes the remaining
 * drafts back under the same key. The UseCase pipeline runs execute, process and persist in that
 * order, and a missing stream yields an empty list. Any error is logged and becomes
 * SaveDraftsError, and runs are traced as get.save.drafts.
 */
package com.selbenex.usecases.looks

import arrow.core.getOrElse
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.SaveDraftsError
import com.selbenex.model.SaveDraftStream
import com.selbenex.responses.looks.SaveDraftsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetSaveDrafts(internal val log: Logger,
                    internal val draftStreamRepository: Repository<String, SaveDraftStream>)
  : StandaloneUseCase<String, SaveDraftsError, SaveDraftsResponse> {

    override fun instantiate(params: String) = UseCase.Execute {
        SaveDraftsResponse(draftStreamRepository.get(params)
                .map { it.elements }
                .getOrElse { mutableListOf() })
    }
      // Drafts without a look are dropped
      .process { SaveDraftsResponse(it.drafts().filterNot { it.look == null }) }
      .persist {
          // When every draft was filtered out, nothing is saved, so the stored stream keeps its
          // earlier contents.
          if (it.drafts().isNotEmpty())
              draftStreamRepository.save(SaveDraftStream(params, it.drafts().toMutableList()))
          it
      }
      .onError { log.e("GetSaveDrafts", it.message ?: "", it); SaveDraftsError(it) }
      .withIntrospection(ChicPerformanceModule(log, "get.save.drafts"))
      .build()
}
