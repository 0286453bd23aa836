/*
 * Adds garments without the network by writing drafts, category counters and the closet to local
 * repositories. Each garment is wrapped in a draft with a fresh UUID, and the drafts are cached
 * one by one. The counters in the cached "categories_index" are then raised and saved. Finally the
 * garments, carrying the draft ids, are appended to the cached "user_closet". Failures are wrapped
 * in an anonymous BaseError, and the run is measured under "post.garments.cache".
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogIndex
import com.selbenex.model.Garment
import com.selbenex.model.GarmentDraft
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.params.ClosetCollection
import com.selbenex.persistors.cacheIndividually
import com.selbenex.responses.closet.AddGarmentsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.UUID

class AddGarmentsOffline(private val logger: Logger,
                         val repository: Repository<String, ClosetCollection>,
                         val draftRepository: Repository<String, GarmentDraft>,
                         val categoriesRepository: Repository<String, CatalogIndex>)
    : StandaloneUseCase<List<Garment>, BaseError, AddGarmentsResponse> {

    override fun instantiate(params: List<Garment>): UseCase<BaseError, AddGarmentsResponse> {
        return UseCase.Execute<BaseError, AddGarmentsResponse> {
            // The draft id later becomes the garment id, so the ids that AddGarments queues for
            // synchronization match these drafts.
            val drafts = params.map { GarmentDraft(id = UUID.randomUUID().toString(), garment = it) }
            draftRepository.cacheIndividually(drafts.toMutableList())

            // Increase the cached category counters by the number of new garments in each category
            categoriesRepository.get("categories_index").map {
                // Index the categories by id; if an id appears twice, only the first entry
                // survives and is saved back.
                val scratch = it.elements.groupBy { ct -> ct.id }.mapValues { entry -> entry.value.first() }.toMutableMap()
                // Count the new garments per category, e.g. two in A and one in B give {A: 2, B:
                // 1}, so a cached count of 5 for A becomes 7.
                drafts.groupBy { it.garment.type.category }.mapValues { entry -> entry.value.size }
                        .forEach { (k, v) ->
                            val cat = scratch[k]
                            // Categories missing from the cached index are skipped, not created.
                            if (cat != null) {
                                scratch[k] = cat.copy(count = cat.count + v)
                            }
                        }
                // The index is saved only inside the map, after the counters have been updated.
                categoriesRepository.save(CatalogIndex("categories_index", scratch.values.toMutableList()))
            }

            // Rebuild each garment from a copy carrying its draft id, so the response and the
            // closet share those ids.
            val garments = drafts.map { MutableGarment(it.garment).copy().withId(it.id).build() }
            repository.get("user_closet").map {
                it.elements.addAll(garments)
                repository.save(it)
            }
            AddGarmentsResponse(garments.toMutableList(), false, true)
        }
                .onError { object : BaseError(it) {} }
                .withIntrospection(ChicPerformanceModule(logger, "post.garments.cache"))
                .build()
    }
}
