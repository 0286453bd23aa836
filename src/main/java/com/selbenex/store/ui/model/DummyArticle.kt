/*
 * Placeholder article carrying the Dummy marker and an always-empty price.
 */
package com.selbenex.store.ui.model

import com.selbenex.common.interfaces.Dummy

class DummyArticle(data: ArticleRenderableData) : ArticleRenderable(data), Dummy {
    override val price: String = ""
}
