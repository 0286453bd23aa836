/*
 * Search history entry keyed by its name. Entries sort newest first, and update hands back the new
 * entry instead of merging into the stored one.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

public class History implements RepoElement<String>, Updateable<History>, Comparable<History> {

    @SerializedName("name")
    String name;

    @SerializedName("timestamp")
    long timestamp;

    @SerializedName("query")
    String query;

    public String getName() {
        return name;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public String getId() {
        return name;
    }

    @Override
    public int compareTo(History another) {
        // Newest entries first
        return -(timestamp < another.timestamp ? -1 : (timestamp == another.timestamp ? 0 : 1));
    }

    @Override
    public History update(History newValue) {
        // The existing instance is left untouched, so callers must use the returned object.
        return newValue;
    }
}
