/*
 * Immutable description plus one mutable selected flag, which the getSelected/setSelected and
 * selected()/select() pairs both read and write, so a change through either pair shows through the
 * other. The shared EMPTY instance is reached through the static Companion field, the shape Kotlin
 * code reads as DiscoverResource.Companion.EMPTY.
 */
package com.selbenex.common.ui.model;

/**
 * A bundled discover item (garment, category) with its drawable, slug and shown name. EMPTY
 * stands for "no resource" and is compared by identity.
 */
public class DiscoverResource implements ResourceRenderable {

    public enum Type {
        NONE, GARMENT
    }

    public static final Companion Companion = new Companion();

    /**
     * One instance for all holders, so selecting it changes the flag everywhere it is used.
     */
    private static final DiscoverResource EMPTY = new DiscoverResource("", 0, "", "", Type.NONE);

    private final String id;
    private final int image;
    private final String slug;
    private final String name;
    private final Type type;
    /**
     * The only mutable field; false until set.
     */
    private boolean selected;

    public DiscoverResource(String id, int image, String slug, String name, Type type) {
        this.id = id;
        this.image = image;
        this.slug = slug;
        this.name = name;
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getImage() {
        return image;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean selected() {
        // Same flag as getSelected.
        return selected;
    }

    @Override
    public void select(boolean selected) {
        this.selected = selected;
    }

    public static final class Companion {
        private Companion() {
        }

        public DiscoverResource getEMPTY() {
            return EMPTY;
        }
    }
}
