/*
 * Gson-deserialized album stored in a repository under its hash. equals, hashCode and getId all
 * rest on the hash alone. update copies every mapped field from a newer copy into this instance,
 * so existing references see the fresh data. compareTo orders albums by name, ignoring case. The
 * cover helpers pick entries from the latest saves list and size them through Photos.
 */
package com.selbenex.model;

import com.selbenex.common.Photos;
import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Album implements RepoElement<String>, Updateable<Album>, Comparable<Album> {

    @SerializedName("hash")
    String hash;

    @SerializedName("created_at")
    Date creation;

    @SerializedName("looks_count")
    int looksCount;

    @SerializedName("name")
    String name;

    @SerializedName("is_following")
    boolean following;

    @SerializedName("followers_count")
    long followers;

    @SerializedName("latest_saves")
    List<String> latestCovers;

    @SerializedName("author")
    Author author;

    @SerializedName("saves_count")
    long saves;

    @SerializedName("ideas_count")
    long ideas;

    /**
     * Instances come from Gson, which can call a private no-args constructor reflectively, or from
     * newInstance.
     */
    private Album() {
        // Intentionally blank to avoid the use of default constructor.
    }

    static Album newInstance() {
        return new Album();
    }

    public String getHash() {
        return hash;
    }

    public int getLooksCount() {
        return looksCount;
    }

    public String getCover() {
        // Returns the first latest save, or "" when the list is null or empty.
        return latestCovers != null && !latestCovers.isEmpty() ? latestCovers.get(0) : "";
    }

    public String getCover(int width, int height) {
        // When the album has no covers, "" is what gets passed to getAdjustedPicture.
        return  Photos.INSTANCE.getAdjustedPicture(getCover(), width, height);
    }

    public String cover(int index, int width, int height) {
        // index must lie within latestCovers. For example, with 2 covers index 2 throws
        // IndexOutOfBoundsException.
        return  Photos.INSTANCE.getAdjustedPicture(latestCovers.get(index), width, height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Album album = (Album) o;

        // Only the hash is compared, so two albums with the same hash are equal even if their
        // names differ. hash must be non-null here and in hashCode.
        return hash.equals(album.hash);
    }

    @Override
    public int hashCode() {
        return hash.hashCode();
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Album{" +
                "hash='" + hash + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public String getOwner() {
        return author != null ? author.getUsername() : "";
    }

    public Author getAuthor() {
        return author;
    }

    public boolean isFollowing() {
        return following;
    }

    public long getFollowers() {
        return followers;
    }

    @Override
    public String getId() {
        return getHash();
    }

    @Override
    public Album update(Album newValue) {
        creation = newValue.creation;
        looksCount = newValue.looksCount;
        // The hash is copied too, so this instance takes on the newer record's id.
        hash = newValue.hash;
        name = newValue.name;
        following = newValue.following;
        followers = newValue.followers;
        latestCovers = newValue.latestCovers;
        author = newValue.author;
        saves = newValue.saves;
        ideas = newValue.ideas;
        return this;
    }

    @Override
    public int compareTo(Album another) {
        // Both names are lowercased before comparing, so "Beach" sorts after "autumn". Both names
        // must be non-null.
        return name.toLowerCase().compareTo(another.name.toLowerCase());
    }

    public List<String> getLatestCovers() {
        // A null list is replaced, on first access, with an empty mutable list that callers can
        // add to. getCover then sees that list as empty.
        if (latestCovers == null) {
            latestCovers = new ArrayList<>();
        }
        return latestCovers;
    }

    public long getSaves() {
        return saves;
    }
}
