/*
 * Builds immutable page requests through Builder or the companion shortcuts. The query, cursor and
 * page size are fixed at construction, and the first page is detected from an empty cursor.
 * forceNetwork can be read only through forceNetwork() and takes no part in equality.
 */
package com.selbenex.params

/**
 * Wrapper to cope with page requests. Page requests use the last element to determine what the
 * next page is, also specifying the query and the number of elements to get on the next page.
 */
open class PaginatedParams(val query: String, val last: String, val pageSize: Int, private val forceNetwork: Boolean) {

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the isFirstPage()
     * function; both read this value, which is computed once at construction.
     */
    @get:JvmName("firstPage")
    val isFirstPage: Boolean = ("" == last)

    fun isFirstPage(): Boolean = isFirstPage

    fun forceNetwork(): Boolean {
        return forceNetwork
    }

    class Builder {
        private var query = ""
        private var last = ""
        /**
         * Pages hold 20 elements unless request() sets another size.
         */
        private var pageSize = 20
        private var forceNetwork = false

        constructor() {
        }

        constructor(query: String) {
            this.query = query
        }

        fun from(last: String): Builder {
            this.last = last
            return this
        }

        fun request(pageSize: Int): Builder {
            this.pageSize = pageSize
            return this
        }

        fun forceNetwork(): Builder {
            forceNetwork = true
            return this
        }

        fun build(): PaginatedParams {
            return PaginatedParams(query, last, pageSize, forceNetwork)
        }
    }

    /**
     * forceNetwork is left out, so a forced and an unforced request for the same page compare
     * equal; hashCode leaves it out in the same way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedParams) return false

        if (query != other.query) return false
        if (last != other.last) return false
        return pageSize == other.pageSize
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + last.hashCode()
        result = 31 * result + pageSize
        return result
    }

    companion object {
        fun requestFirstPage(query: String): PaginatedParams {
            return Builder(query).build()
        }

        fun requestFirstPage(query: String, limit: Int): PaginatedParams {
            return Builder(query).request(limit).build()
        }

        fun requestComingPage(query: String, last: String): PaginatedParams {
            return Builder(query).from(last).build()
        }

        fun requestComingPage(query: String, last: String, limit: Int): PaginatedParams {
            return Builder(query).from(last).request(limit).build()
        }

        /**
         * Without a query argument the builder keeps its empty default query.
         */
        fun requestComingPage(last: String, limit: Int): PaginatedParams {
            return Builder().from(last).request(limit).build()
        }

        fun requestComingPage(last: String): PaginatedParams {
            return Builder().from(last).build()
        }
    }
}
