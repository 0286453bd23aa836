package com.selbenex.store.ui.model

/**
 * background and icon are resource ids. The renderer passes icon to VectorDrawableCompat.create,
 * so it must name a vector drawable.
 */
class ArticleRenderableData(val sku: String, val background: Int, val icon: Int, private val topBackground: Int, private val ctaBackground: Int, val title: String, val shortTitle: String, val desc: String, private val explanation: String)
