/*
 * Collects album ids for one look and builds an AlbumIndex from them. Ids keep their insertion
 * order with no duplicates.
 */
package com.selbenex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the index of the albums a look is saved in. Wrapping an index changes its own list.
 */
public class MutableAlbumIndex {

    private final String look;
    private final List<String> albums;

    public MutableAlbumIndex(String look) {
        this.look = look;
        this.albums = new ArrayList<>();
    }

    public MutableAlbumIndex(AlbumIndex index) {
        this.look = index.getId();
        this.albums = index.albums();
    }

    public MutableAlbumIndex withAlbums(List<Album> albums) {
        // Each album's id goes through add, so repeats are skipped.
        for (Album album : albums) add(album.getId());
        return this;
    }

    public MutableAlbumIndex withIds(List<String> ids) {
        for (String id : ids) add(id);
        return this;
    }

    /**
     * An album already in the index is not added twice.
     */
    public MutableAlbumIndex add(String album) {
        if (!albums.contains(album)) albums.add(album);
        return this;
    }

    public MutableAlbumIndex remove(String album) {
        // Removes one occurrence; an id that is not present is ignored.
        albums.remove(album);
        return this;
    }

    public AlbumIndex build() {
        // Passes the look id and the list built here to AlbumIndex.Companion.newInstance.
        return AlbumIndex.Companion.newInstance(look, albums);
    }
}
