/*
 * Album edit body; originalName is transient, so only albumId and name serialize.
 */
package com.selbenex.bodies.albums

class EditAlbumBody(val albumId: String, @Transient val originalName: String, val name: String)
