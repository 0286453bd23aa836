/*
 * Builds the app's localized lookup tables once, when the object is constructed. Garment, brand
 * and discover-query lists are parsed from raw JSON resources with Gson. Garments and brands are
 * then paired by index with translated name string arrays. Discover garments are the known
 * garments whose slug appears in combine_garments_order, and colors are zipped from four parallel
 * string arrays. Every property is read-only after init, and @Singleton lets the injector share
 * one parsed instance.
 */
package com.selbenex.common.utils

import com.selbenex.R

import android.content.res.Resources
import com.selbenex.common.OrderComparator
import com.selbenex.model.GarmentType
import com.selbenex.others.BrandType
import com.selbenex.others.ColorType
import com.selbenex.others.DiscoverGarmentColorKey
import com.selbenex.others.DiscoverGarmentColorValue
import com.selbenex.others.DiscoverQuery
import com.selbenex.others.GarmentTypeSkeleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min

@Singleton
class LocalizedArrays @Inject constructor(resources: Resources) {

    val knownGarments: List<GarmentType>
    val discoverGarments: List<GarmentType>
    val knownColors: List<ColorType>
    val knownBrands: List<BrandType>
    val discoverGarmentColorQueries: Map<DiscoverGarmentColorKey, DiscoverGarmentColorValue>

    init {
        val gson = Gson()

        // Each skeleton supplies id, slug and category; the display name comes from the string
        // array in the same position.
        val skeletonGarments: List<GarmentTypeSkeleton> =
            gson.fromJson(
                InputStreamReader(resources.openRawResource(R.raw.garments)),
                object : TypeToken<List<GarmentTypeSkeleton>>() {}.type)

        val translatedGarments =  resources.getStringArray(R.array.known_garment_names).toList()

        // The count is the shorter of the two lists, so with 5 JSON entries and 4 names the fifth
        // garment is dropped. A null id, slug or category throws during construction.
        knownGarments = (0 until skeletonGarments.size.coerceAtMost(translatedGarments.size)).map { index ->
            skeletonGarments[index].let { GarmentType(it.id!!, translatedGarments[index], it.slug!!, it.category!!)}
        }

//      Discover only offers the garments listed in combine_garments_order, sorted in that order
        val clothingTypes = resources.getStringArray(R.array.combine_garments_order)

        // Garments whose slug is not in the array are filtered out first. The order then comes
        // from OrderComparator built on the same array, keyed on each garment's slug.
        discoverGarments = knownGarments
            .filter { clothingTypes.contains(it.slug) }
            .sortedWith(object: OrderComparator<GarmentType>(clothingTypes){
                override fun getOrderIdElement(element: GarmentType): String {
                    return element.slug
                }
            })

        val colorIds = resources.getStringArray(R.array.discover_color_ids).toList()
        val colorNames = resources.getStringArray(R.array.discover_color_names).toList()
        val colorSlugs = resources.getStringArray(R.array.discover_color_slugs).toList()
        val colorValues = resources.getStringArray(R.array.discover_color_values).toList()
        // Values pair up by index across the four arrays. The count is the shortest of ids, names,
        // slugs and values.
        knownColors = (0 until min(min(min(colorIds.size, colorNames.size), colorSlugs.size), colorValues.size)).map { index ->
            ColorType(colorIds[index], colorNames[index], colorSlugs[index], colorValues[index])
        }

        // Brands are parsed with the garment skeleton type; only id and slug are read from it.
        val skeletonBrands: List<GarmentTypeSkeleton> =
            gson.fromJson(
                InputStreamReader(resources.openRawResource(R.raw.brands)),
                object : TypeToken<List<GarmentTypeSkeleton>>() {}.type)

        val translatedBrands =  resources.getStringArray(R.array.known_brand_names).toList()

        // Same index pairing as garments, with a null id or slug throwing.
        knownBrands = (0 until skeletonBrands.size.coerceAtMost(translatedBrands.size)).map { index ->
            skeletonBrands[index].let { BrandType(it.id!!, translatedBrands[index], it.slug!!)}
        }

        val discoverQueries: List<DiscoverQuery> =
            gson.fromJson(
                InputStreamReader(resources.openRawResource(R.raw.discover_queries)),
                object : TypeToken<List<DiscoverQuery>>() {}.type)

        // associate keeps the last entry when two queries share the same color and garment pair. A
        // null field in any query throws during construction.
        discoverGarmentColorQueries = discoverQueries.associate {
            DiscoverGarmentColorKey(it.colorQuery!!, it.garmentQuery!!) to DiscoverGarmentColorValue(it.value!!, it.slug!!)
        }
    }
}
