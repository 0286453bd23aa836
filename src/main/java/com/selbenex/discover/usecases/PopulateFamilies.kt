/*
 * Builds the Discover screen's families from bundled app resources and returns them as one
 * response. For each filter family it reads localized names, a raw JSON list of skeletons, an
 * array of picture ids and an order array, then addFilters pairs them into Category rows sorted by
 * slug. Trends come from their own JSON list paired with ids by addTrends, and a last family holds
 * fixed items from addMore. All work runs inside one Execute block, so any exception from reading,
 * parsing or indexing is logged and becomes a PopulateFamiliesError.
 */
package com.selbenex.discover.usecases

import android.content.res.Resources

import com.selbenex.ChicPerformanceModule
import com.selbenex.R
import com.selbenex.common.OrderComparator
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.model.DiscoverResource
import com.selbenex.common.utils.ResArrays
import com.selbenex.common.utils.getIds
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.data.networking.TrendsApi
import com.selbenex.discover.errors.PopulateFamiliesError
import com.selbenex.discover.responses.PopulateFamiliesResponse
import com.selbenex.discover.ui.model.Category
import com.selbenex.discover.ui.model.DiscoverClosetFeedback
import com.selbenex.discover.ui.model.DiscoverTrend
import com.selbenex.discover.ui.model.Family
import com.selbenex.discover.ui.model.RecentLooks
import com.selbenex.model.Trend
import com.selbenex.others.ResourceSkeleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnero.brender.components.Renderable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.InputStreamReader

/**
 * Holds its dependencies only; no state is kept between executions, so each instantiate call
 * rebuilds every family from resources.
 */
