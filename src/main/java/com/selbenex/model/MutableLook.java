/*
 * Builds or edits a Look through chained setters. It starts from a given look, an empty one with a
 * hash, an uploaded look draft or a save draft.
 */
package com.selbenex.model;

import java.util.ArrayList;
import java.util.Date;

/**
 * Every setter changes the wrapped Look itself, and build() returns that same instance.
 */
public class MutableLook {

    private final Look look;

    /**
     * A null look starts an empty one.
     */
    public MutableLook(Look look) {
        this.look = look == null ? Look.newInstance() : look;
    }

    public MutableLook(String hash) {
        // The cast selects the Look constructor; a bare null would be ambiguous among the four
        // one-argument constructors.
        this((Look) null);
        look.hash = hash;
    }

    /**
     * The look a draft becomes once uploaded: an original with the draft's caption and tags.
     */
    public MutableLook(LookDraft draft) {
        this((Look) null);
        look.hash = draft.getId();
        look.caption = draft.getCaption();
        // Copied, so later edits to the draft's tags don't change the look.
        look.tags = new ArrayList<>(draft.getTags());
        // Empty rather than null while the draft's picture has not been uploaded yet.
        look.photo = draft.getUploadedPicture();
        look.root = true;
        // The time of this call, since the draft holds no date.
        look.creation = new Date();
    }

    /**
     * The look an offline save into an album holds.
     */
    public MutableLook(SaveDraft draft) {
        // Wraps the draft's look itself, so edits reach it; a null look starts an empty one.
        this(draft.getLook());
    }

    public MutableLook withHash(String hash) {
        look.hash = hash;
        return this;
    }

    public MutableLook withPhoto(String photo) {
        look.photo = photo;
        return this;
    }

    public MutableLook withAuthor(Author author) {
        look.author = author;
        return this;
    }

    public MutableLook withAlbum(Album album) {
        look.album = album;
        return this;
    }

    public MutableLook withSource(Source source) {
        look.source = source;
        return this;
    }

    public MutableLook withCreationDate(Date date) {
        look.creation = date;
        return this;
    }

    public MutableLook setSaves(long saves) {
        look.saves = saves;
        return this;
    }

    public MutableLook setSaved(int saved) {
        look.saved = saved;
        return this;
    }

    /**
     * Renames the author, keeping the rest of the author as it was.
     */
    public MutableLook updateOwner(String username) {
        // With no author yet, MutableAuthor starts an empty one, so the look gets an author that
        // holds only this username.
        look.author = new MutableAuthor(look.author).withUsername(username).build();
        return this;
    }

    public Look build() {
        return look;
    }
}
