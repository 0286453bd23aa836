/*
 * Fills a LookDraft through chained setters, starting from a given draft or from an empty one with
 * an id.
 */
package com.selbenex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter changes the wrapped LookDraft itself, and build() returns that same instance.
 */
public class MutableDraft {

    private final LookDraft draft;

    public MutableDraft(LookDraft draft) {
        this.draft = draft;
    }

    public MutableDraft(String id) {
        this(LookDraft.newInstance());
        draft.id = id;
    }

    public MutableDraft setOriginalPic(String originalPic) {
        draft.originalPic = originalPic;
        return this;
    }

    public MutableDraft setUploadedPic(String uploadedPic) {
        draft.uploadedPicture = uploadedPic;
        return this;
    }

    public MutableDraft setCaption(String caption) {
        draft.caption = caption;
        return this;
    }

    public MutableDraft setBlog(String blog) {
        draft.blog = blog;
        return this;
    }

    public MutableDraft setTags(List<Tag> tags) {
        // Copied, so the caller's list stays separate; a null list throws NullPointerException.
        draft.tags = new ArrayList<>(tags);
        return this;
    }

    public MutableDraft published(boolean published) {
        // The flag that LookDraft.commited and isPublished report.
        draft.published = published;
        return this;
    }

    public LookDraft.Status getUploadStatus() {
        return draft.uploadStatus;
    }

    /**
     * Returns nothing, unlike the setters above, so it cannot be chained; with the getter it reads
     * as an uploadStatus property from Kotlin.
     */
    public void setUploadStatus(LookDraft.Status status) {
        draft.uploadStatus = status;
    }

    public LookDraft build() {
        return draft;
    }
}
