/*
 * Builds lookup data from resource arrays: store articles keyed by SKU, color values mapped to
 * slugs, vector drawables, resource-id arrays and dp-to-pixel sizes. getArticles and
 * getColorEquivalencies pair entries by index across parallel arrays, so those arrays must stay in
 * the same order.
 */
package com.selbenex.common.utils

import com.selbenex.R

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.res.TypedArray

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.selbenex.store.ui.model.ArticleRenderableData

fun Resources.getArticles(): Map<String, ArticleRenderableData> {
    val skus = getStringArray(R.array.store_articles_skus)
    val images = getIds(R.array.article_image) ?: intArrayOf()
    val icons = getIds(R.array.article_icon) ?: intArrayOf()
    val names = getStringArray(R.array.store_articles_titles)
    val shortNames = getStringArray(R.array.store_articles_short_names)
    val descriptions = getStringArray(R.array.store_articles_descriptions)
    val extraDescriptions = getStringArray(R.array.store_articles_explanations)
    val thumbs = getIds(R.array.article_thumb) ?: intArrayOf()
    val masks = getIds(R.array.article_mask) ?: intArrayOf()

    // Each SKU takes the entries at its own index, so any array shorter than the SKU array throws;
    // a duplicate SKU keeps its last entry.
    return skus.mapIndexed { i, sku ->
        sku to ArticleRenderableData(
            sku = sku,
            icon = icons[i],
            image = images[i],
            mask = masks[i],
            thumb = thumbs[i],
            name = names[i],
            shortName = shortNames[i],
            description = descriptions[i],
            additionalDescription = extraDescriptions[i]
        )
    }.toMap()
}

fun Resources.getColorEquivalencies(): Map<String, String> {
    // Keys are lowercased, so lookups must lowercase too; zip drops any extra entries of the
    // longer array.
    val colors = getStringArray(R.array.discover_color_values).map { it.toLowerCase() }
    val colorCodes = getStringArray(R.array.discover_color_slugs)

    return colors.zip(colorCodes).toMap()
}

fun Resources.getVector(resource: Int): VectorDrawableCompat? =
    VectorDrawableCompat.create(this, resource, null)

/**
 * Entries that are not resource references become -1.
 */
@SuppressLint("Recycle")
private fun TypedArray.getIds(): IntArray = IntArray(length()) {
    getResourceId(it, -1)
}

@SuppressLint("Recycle")
fun Resources.getIds(id: Int): IntArray = obtainTypedArray(id).run {
    getIds().also {
        recycle()
    }
}

/**
 * Entries that are not colors become 0.
 */
fun TypedArray.toColors(): IntArray = IntArray(length()) {
    getColor(it, 0)
}

fun Resources.getDpInPx(dp: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Uses system metrics, not the receiver's; for example 8 dp at 480 dpi gives 8 × 3 = 24 px.
    val px = dp * (metrics.densityDpi / 160f)
    return Math.round(px)
}
