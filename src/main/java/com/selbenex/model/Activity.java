/*
 * Gson-mapped activity entry holding a look and an album. Each field stays null when its JSON key
 * is absent.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;

public class Activity {

    @SerializedName("look")
    Look look;

    @SerializedName("album")
    Album album;

    public Album getAlbum() {
        return album;
    }

    public Look getLook() {
        return look;
    }

}
