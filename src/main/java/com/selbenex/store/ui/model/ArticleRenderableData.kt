package com.selbenex.store.ui.model

/**
 * image and icon are resource ids. The renderer passes icon to VectorDrawableCompat.create,
 * so it must name a vector drawable.
 */
class ArticleRenderableData(val sku: String, val image: Int, val icon: Int, private val mask: Int, private val thumb: Int, val name: String, val shortName: String, val description: String, private val additionalDescription: String)
