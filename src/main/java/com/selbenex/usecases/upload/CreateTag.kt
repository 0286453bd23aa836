/*
 * Adds a tag at a given x and y point to a stored look draft and reports the new tag's position in
 * the draft's tag list. The use case loads the draft by params.id, appends a tag built from that
 * point, and saves a draft rebuilt with the longer list. Any error passed to onError is logged and
 * wrapped in a BaseError, and the run is measured by a performance module labelled "create.tag".
 */
package com.selbenex.usecases.upload

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.model.MutableTag
import com.selbenex.model.MutableTagPoint
import com.selbenex.params.CreateTagParams
import com.selbenex.responses.CreateTagResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class CreateTag(
    internal val log: Logger,
    internal val draftRepository: Repository<String, LookDraft>
) : StandaloneUseCase<CreateTagParams, BaseError, CreateTagResponse> {

    override fun instantiate(params: CreateTagParams): UseCase<BaseError, CreateTagResponse> =
        UseCase.Execute<BaseError, CreateTagResponse> {
            draftRepository.get(params.id).map {
                // A draft with no tag list starts from an empty one, so its first tag gets index
                // 0.
                val tags = it.tags ?: mutableListOf()
                draftRepository.save(MutableDraft(it).setTags(it.tags).build())
                tags.add(
                    MutableTag().withPoint(
                        MutableTagPoint()
                            .withX(params.x)
                            .withY(params.y)
                            .build()
                    ).build()
                )
                // With two earlier tags the list now holds three, so the response below carries
                // index 2.
                draftRepository.save(MutableDraft(it).setTags(tags).build())
                // The new tag's index in the draft's tag list
                CreateTagResponse(tags.size - 1)
            }.getOrHandle { throw IllegalStateException("Could not retrieve draft") }
        }.onError {
            log.e("CreateTag", it.message ?: "", it)
            object : BaseError(it) {}
        }.withIntrospection(
            ChicPerformanceModule(
                log,
                "create.tag"
            )
        ).build()


}
