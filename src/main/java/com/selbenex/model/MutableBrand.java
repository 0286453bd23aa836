/*
 * Fills a Brand's id, name and slug with chained setters, starting from an empty Brand or a given
 * one; isValid on the result depends only on name and slug.
 */
package com.selbenex.model;

/**
 * Every setter changes the wrapped Brand itself, and build() returns that same instance.
 */
public class MutableBrand {

    private final Brand brand;

    public MutableBrand() {
        this(Brand.newInstance());
    }

    public MutableBrand(Brand brand) {
        this.brand = brand;
    }

    public MutableBrand setId(String id) {
        brand.id = id;
        return this;
    }

    public MutableBrand setName(String name) {
        brand.name = name;
        return this;
    }

    public MutableBrand setSlug(String slug) {
        brand.slug = slug;
        return this;
    }

    public Brand build() {
        return brand;
    }
}
