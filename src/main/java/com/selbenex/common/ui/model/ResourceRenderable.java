package com.selbenex.common.ui.model;

/**
 * An item drawn from a bundled resource: its id, drawable and slug.
 */
public interface ResourceRenderable {
    String getId();

    int getImage();

    String getSlug();
}
