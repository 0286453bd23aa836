/*
 * Returns one page of shops, either through resolveStream over the cached shop list or from
 * ShopsApi. A successful response then goes to persist, which stores each shop on its own and
 * updates the ShopList saved under ShopList.SHOPS_ID. An empty params.last marks the first page.
 * That flag, together with forceNetwork(), is passed to both resolveStream and cacheAsStream so
 * reading and writing agree on the page. Failures are logged and wrapped in ShopsError.
 */
package com.selbenex.usecases.shops

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ShopsApi
import com.selbenex.errors.ShopsError
import com.selbenex.executors.resolveStream
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Shop
import com.selbenex.model.ShopList
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.cacheIndividually
import com.selbenex.persistors.createShopStream
import com.selbenex.responses.shops.ShopsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetShops(internal val log: Logger,
               internal val api: ShopsApi,
               internal val shopRepository: Repository<String, Shop>,
               private val blackListRepository: Repository<String, BlacklistItem>,
               internal val shopListRepository: Repository<String, ShopList>) :
    StandaloneUseCase<PaginatedParams, ShopsError, ShopsResponse> {

  override fun instantiate(params: PaginatedParams): UseCase<ShopsError, ShopsResponse> =
      UseCase.Execute<ShopsError, ShopsResponse> {
        // The first lambda turns a cached ShopList into a response. The trailing lambda is the
        // network fetch.
        resolveStream(shopListRepository, ShopList.SHOPS_ID, "" == params.last, params.forceNetwork(), { ShopsResponse(it.elements) }) {
          // The first page calls getShops with the page size only. Later pages also pass
          // params.last as the cursor. body unwraps the API result before elements is read.
          ShopsResponse(body(if ("" == params.last) api.getShops(params.pageSize) else api.getShops(params.last, params.pageSize)).elements)
        }
      }.persist {
        // Each shop in the response is cached by itself in shopRepository, apart from the list
        // stream.
        cacheIndividually(shopRepository, it)
        // createShopStream is passed to build the stored ShopList, with the same first-page and
        // force-network flags used when reading.
        cacheAsStream(shopListRepository,
            ShopList.SHOPS_ID,
            params.forceNetwork(),
            "" == params.last,
            ::createShopStream, it)
      }.onError {
        // A null message is logged as an empty string. The exception is then wrapped in
        // ShopsError.
        log.e("GetShops", it.message ?: "", it)
        ShopsError(it)
      }
          .withIntrospection(ChicPerformanceModule(log, "get.shops"))
          .build()
}
