/*
 * Edits one User in place, either one passed in or one made by User.fromAuthor, through chained
 * setters. When a field is set twice, the last call wins.
 */
package com.selbenex.model;

/**
 * Every setter changes the wrapped User itself, and build() returns that same instance.
 */
public class MutableUser {

    private final User user;

    /**
     * Wraps the given user without copying it, so every change also shows to all other holders of
     * that user.
     */
    public MutableUser(User user) {
        this.user = user;
    }

    /**
     * Starts a user from the author's public data.
     */
    public MutableUser(Author author) {
        this(User.fromAuthor(author));
    }

    /**
     * The id of a user is her username.
     */
    public MutableUser withId(String id) {
        // Writes the same field as withUsername, so whichever of the two runs last decides the
        // stored name.
        user.userName = id;
        return this;
    }

    public MutableUser withUsername(String username) {
        user.userName = username;
        return this;
    }

    public MutableUser withName(String name) {
        user.name = name;
        return this;
    }

    public MutableUser withEmail(String email) {
        user.email = email;
        return this;
    }

    public MutableUser withBio(String bio) {
        user.bio = bio;
        return this;
    }

    public MutableUser withBlog(Blog blog) {
        user.blog = blog;
        return this;
    }

    public MutableUser withAvatar(String avatar) {
        user.avatar = avatar;
        return this;
    }

    public MutableUser withFollowStatus(boolean following) {
        user.following = following;
        return this;
    }

    public MutableUser withFollowerNumber(int followers) {
        // Counts are stored as given; nothing here keeps them non-negative.
        user.followers = followers;
        return this;
    }

    public MutableUser withFollowingNumber(int followings) {
        user.followings = followings;
        return this;
    }

    /**
     * Like the with... calls, setSubscribed and setPremium return this, so they chain the same way
     * despite their prefix.
     */
    public MutableUser setSubscribed(boolean subscribed) {
        user.subscribed = subscribed;
        return this;
    }

    public MutableUser setPremium(boolean premium) {
        user.premium = premium;
        return this;
    }

    public User build() {
        return user;
    }
}
