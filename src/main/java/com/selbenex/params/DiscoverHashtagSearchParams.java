/*
 * Paginated search parameters that also carry a source string.
 */
package com.selbenex.params;

public class DiscoverHashtagSearchParams extends PaginatedParams {

    final String source;

    /**
     * Offset-based paging with a fixed page size of 20.
     */
    public DiscoverHashtagSearchParams(String query, String offset, String source, boolean omitRender) {
        super(query, offset, 20, omitRender);
        this.source = source;
    }

    /**
     * Starts from an empty offset with a page size chosen by the caller.
     */
    public DiscoverHashtagSearchParams(String query, int count, String source, boolean omitRender) {
        super(query, "", count, omitRender);
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
