/*
 * Gson-mapped album author whose identity rests only on the username. name() falls back to the
 * username whenever the display name is null or empty.
 */
package com.selbenex.model;

import com.selbenex.common.extensions.StringsKt;
import com.google.gson.annotations.SerializedName;

public class Author {

    @SerializedName("name")
    String name;

    @SerializedName("username")
    String username;

    @SerializedName("avatar")
    String avatar;

    @SerializedName("followers_count")
    int followers;

    @SerializedName("followings_count")
    int followings;

    @SerializedName("is_following")
    boolean following;

    /**
     * Construction goes through Gson reflection or newInstance.
     */
    private Author() {
        // Intentionally blank to avoid the use of default constructor.
    }

    static Author newInstance() {
        return new Author();
    }

    public int getFollowers() {
        return followers;
    }

    public String getUsername() {
        return username;
    }

    public int getFollowings() {
        return followings;
    }

    public boolean isFollowing() {
        return following;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return !StringsKt.nullOrEmpty(name);
    }

    public String getAvatar() {
        return avatar;
    }

    public String name() {
        // For example, with name "" and username "user1", hasName is false, so "user1" is
        // returned.
        return hasName() ? name : username;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Author author = (Author) o;

        // username must be non-null for equals and for hashCode.
        return username.equals(author.username);
    }

    @Override
    public String toString() {
        return "Author{" +
                "username='" + username + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        return username.hashCode();
    }
}
