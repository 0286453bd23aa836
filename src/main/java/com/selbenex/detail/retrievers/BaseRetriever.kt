package com.selbenex.detail.retrievers

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.PageRetriever
import com.belnero.common.interfaces.Postable

abstract class BaseRetriever<T>(internal val paginator: Paginator<T, *, *>, internal val bus: Postable) : PageRetriever {

    override fun clear(lastElement: String) {
        // Resets the paginator's in-flight state for lastElement, so a later fetch() can request
        // that page again. An empty page gives no last element: the cursor stays where it was, so
        // the pager's next fetch asks past its last look again instead of for the first page.
        paginator.clearFetching(lastElement.ifEmpty { paginator.lastElement })
    }
}
