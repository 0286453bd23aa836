/*
 * Adds drawable and slug getters to Selectable; DiscoverResource implements it.
 */
package com.selbenex.common.ui.model;

import com.selbenex.common.interfaces.Selectable;

/**
 * A selectable item drawn from a bundled resource: its id (Selectable's), drawable and slug.
 */
public interface ResourceRenderable extends Selectable {
    int getImage();

    String getSlug();
}
