/*
 * Holds a slider page's name, slug and categories exactly as given.
 */
package com.selbenex.discover.ui.model;

import com.belnero.brender.components.Renderable;

import java.util.List;

/**
 * One page of the slider: a named group of categories (occasions, styles, trends...).
 */
public class Family {

    final String name;
    final String slug;
    /**
     * Kept as passed, not copied, so later changes to the caller's list show here.
     */
    final List<Renderable> categories;

    public Family(String name, String slug, List<Renderable> categories) {
        this.name = name;
        this.slug = slug;
        this.categories = categories;
    }

    public String getSlug() {
        return slug;
    }

    public List<Renderable> getCategories() {
        return categories;
    }
}
