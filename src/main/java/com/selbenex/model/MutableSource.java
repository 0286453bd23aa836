/*
 * Sets a Source's author, url and type through chained calls; build() returns the instance being
 * changed, so calls made after build() still alter it.
 */
package com.selbenex.model;

public class MutableSource {

    private final Source source;

    public MutableSource() {
        this.source = Source.newInstance();
    }

    public MutableSource withAuthor(Author author) {
        source.author = author;
        return this;
    }

    public MutableSource withUrl(String url) {
        source.url = url;
        return this;
    }

    public MutableSource withType(Source.Type type) {
        // If the type is never set, Source.getType derives one from the author.
        source.type = type;
        return this;
    }

    public Source build() {
        return source;
    }
}
