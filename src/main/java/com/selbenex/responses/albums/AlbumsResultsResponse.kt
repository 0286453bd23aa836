/*
 * An AlbumsResponse that also keeps a private term string beside its albums.
 */
package com.selbenex.responses.albums

import com.selbenex.model.Album

class AlbumsResultsResponse(albums: List<Album>,
                            private val term: String,
                            fromNetwork: Boolean) : AlbumsResponse(albums, fromNetwork)
