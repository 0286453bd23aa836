/*
 * Fetches one page of products from ProductsApi and wraps the converted result in a
 * ProductsResponse as a mutable list. Failures are logged and mapped to ProductsError, and each
 * run is measured under "get.products".
 */
package com.selbenex.usecases.products

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ProductsApi
import com.selbenex.errors.search.ProductsError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.ProductsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetProducts(internal val log: Logger,
                  internal val productsApi: ProductsApi) : StandaloneUseCase<PaginatedParams, ProductsError, ProductsResponse> {

  override fun instantiate(params: PaginatedParams): UseCase<ProductsError, ProductsResponse> {
    return UseCase.Execute<ProductsError, ProductsResponse>
    {
      // An empty cursor requests the first page
      ProductsResponse(body(when ("" == params.last) {
        true -> productsApi.getStream(params.query, params.pageSize)
        // Any non-empty value of last, even a single space, is sent as the cursor to the
        // three-argument call.
        false -> productsApi.getStream(params.query, params.last, params.pageSize)
      }).toMutableList())
    }.onError {
      // A null exception message is logged as an empty string, and the cause is still attached.
      log.e("GetProducts", it.message ?: "", it)
      ProductsError(it)
    }.withIntrospection(ChicPerformanceModule(log, "get.products")).build()
  }

}
