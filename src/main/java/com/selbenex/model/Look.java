/*
 * Models a look as Gson reads it, keyed by its hash in the repository, with readers that turn
 * missing values into defaults. update copies a newer instance's fields into this one, so
 * everything holding it sees the change. equals and hashCode use the hash alone. Caption hashtags
 * are parsed only when calculateHashtags is called, into a transient list that Gson neither reads
 * nor writes.
 */
package com.selbenex.model;

import com.selbenex.common.Photos;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A look: a photo uploaded by a fashionista or saved into one of her albums. The hash is the
 * repository key.
 */
public class Look implements RepoElement<String>, Updateable<Look> {

    /**
     * A # followed by letters, digits or underscores; with default flags \w is ASCII only, so
     * "#café" yields "caf".
     */
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    @SerializedName("hash")
    String hash;

    @SerializedName("photo")
    String photo;

    @SerializedName("caption")
    String caption;

    @SerializedName("author")
    Author author;

    @SerializedName("album")
    Album album;

    @SerializedName("source")
    Source source;

    @SerializedName("tags")
    List<Tag> tags;

    @SerializedName("hashtags")
    List<Hashtag> hashtags;

    /**
     * Saves by everyone, unlike saved below.
     */
    @SerializedName("saves_count")
    long saves;

    /**
     * How many times the current user has saved this look.
     */
    @SerializedName("saved")
    int saved;

    @SerializedName("is_root")
    boolean root;

    /**
     * Hash of the look this one was saved from; empty for a root look.
     */
    @SerializedName("parent")
    String parentId;

    @SerializedName("created_at")
    Date creation;

    @SerializedName("featured_at")
    Date featured;

    /**
     * Filled by calculateHashtags from the caption.
     */
    transient List<String> captionHashtags = new ArrayList<>();

    private Look() {
        // Intentionally blank to avoid the use of default constructor.
    }

    static Look newInstance() {
        return new Look();
    }

    @Override
    public String getId() {
        // The repository key; getHash and getLookId return the same value.
        return hash;
    }

    public String getHash() {
        return hash;
    }

    /**
     * The id the looks api is addressed with.
     */
    public String getLookId() {
        return hash;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhoto(int width, int height) {
        return Photos.INSTANCE.getAdjustedPicture(getPhoto(), width, height);
    }

    public String getCaption() {
        return caption;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * The author of the original look: the source's author for saves, else the look's own.
     */
    public Author resolveAuthor() {
        // Falls back to the look's own author, which may be null, when there is no source or the
        // source has no author.
        return source != null && source.getAuthor() != null ? source.getAuthor() : author;
    }

    public boolean isOwner(String username) {
        // username must not be null, since equals is called on it; a look with no author belongs
        // to nobody.
        return author != null && username.equals(author.getUsername());
    }

    public Album getAlbum() {
        return album;
    }

    public String getAlbumId() {
        // Empty rather than null when there is no album or it has no hash; getAlbumName does the
        // same for the name.
        return album != null && album.getHash() != null ? album.getHash() : "";
    }

    public String getAlbumName() {
        return album != null && album.getName() != null ? album.getName() : "";
    }

    public Source getSource() {
        return source;
    }

    /**
     * A look without a source is an upload.
     */
    public Source.Type getType() {
        return source == null ? Source.Type.UPLOAD : source.getType();
    }

    public List<Tag> getTags() {
        // A missing list gives a new empty one on each call, so adding to it does not change the
        // look.
        return tags == null ? new ArrayList<Tag>() : tags;
    }

    public boolean hasPinkDots() {
        return tags != null && !tags.isEmpty();
    }

    public List<Hashtag> getHashtags() {
        return hashtags == null ? new ArrayList<Hashtag>() : hashtags;
    }

    public long getSaves() {
        return saves;
    }

    public int getSaved() {
        return saved;
    }

    public boolean isRoot() {
        return root;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    /**
     * The hash of the first look of the chain of saves.
     */
    public String rootHash() {
        // Example: a root look, or one whose parent is null or empty, gives its own hash; a look
        // "b2" saved from "a1" gives "a1".
        return root || parentId == null || parentId.isEmpty() ? hash : parentId;
    }

    public Date getCreation() {
        return creation;
    }

    public Date getFeatured() {
        return featured;
    }

    /**
     * Reads the "#word" hashtags of the caption, in order, into captionHashtags.
     */
    public void calculateHashtags() {
        // A fresh list on each run, so repeated calls don't pile up entries; a null caption leaves
        // it empty. Example: "Sun #ootd #red_dress" gives [ootd, red_dress].
        captionHashtags = new ArrayList<>();
        if (caption == null) return;
        Matcher matcher = HASHTAG.matcher(caption);
        while (matcher.find()) {
            captionHashtags.add(matcher.group(1));
        }
    }

    public List<String> getCaptionHashtags() {
        return captionHashtags;
    }

    /**
     * The look's hashtag with this name, or a query hashtag named after it.
     */
    public Hashtag getHashtagId(String name) {
        for (Hashtag hashtag : getHashtags()) {
            // Case is ignored, so "OOTD" finds a hashtag named "ootd"; name must not be null.
            if (name.equalsIgnoreCase(hashtag.getName())) return hashtag;
        }
        // With no match, the name serves as both id and name, in query mode.
        return new MutableHashtag(name, name).enableQueryMode().build();
    }

    /**
     * A random slug among the tags: a brand slug when brand is true and some tag has a brand, else
     * a garment slug. Empty when no tag gives one.
     */
    public String getRandomSlug(boolean brand) {
        List<String> slugs = new ArrayList<>();
        for (Tag tag : getTags()) {
            String slug = brand ? tag.brandSlug() : tag.garmentSlug();
            if (!slug.isEmpty()) slugs.add(slug);
        }
        // A single fallback, because the call with brand false cannot recurse again. Example:
        // brand true and tags with garment slugs but no brand slugs returns one of the garment
        // slugs.
        if (slugs.isEmpty() && brand) return getRandomSlug(false);
        // A new Random each call. The pick is uniform over the list, duplicates included, so a
        // slug found on two tags is twice as likely.
        return slugs.isEmpty() ? "" : slugs.get(new Random().nextInt(slugs.size()));
    }

    @Override
    public Look update(Look newValue) {
        // Every Gson field is copied and this same instance is returned. captionHashtags stays as
        // it was, so calculateHashtags has to run again to match the new caption.
        hash = newValue.hash;
        photo = newValue.photo;
        caption = newValue.caption;
        author = newValue.author;
        album = newValue.album;
        source = newValue.source;
        tags = newValue.tags;
        hashtags = newValue.hashtags;
        saves = newValue.saves;
        saved = newValue.saved;
        root = newValue.root;
        parentId = newValue.parentId;
        creation = newValue.creation;
        featured = newValue.featured;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact class compares; beyond this, a look with a null hash equals only itself.
        if (o == null || getClass() != o.getClass()) return false;
        // Identity is the hash alone.
        return hash != null && hash.equals(((Look) o).hash);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: 0 for a null hash.
        return hash == null ? 0 : hash.hashCode();
    }

    @Override
    public String toString() {
        return "Look{" +
                "hash='" + hash + '\'' +
                '}';
    }
}
