package com.selbenex.model;

import com.google.gson.annotations.SerializedName;

public class Blog {

    @SerializedName("name")
    String name;

    @SerializedName("url")
    String url;

    private Blog() {
        // Intentionally blank to avoid the use of default constructor.
    }

    /**
     * Package-private factory. The private constructor keeps other code from instantiating Blog.
     */
    static Blog newInstance() {
        return new Blog();
    }

    public String getUrl() {
        return url;
    }
}
