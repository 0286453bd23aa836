/*
 * Deletes garments from local storage only: it strips the given ids from every closet collection,
 * blacklists each id, deletes its draft, and lowers the matching category counts in the stored
 * catalog index. params.garments maps garment id to category id; the keys drive the removals and
 * the values drive the count updates. The work runs inside a UseCase.Execute block whose errors
 * become BaseError and whose run is reported through ChicPerformanceModule.
 */
package com.selbenex.usecases.closet

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.CatalogCategory
import com.selbenex.model.CatalogIndex
import com.selbenex.model.GarmentDraft
import com.selbenex.params.ClosetCollection
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.responses.closet.DeleteGarmentsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import kotlin.math.max

/**
 * Use case that handles the deletion of garments
 */
class DeleteGarmentsOffline(private val logger: Logger,
                            val repository: Repository<String, ClosetCollection>,
                            val categoryRepository: Repository<String, CatalogIndex>,
                            val draftRepository: Repository<String, GarmentDraft>,
                            val blackListRepository: Repository<String, BlacklistItem>)
    : StandaloneUseCase<DeleteGarmentParams, BaseError, DeleteGarmentsResponse> {

    override fun instantiate(params: DeleteGarmentParams): UseCase<BaseError, DeleteGarmentsResponse> {
        return UseCase.Execute<BaseError, DeleteGarmentsResponse> {
            val ids = params.garments.keys
            // If the index cannot be read, an empty list is used, so no category counts change
            // below.
            val categories = categoryRepository.get("categories_index").map { it.elements }
                    .getOrElse { mutableListOf<CatalogCategory>() }

            // Each stored collection is saved again, even when none of its elements were removed.
            repository.getAll().forEach { collection ->
                repository.save(ClosetCollection(collection.id,
                        collection.elements
                                .asSequence()
                                .filterNot { ids.contains(it.id) }
                                .toMutableList()))
            }
            params.garments.forEach { garment ->
                blackListRepository.save(BlacklistItem(id = garment.key))
                draftRepository.delete(garment.key)
            }

            // Deletions are counted per category: garments mapped to shirts, shirts and shoes give
            // shirts=2 and shoes=1. A shirts count of 1 then becomes max(0, 1 - 2) = 0 rather than
            // -1, and categories missing from the index are skipped.
            params.garments.values.groupingBy { it }.eachCount().forEach {
                val category = categories.find { category -> category.id == it.key }
                category?.apply {
                    categories[categories.indexOf(category)] = this.copy(count = max(0, this.count - it.value))
                }
            }

            val index = CatalogIndex("categories_index", categories)
            if (index.isNotEmpty()) {
                categoryRepository.save(index)
            }

            DeleteGarmentsResponse(params.garments, false)
        }.onError {
            // Any failure is wrapped in an anonymous BaseError that carries the cause.
            object : BaseError(ex = it) {}
        }.withIntrospection(ChicPerformanceModule(logger, "delete.garment.cache"))
                .build()
    }

}
