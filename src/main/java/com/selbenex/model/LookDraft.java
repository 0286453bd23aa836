/*
 * Holds a look draft as Gson stores it, from the picture taken on the device through its upload.
 * Tags start as an empty list and the status as DRAFT. published is what commited reports. getTags
 * returns the live list, so changes to it stay on the draft.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A look being prepared for upload: the picture taken on the device, the picture once uploaded,
 * its caption, blog and tags. Kept on disk until the look is published and uploaded.
 */
public class LookDraft implements RepoElement<String> {

    public enum Status {
        DRAFT,
        UPLOADING
    }

    @SerializedName("id")
    String id;

    @SerializedName("original_picture")
    String originalPic;

    @SerializedName("uploaded_picture")
    String uploadedPicture;

    @SerializedName("caption")
    String caption;

    @SerializedName("blog")
    String blog;

    @SerializedName("tags")
    List<Tag> tags = new ArrayList<>();

    @SerializedName("published")
    boolean published;

    /**
     * Gson uses the private no-arg constructor, so these initial values stand when the JSON leaves
     * the fields out.
     */
    @SerializedName("status")
    Status uploadStatus = Status.DRAFT;

    private LookDraft() {
        // Intentionally blank to avoid the use of default constructor.
    }

    static LookDraft newInstance() {
        return new LookDraft();
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * The picture on the device, as taken or cropped.
     */
    public String getLocalPicture() {
        return originalPic;
    }

    /**
     * The picture on the images server; empty until its upload has finished.
     */
    public String getUploadedPicture() {
        return uploadedPicture == null ? "" : uploadedPicture;
    }

    public String getCaption() {
        return caption;
    }

    public String getBlog() {
        return blog;
    }

    public List<Tag> getTags() {
        // Replaces a null that Gson set from the JSON with a list kept on the draft.
        if (tags == null) tags = new ArrayList<>();
        return tags;
    }

    public boolean isPublished() {
        return published;
    }

    /**
     * True once the user has asked to publish, so the look can be uploaded as soon as its picture
     * is.
     */
    public boolean commited() {
        return published;
    }

    public Status getUploadStatus() {
        return uploadStatus;
    }
}
