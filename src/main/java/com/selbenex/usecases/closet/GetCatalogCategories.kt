package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.executors.resolveStream
import com.selbenex.model.CatalogIndex
import com.selbenex.params.BasicRequest
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createCatalogIndexStream
import com.selbenex.responses.closet.CatalogIndexResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.Locale

/**
 * Loads the category index from the stream repository or the closet API, reports per-category
 * counts to analytics and writes the result back to the cache.
 */
class GetCatalogCategories(
    private val logger: Logger,
    val api: ClosetApi,
    val streamRepository: Repository<String, CatalogIndex>,
    val analytics: Analytics
) : StandaloneUseCase<BasicRequest, BaseError, CatalogIndexResponse> {

    companion object {}

    override fun instantiate(params: BasicRequest): UseCase<BaseError, CatalogIndexResponse> = UseCase.Execute {
        // Cached entries are built with the second flag false and API results with it true; the
        // persist step below relies on fromNetwork to tell them apart, so swapping these would
        // report stale counts.
        resolveStream(
            streamRepository, "categories_index", true, params.forceNetwork,
            { CatalogIndexResponse(it.elements, false, true) },
            { CatalogIndexResponse(api.getCategories().body().toMutableList(), true, true) })
    }.persist { response ->
        // Report category counts only for freshly downloaded data
        if (response.fromNetwork) {
            response.elements.forEach {
                // Names are localized to English so property keys stay the same whatever the
                // device locale; categories sharing an English name overwrite each other's count.
                analytics.setSuperProperty(it.names.localize(Locale.ENGLISH).toString(), it.count)
                analytics.setUserProperty(it.names.localize(Locale.ENGLISH).toString(), it.count)
            }
        }

        // Uses the same "categories_index" key as resolveStream above, so the next read finds this
        // copy; both keys must change together.
        cacheAsStream(
            streamRepository, "categories_index",
            params.forceNetwork, true, ::createCatalogIndexStream, response)
    }.onError {
        // Any failure is wrapped in an anonymous BaseError that keeps the original cause.
        object : BaseError(it) {}
    }.withIntrospection(
        ChicPerformanceModule(logger, "get.catalog.index"))
        .build()
}
