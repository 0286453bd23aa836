/*
 * Models a user as Gson maps it from JSON. It is a RepoElement keyed by username and Updateable,
 * so a held instance can be overwritten in place from a newer copy. The getters supply fallbacks
 * for missing data: the display name falls back to the username, the avatar and country to empty
 * strings, the status to NONE, and the dates to the current time or the epoch. A user can also be
 * built from an Author, which copies only profile and follow fields.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

import java.util.Date;

import static com.selbenex.common.extensions.StringsKt.nullOrEmpty;

public class User implements RepoElement<String>, Updateable<User> {

    @SerializedName("id")
    String id;
    @SerializedName("username")
    String userName;
    @SerializedName("name")
    String name;
    @SerializedName("email")
    String email;
    @SerializedName("avatar")
    String avatar;
    @SerializedName("header")
    String header;
    @SerializedName("about")
    String bio;
    @SerializedName("signed_up_at")
    Date joined;
    @SerializedName("followings_count")
    int followings;
    @SerializedName("followers_count")
    int followers;
    @SerializedName("looks_count")
    int lookNumber;
    @SerializedName("albums_count")
    int albumNumber;
    @SerializedName("is_following")
    boolean following;
    @SerializedName("blog")
    Blog blog;
    @SerializedName("status")
    Status status;
    @SerializedName("is_subscribed_to_posts")
    boolean subscribed;
    @SerializedName("saves_count")
    long saves;
    @SerializedName("social")
    Social social;
    @SerializedName("country")
    String country;
    @SerializedName("renewed_at")
    Date renewed;
    @SerializedName("premium")
    boolean premium;

    private User() {
    }

    /**
     * Copies name, username, avatar, both follow counts and the following flag from the author;
     * every other field keeps its Java default of null, 0 or false.
     */
    private User(Author author) {
        name = author.getName();
        followers = author.getFollowers();
        followings = author.getFollowings();
        following = author.isFollowing();
        userName = author.getUsername();
        avatar = author.getAvatar();
    }

    static final User fromAuthor(Author author) {
        return new User(author);
    }


    /**
     * Sets only a fixed username and display name; all other fields stay at their defaults, so
     * getFashionistaId returns null for this user.
     */
    public static final User createSelbenexUser() {
        User user = new User();
        user.userName = "selbenex"
                + "";
        user.name = "Selbenex";
        return user;
    }

    public String getName() {
        // A null or empty name falls back to getId, which returns the username, so an empty name
        // with username u1 gives u1.
        return nullOrEmpty(name) ? getId() : name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return nullOrEmpty(avatar) ? "" : avatar;
    }

    public String getBio() {
        return bio;
    }

    public Date getJoined() {
        // A missing join date becomes a new Date for the current moment on each call, so two calls
        // can return different values.
        return joined == null ? new Date() : joined;
    }

    public int getFollowings() {
        return followings;
    }

    public int getFollowers() {
        return followers;
    }

    public int getAlbumNumber() {
        return albumNumber;
    }

    public boolean isFollowing() {
        return following;
    }

    public Blog getBlog() {
        return blog;
    }

    /**
     * The repository key is the username, not the id field; the id field is returned by
     * getFashionistaId.
     */
    @Override
    public String getId() {
        return userName;
    }

    public Status getStatus() {
        return status == null ? Status.NONE : status;
    }

    public String getFashionistaId() {
        return id;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public long getSaves() {
        return saves;
    }

    public boolean isFacebookConnected() {
        return social != null && !nullOrEmpty(social.facebookId);
    }

    public boolean isGoogleConnected() {
        return social != null && !nullOrEmpty(social.googleId);
    }

    public boolean isPremium() {
        return premium;
    }

    public String getCountry() {
        // The country is lowercased using the default locale, and null becomes an empty string.
        return country == null ? "" : country.toLowerCase();
    }

    /**
     * A missing renewal date becomes the epoch, Date(0).
     */
    public Date getRenewed() {return renewed == null ? new Date(0) : renewed;}

    /**
     * Overwrites this instance with the source's values and returns this; id, country and renewed
     * are not copied and keep their current values.
     */
    @Override
    public User update(User src) {
        this.name = src.name;
        this.userName = src.userName;
        this.email = src.email;
        this.avatar = src.avatar;
        this.header = src.header;
        this.bio = src.bio;
        this.joined = src.joined;
        this.followings = src.followings;
        this.followers = src.followers;
        this.lookNumber = src.lookNumber;
        this.albumNumber = src.albumNumber;
        this.following = src.following;
        this.blog = src.blog;
        this.status = src.status;
        this.subscribed = src.subscribed;
        this.social = src.social;
        this.saves = src.saves;
        this.premium = src.premium;
        return this;
    }

    public boolean hasValidBlog() {
        // A blog counts only when it is present and its URL is neither null nor empty.
        return blog != null && !nullOrEmpty(blog.getUrl());
    }

    static class Social {
        @SerializedName("facebook")
        String facebookId;
        @SerializedName("google")
        String googleId;
    }

    /**
     * Gson maps whitelisted and blacklisted to the first two constants; NONE has no serialized
     * name, and getStatus returns it when the status is missing. The text field is the label that
     * getName returns.
     */
    public enum Status {
        @SerializedName("whitelisted")
        WHITELISTED("Yes"),
        @SerializedName("blacklisted")
        BLAKLISTED("No"),
        NONE("Not set");

        final String text;

        Status(String text) {
            this.text = text;
        }

        public String getName() {
            return text;
        }
    }
}
