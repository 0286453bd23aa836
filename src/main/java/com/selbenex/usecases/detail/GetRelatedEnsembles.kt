/*
 * Builds related-ensemble responses for a look id. resolveStream either turns a cached
 * EnsembleStream from the repository into a response or, through the second lambda, fetches
 * garment categories from the API and combines them into ensembles. The result is then cached back
 * with cacheAsStream, any failure is wrapped as a BaseError, and the call runs under a
 * ChicPerformanceModule introspection.
 */
package com.selbenex.usecases.detail

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.cartesian
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.OrderComparator
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.executors.resolveStream
import com.selbenex.model.Ensemble
import com.selbenex.model.EnsembleDraft
import com.selbenex.model.EnsembleStream
import com.selbenex.model.Garment
import com.selbenex.persistors.cacheAsStream
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import java.util.ArrayList

class GetRelatedEnsembles(private val logger: Logger,
						  val api: ClosetApi,
						  val repository: Repository<String, EnsembleStream>)
	: StandaloneUseCase<String, BaseError, EnsemblesResponse> {

	companion object {
		/**
		 * Ranking used to sort the categories; only the first five after sorting contribute
		 * garments.
		 */
		val CATEGORIES_PRIORITY = arrayOf("Top", "Bottom", "One piece", "Footwear", "Outerwear", "Accessories", "uncategorized")
	}

	override fun instantiate(params: String): UseCase<BaseError, EnsemblesResponse> {
		return UseCase.Execute {
			resolveStream(repository, params, true, false, {
				// The cached path rebuilds the response from the stored elements, with an empty
				// draft list.
				EnsemblesResponse(it.elements, ArrayList<EnsembleDraft>(), false, true)
			}, {
				// Builds ensembles from every combination of garments of up to five non-empty categories, by priority
				EnsemblesResponse(api.getRelatedEnsembles(params)
						.body()
						.categories
						.filter {
							// Empty categories are dropped, since one empty list in a cartesian
							// product would leave no combinations at all.
							it.value.isNotEmpty()
						}
						.toList()
						.sortedWith(object : OrderComparator<Pair<String, List<Garment>>>(CATEGORIES_PRIORITY) {
							override fun getOrderIdElement(element: Pair<String, List<Garment>>): String {
								return element.first
							}
						})
						.let { it.subList(0, Math.min(it.size, 5)) }
						.map {
							it.second
						}
						.cartesian()
						.map {
							// Each combination becomes an ensemble with an empty id.
							Ensemble("", it.toMutableList())
						}
						.toMutableList())
			})
		}
				.persist {
					// Stores the response's ensembles under the same params key, passing along
					// whether they came from the network.
					cacheAsStream(repository,
						params,
						it.fromNetwork,
						true,
						{ id, elements -> EnsembleStream(id = id, elements = elements.toMutableList())},
						it)
				}
				.onError {
					// Every failure is wrapped in an anonymous BaseError subclass.
					object : BaseError(it) {}
				}
				.withIntrospection(ChicPerformanceModule(logger, "get.look.related.ensembles"))
				.build()
	}
}
