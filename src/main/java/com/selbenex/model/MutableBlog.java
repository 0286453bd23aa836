/*
 * Sets the name and URL of a Blog through chained calls; the no-arg constructor starts from
 * Blog.newInstance.
 */
package com.selbenex.model;

/**
 * Every setter changes the wrapped Blog itself, and build() returns that same instance.
 */
public class MutableBlog {

    private final Blog blog;

    public MutableBlog() {
        this(Blog.newInstance());
    }

    public MutableBlog(Blog blog) {
        this.blog = blog;
    }

    public MutableBlog withName(String name) {
        blog.name = name;
        return this;
    }

    public MutableBlog withUrl(String url) {
        blog.url = url;
        return this;
    }

    public Blog build() {
        return blog;
    }
}
