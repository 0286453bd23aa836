package com.selbenex.albums.ui.model;

import com.belnero.brender.components.Renderable;

/**
 * Common type of the album cells that FakeAlbumRenderer draws.
 */
public abstract class BaseAlbum implements Renderable {
}
