/*
 * Binds and releases nothing, so its view never receives album callbacks.
 */
package com.selbenex.presenters.profile

class OtherUserProfileAlbumCreationPresenter : ProfileAlbumCreationPresenter {
    override fun bind(view: ProfileAlbumCreationPresenter.View) {
    }

    override fun release() {
    }
}
