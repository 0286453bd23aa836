package com.selbenex.usecases.closet

import arrow.core.Either
import arrow.core.extensions.either.applicative.applicative
import arrow.core.extensions.mapk.functorFilter.filter
import arrow.core.getOrElse
import arrow.core.k
import arrow.core.sequence
import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.AddGarmentBody
import com.selbenex.common.extensions.id
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.tryCatch
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.events.DraftSubstitution
import com.selbenex.model.Garment
import com.selbenex.model.GarmentDraft
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.params.ClosetCollection
import com.selbenex.responses.closet.AddGarmentsResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import java.util.Locale

class AddGarmentsOnApi(private val logger: Logger,
                       val api: ClosetApi,
                       val repository: Repository<String,
                           ClosetCollection>,
                       val draftRepository: Repository<String, GarmentDraft>,
                       val bus: Postable,
                       val analytics: Analytics) : StandaloneUseCase<List<String>, BaseError, AddGarmentsResponse> {
    /**
     * Each draft id maps to itself, so repeated ids collapse into one upload. Drafts that fail to
     * load are silently dropped. The successes, keyed by draft id, are stored; then the failure of
     * an upload that threw is returned, and its draft is kept to be sent again.
     */
    override fun instantiate(params: List<String>): UseCase<BaseError, AddGarmentsResponse> = UseCase.Execute<BaseError, AddGarmentsResponse> {
        // Realize all the garment drafts
        val uploads = params.zip(params)
            .toMap()
            .k()
            .map { draftRepository.get(it) }
            .filter { it.isRight() }
            .k()
            .sequence(Either.applicative())
            .getOrElse { mapOf<String, GarmentDraft>().k() }
            .map { draft -> Either.tryCatch { MutableGarment(draft.garment).copy().withId(api.addClothes(AddGarmentBody(draft.garment, draft.garment.names.localize(Locale.getDefault()))).id()).build() } }
        val garments = uploads
            .filter { it.isRight() }
            .k()
            .sequence(Either.applicative())
            .getOrElse { mapOf<String, Garment>() }

        // Delete the drafts that were correctly stored on the backend.
        garments.keys.forEach { draftRepository.delete(it) }

        // Replace the previous garments with the ones obtained from BE
        repository.get("user_closet")
            .map {
                // Closet entries still carry the draft id, so matching on the key swaps in the
                // backend garment at the same position.
                for ((key, value) in garments) {
                    for ((index, garment) in it.elements.withIndex()) {
                        if (garment.id == key) {
                            it.elements[index] = value
                        }
                    }
                }
                // The closet is saved only when it loaded; otherwise the substitution is skipped.
                repository.save(it)
            }

        // Add the last items added on the top of the correct collection
        garments.values
            .groupBy {it.type.category}
            .forEach { (category, stream) ->
                repository.get(category).map { categoryStream ->
                    repository.save(ClosetCollection(category, (stream + categoryStream.elements).toMutableList()))
                }
            }

        // Send a event to update all the references from drafts to item ids
        garments.k()
            .map { garment -> garment.id }
            .forEach { (draftId, garmentId) ->
                bus.post(DraftSubstitution(draftId, garmentId))
            }

        // A failed upload fails the whole call, after the successes are stored
        uploads.values.forEach { it.mapLeft { error -> throw error } }

        // The response can be empty when no draft loaded; that is still a success.
        AddGarmentsResponse(garments.values.toMutableList())
    }
        .process {
            // Increments by the number actually uploaded, which may be zero.
            analytics.incrementSuperProperty("My clothes count", it.elements.size)
            analytics.incrementUserProperty("My clothes count", it.elements.size)
            it
        }
        .onError {
            // Any failure surfaces as a generic BaseError wrapping the cause.
            object : BaseError(it) {}
        }
        // Let's wrap the whole thing inside a performance instrument
        .withIntrospection(ChicPerformanceModule(logger, "post.garments.api"))
        .build()
}
