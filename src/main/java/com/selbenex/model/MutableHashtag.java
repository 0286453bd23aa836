/*
 * Builds or edits a Hashtag. The two-argument constructor starts an empty one with an id and a
 * name. enableQueryMode sets idIsNotAHashtag, as Look.getHashtagId does for names it can't match.
 */
package com.selbenex.model;

/**
 * Every setter changes the wrapped Hashtag itself, and build() returns that same instance.
 */
public class MutableHashtag {

    private final Hashtag hashtag;

    public MutableHashtag(Hashtag hashtag) {
        this.hashtag = hashtag;
    }

    public MutableHashtag(String id, String name) {
        this(Hashtag.newInstance());
        hashtag.id = id;
        hashtag.name = name;
    }

    /**
     * The name then serves as the id, for hashtags that are only a search query.
     */
    public MutableHashtag enableQueryMode() {
        hashtag.idIsNotAHashtag = true;
        return this;
    }

    public Hashtag build() {
        return hashtag;
    }
}
