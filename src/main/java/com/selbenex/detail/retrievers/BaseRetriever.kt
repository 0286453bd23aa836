package com.selbenex.detail.retrievers

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.PageRetriever
import com.belnero.common.interfaces.Postable

abstract class BaseRetriever<T>(internal val paginator: Paginator<T, *, *>, internal val bus: Postable) : PageRetriever {

    override fun clear(lastElement: String) {
        // Resets the paginator's in-flight state for lastElement, so a later fetch() can request
        // that page again.
        paginator.clearFetching(lastElement)
    }
}
