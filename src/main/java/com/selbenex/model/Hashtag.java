/*
 * Gson-mapped hashtag with a name, look count and follow flag. getId returns the JSON id, or the
 * name when idIsNotAHashtag is set. That flag is transient, so Gson neither reads nor writes it
 * and it stays false unless code sets it. update refreshes the display fields but leaves the id
 * and the flag alone.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

public class Hashtag implements RepoElement<String>, Updateable<Hashtag> {

    /**
     * Shared placeholder with empty id and name and zero looks. Its flag is false, so getId
     * returns the empty id.
     */
    public static final Hashtag EMPTY = new Hashtag("", "", 0);

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("looks_count")
    int lookNumber;

    @SerializedName("is_following")
    boolean isFollowing;

    /**
     * Flag to indicate that the json id is not a hashtag, so the name serves as id
     */
    transient boolean idIsNotAHashtag;

    private Hashtag() {
        // Intentionally blank to avoid the use of default constructor.
    }

    private Hashtag(String id, String name, int number) {
        this.id = id;
        this.name = name;
        this.lookNumber = number;
    }

    static Hashtag newInstance() {
        return new Hashtag();
    }

    public String getName() {
        return name;
    }

    public int getLookNumber() {
        return lookNumber;
    }

    @Override
    public String getId() {
        // For example, with the flag set, id "123" and name "summer", the id is "summer".
        return isAHashtag() ? id : name;
    }

    @Override
    public String toString() {
        return "Hashtag{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public Hashtag update(Hashtag newValue) {
        // Neither id nor idIsNotAHashtag is copied, so the key getId yields stays the same across
        // updates.
        lookNumber = newValue.lookNumber;
        isFollowing = newValue.isFollowing;
        name = newValue.name;
        return this;

    }

    public boolean isAHashtag() {
        return !idIsNotAHashtag;
    }
}
