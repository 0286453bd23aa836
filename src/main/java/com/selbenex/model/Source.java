/*
 * Holds where a look came from, as Gson reads it; getType supplies a type when the payload has
 * none.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a saved look comes from: the fashionista who uploaded it, or the external page it was
 * saved from.
 */
public class Source {

    /**
     * SerializedName maps the lower-case JSON values onto these constants.
     */
    public enum Type {
        @SerializedName("upload") UPLOAD,
        @SerializedName("save") SAVE,
        @SerializedName("save_no_source") SAVE_NO_SOURCE,
        @SerializedName("external") EXTERNAL
    }

    @SerializedName("type")
    Type type;

    @SerializedName("author")
    Author author;

    @SerializedName("url")
    String url;

    /**
     * The constructor is private, so code in the package gets instances through newInstance, as
     * MutableSource does.
     */
    private Source() {
    }

    static Source newInstance() {
        return new Source();
    }

    /**
     * A missing type reads as SAVE when the source names an author, else SAVE_NO_SOURCE.
     */
    public Type getType() {
        if (type != null) return type;
        return author != null ? Type.SAVE : Type.SAVE_NO_SOURCE;
    }

    public Author getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }
}
