/*
 * Sets username, name and avatar on an Author through chained calls, starting from an empty author
 * when none is given; build hands back the instance it edited.
 */
package com.selbenex.model;

/**
 * Every setter changes the wrapped Author itself, and build() returns that same instance.
 */
public class MutableAuthor {

    private final Author author;

    public MutableAuthor() {
        // null takes the empty-author path of the other constructor.
        this(null);
    }

    /**
     * A null author starts an empty one.
     */
    public MutableAuthor(Author author) {
        this.author = author == null ? Author.newInstance() : author;
    }

    public MutableAuthor withUsername(String username) {
        author.username = username;
        return this;
    }

    public MutableAuthor withName(String name) {
        author.name = name;
        return this;
    }

    public MutableAuthor withAvatar(String avatar) {
        author.avatar = avatar;
        return this;
    }

    public Author build() {
        return author;
    }
}
