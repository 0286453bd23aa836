/*
 * Edits an Album in place through chained setters on its package-visible fields: hash, name,
 * owner, creation date, counts, following flag and covers. The no-arg constructor starts from an
 * empty Album. The other constructors wrap a given album or start an empty one with a hash.
 */
package com.selbenex.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Every setter changes the wrapped Album itself, and build() returns that same instance, so
 * albums already handed out change too. The getters let Kotlin code use the setters as
 * properties.
 */
public class MutableAlbum {

    private final Album album;

    public MutableAlbum() {
        this(Album.newInstance());
    }

    public MutableAlbum(Album album) {
        this.album = album;
    }

    public MutableAlbum(String hash) {
        // Starts from an empty Album, then sets the hash.
        this();
        album.hash = hash;
    }

    public String getHash() {
        return album.hash;
    }

    public MutableAlbum setHash(String hash) {
        album.hash = hash;
        return this;
    }

    public String getName() {
        return album.name;
    }

    public MutableAlbum setName(String name) {
        album.name = name;
        return this;
    }

    public Author getOwner() {
        return album.author;
    }

    public MutableAlbum setOwner(Author owner) {
        album.author = owner;
        return this;
    }

    /**
     * Same as setOwner; both write album.author.
     */
    public MutableAlbum setAuthor(Author author) {
        return setOwner(author);
    }

    public Date getCreation() {
        return album.creation;
    }

    public MutableAlbum setCreation(Date creation) {
        album.creation = creation;
        return this;
    }

    public int getLooksCount() {
        return album.looksCount;
    }

    public MutableAlbum setLooksCount(int looksCount) {
        album.looksCount = looksCount;
        return this;
    }

    public boolean getFollowing() {
        return album.following;
    }

    public MutableAlbum setFollowing(boolean following) {
        album.following = following;
        return this;
    }

    public long getFollowers() {
        return album.followers;
    }

    public MutableAlbum setFollowers(long followers) {
        album.followers = followers;
        return this;
    }

    public long getSavesCount() {
        // Backed by album.saves.
        return album.saves;
    }

    public MutableAlbum setSavesCount(long saves) {
        album.saves = saves;
        return this;
    }

    public List<String> getCovers() {
        // The live list, or null if it was never set; changing it changes the album.
        return album.latestCovers;
    }

    public MutableAlbum setCovers(List<String> covers) {
        // Copied, so later changes to the caller's list don't reach the album; a null list throws
        // NullPointerException.
        album.latestCovers = new ArrayList<>(covers);
        return this;
    }

    /**
     * New covers go first, ahead of the current ones.
     */
    public MutableAlbum addCovers(String... covers) {
        // Example: with covers [c, d], addCovers(a, b) gives [a, b, c, d]. Nothing is
        // deduplicated, and with no current covers the result is just the new ones.
        List<String> updated = new ArrayList<>(Arrays.asList(covers));
        if (album.latestCovers != null) updated.addAll(album.latestCovers);
        album.latestCovers = updated;
        return this;
    }

    public MutableAlbum clearCovers() {
        // A new empty list rather than clearing the old one, so lists handed out earlier keep
        // their items.
        album.latestCovers = new ArrayList<>();
        return this;
    }

    public Album build() {
        return album;
    }
}
