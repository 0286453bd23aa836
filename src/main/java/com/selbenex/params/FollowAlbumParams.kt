package com.selbenex.params

/**
 * Params for the follow albums modules.
 *
 */
class FollowAlbumParams(id: String,
                        currentStatus: Boolean,
                        private val name: String,
                        val screen: String,
                        val driver: String) : FollowParams(id, currentStatus)
