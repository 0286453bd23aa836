/*
 * Concrete article model whose price the caller supplies at construction.
 */
package com.selbenex.store.ui.model

class StoreArticle(data: ArticleRenderableData, override val price: String) : ArticleRenderable(data)