class PopulateFamilies(private val log: Logger, private val
                        trendsApi: TrendsApi, private val albumsApi: AlbumsApi,
                        private val resources: Resources, private val resArrays:
                        ResArrays, private val gson: Gson) : StandaloneUseCase<Any, PopulateFamiliesError, PopulateFamiliesResponse>
{
    /**
     * The params argument is never read; families are appended in a fixed order: occasions,
     * styles, trends, seasons, prints, fabric, more.
     */
    override fun instantiate(params: Any)
            : UseCase<PopulateFamiliesError, PopulateFamiliesResponse> = UseCase.Execute<PopulateFamiliesError, PopulateFamiliesResponse> {
                val families = ArrayList<Family>()
                val familiesNames = resources.getStringArray(R.array.families_titles)
                val occassionsNames = resources.getStringArray(R.array.occasions_filter_names)
                // The anonymous TypeToken subclass keeps the generic List<ResourceSkeleton>
                // element type, which Gson needs to build typed elements instead of maps.
                val occasionsSkels = gson.fromJson<List<ResourceSkeleton>>(InputStreamReader(resources.openRawResource(com.selbenex.common.R.raw.occasions_json)), object : TypeToken<List<ResourceSkeleton>>() {}.type) as List<ResourceSkeleton>
                val occasionsIds = resources.getIds(R.array.occasionsIds)
                val occasionOrder = resources.getStringArray(R.array.occassions_order)
                // Titles are taken by fixed positions 1 to 7, so families_titles needs at least
                // eight entries or the lookup throws and onError handles it.
                families.add(Family(familiesNames[1], "occassions",
                        addFilters(occassionsNames, occasionsSkels, occasionsIds, occasionOrder, "occassions")))

                val stylesNames = resources.getStringArray(R.array.styles_filter_names)
                val stylesSkels = gson.fromJson<List<ResourceSkeleton>>(InputStreamReader(resources.openRawResource(com.selbenex.common.R.raw.styles_json)), object : TypeToken<List<ResourceSkeleton>>() {}.type) as List<ResourceSkeleton>
                val stylesIds = resources.getIds(R.array.stylesIds)
                val styleOrder = resources.getStringArray(R.array.styles_order)
                families.add(Family(familiesNames[2], "styles",
                        addFilters(stylesNames, stylesSkels, stylesIds, styleOrder, "styles")))

                val trendsSkels = gson.fromJson<List<Trend>>(InputStreamReader(resources.openRawResource(com.selbenex.common.R.raw.trends_json)), object : TypeToken<List<Trend>>() {}.type) as List<Trend>
                families.add(Family(familiesNames[3], "trends",
                        addTrends(trendsSkels)))

                val seasonNames = resources.getStringArray(R.array.seasons_filter_names)
                val seasonSkels = gson.fromJson<List<ResourceSkeleton>>(InputStreamReader(resources.openRawResource(com.selbenex.common.R.raw.seasons_json)), object : TypeToken<List<ResourceSkeleton>>() {}.type) as List<ResourceSkeleton>
                val seasonIds = resources.getIds(R.array.seasonIds)
                val seasonOrder = resources.getStringArray(R.array.seasons_order)
                families.add(Family(familiesNames[4], "seasons",
                        addFilters(seasonNames, seasonSkels, seasonIds, seasonOrder, "seasons")))

                val printNames = resources.getStringArray(R.array.prints_filter_names)
                val printsSkels = gson.fromJson<List<ResourceSkeleton>>(InputStreamReader(resources.openRawResource(com.selbenex.common.R.raw.prints_json)), object : TypeToken<List<ResourceSkeleton>>() {}.type) as List<ResourceSkeleton>
                val printsIds = resources.getIds(R.array.printsIds)
                val printOrder = resources.getStringArray(R.array.prints_order)
                families.add(Family(familiesNames[5], "prints",
                        addFilters(printNames, printsSkels, printsIds, printOrder, "prints")))

                val fabricNames = resources.getStringArray(R.array.fabrics_filter_names)
                val fabricsSkels = gson.fromJson<List<ResourceSkeleton>>(InputStreamReader(resources.openRawResource(com.selbenex.common.R.raw.fabric_json)), object : TypeToken<List<ResourceSkeleton>>() {}.type) as List<ResourceSkeleton>
                val fabricsIds = resources.getIds(R.array.fabricsIds)
                val fabricOrder = resources.getStringArray(R.array.fabrics_order)
                families.add(Family(familiesNames[6], "fabric",
                        addFilters(fabricNames, fabricsSkels, fabricsIds, fabricOrder, "fabric")))

                families.add(Family(familiesNames[7], "more",
                        addMore()))

                PopulateFamiliesResponse(families)
            }.onError {
                log.e("PopulateFamilies", it.message ?: "", it)
                PopulateFamiliesError(it)
            }.withIntrospection(ChicPerformanceModule(log, "populate.families"))
            .build()

    /**
     * Produces the two fixed rows of the "more" family, with only the recent-looks row taking a
     * localized title.
     */
    private fun addMore(): List<Renderable>
    {
        val result = ArrayList<Renderable>()
        result.add(RecentLooks(resources.getString(R.string.recent_looks)))
        result.add(DiscoverClosetFeedback())
        return result
    }

    /**
     * Pairs each trend with the id at the same index, so trendsIds must be at least as long as
     * trends or the loop throws; for example 3 trends and 5 ids give 3 DiscoverTrend rows using
     * ids 0 to 2, and the last two ids go unused.
     */
    internal fun addTrends(trends: List<Trend>): List<Renderable>
    {
        val result = ArrayList<Renderable>()
        val trendsIds = resources.getIds(R.array.trendsIds)
        for (i in trends.indices)
        {
            result.add(DiscoverTrend(trends[i], trendsIds[i]))
        }

        return result
    }

    /**
     * Position in the names, skeleton and picture inputs is what links them, so the three
     * resources must list items in the same sequence.
     */
    internal fun addFilters(names: Array<String>, skeletons: List<ResourceSkeleton>, pics: IntArray, order: Array<String>, family: String): List<Renderable>
    {
        // Pairs skeletons, names and pictures by position, stopping at the shortest
        val iterSkels = skeletons.iterator()
        val iterNames = names.toList().iterator()
        val iterPics = pics.toList().iterator()
        val result = ArrayList<Renderable>()
        // For example 4 skeletons, 3 names and 5 pictures give 3 categories; the fourth skeleton
        // and the last two pictures are dropped.
        while (iterSkels.hasNext() && iterNames.hasNext() && iterPics.hasNext())
        {
            val skel = iterSkels.next()
            val name = iterNames.next()
            val pic = iterPics.next()
            // Id and slug come from the skeleton, the title from the localized names and the image
            // from the id array; the family string tags each category with its group.
            result.add(Category(DiscoverResource(skel.id, pic, skel.slug, name,
                    DiscoverResource.Type.NONE), family))
        }
        // Returns a new sorted list built by OrderComparator from the order array rather than
        // sorting result in place.
        return result.sortedWith(object : OrderComparator<Renderable>(order)
        {
            override fun getOrderIdElement(element: Renderable): String
            {
                // Every element was created above as a Category, so the cast holds and its slug is
                // the key matched against the order array.
                return (element as Category).slug
            }
        })
    }
}
