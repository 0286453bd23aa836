/*
 * Combines the profile screen's child views into one object that implements every presenter View
 * interface it declares, so each presenter can talk to a single view while each call goes to the
 * child owning that part of the screen. Lifecycle runs through bind, which attaches children to
 * the inflated root (the uploads view takes the fragment instead), and release, which detaches
 * them. Callbacks carrying looks, albums, a created album or deleted albums go both to the owning
 * child and, as ids only, to the empty-state view so it can track what content exists. Every other
 * call is a one-to-one delegation.
 */
package com.selbenex.profiles.ui.views

import android.view.View

import androidx.fragment.app.Fragment

import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.views.AlbumsGridView
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.errors.BaseError
import com.selbenex.errors.albums.CreateAlbumError
import com.selbenex.errors.looks.LooksError
import com.selbenex.errors.users.UserError
import com.selbenex.model.Album
import com.selbenex.model.User
import com.selbenex.others.ProfileLook
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileButtonPresenter
import com.selbenex.presenters.profile.ProfileInfoPresenter
import com.selbenex.presenters.profile.ProfileLooksPresenter
import com.selbenex.presenters.profile.ProfileScreenPresenter
import com.selbenex.presenters.profile.ProfileUploadsPresenter
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.selbenex.responses.DeleteAlbumsResponse
import com.selbenex.responses.EditAlbumResponse

/**
 * This class is used as Composite View
 */
class ProfileScreenView(private val configurationView: ProfileAlbumsConfigurationView,
                        private val baseView: AlbumsGridView,
                        private val refreshableView: BaseRefreshableView,
                        private val profileInfoView: ProfileInfoView,
                        private val profileLooksView: ProfileLooksView,
                        private val profileButtonView: ProfileButtonPresenter.View,
                        private val profileAlbumCreationView: ProfileAlbumCreationView,
                        private val profileUploadsView: ProfileUploadsView,
                        private val profileAlbumModificationsView: ProfileAlbumModificationsView,
                        private val profileEmptyStateView: ProfileEmptyStateView)
  : RefreshablePresenter.View, AlbumsGridPresenter.View, ProfileAlbumCreationPresenter.View,
    ProfileButtonPresenter.View, ProfileInfoPresenter.View, ProfileLooksPresenter.View,
    ProfileScreenPresenter.View, ProfileUploadsPresenter.View, ProfileAlbumModificationsView {

  /**
   * Most children bind to the same root view, but the uploads view keeps the fragment it later
   * launches the image picker from, and the modifications view binds with no argument.
   */
  fun bind(view: View, fragment: Fragment) {
    configurationView.bind(view)
    baseView.bind(view)
    refreshableView.bind(view)
    profileInfoView.bind(view)
    profileLooksView.bind(view)
    profileAlbumCreationView.bind(view)
    profileUploadsView.bind(fragment)
    profileAlbumModificationsView.bind()
    profileEmptyStateView.bind(view)
  }

  /**
   * Mirrors bind for the same nine children, in the same order, so each drops the references it
   * took there.
   */
  override fun release() {
    configurationView.release()
    baseView.release()
    refreshableView.release()
    profileInfoView.release()
    profileLooksView.release()
    profileAlbumCreationView.release()
    profileUploadsView.release()
    profileAlbumModificationsView.release()
    profileEmptyStateView.release()
  }

  /**
   * Only starts the refresh through the refreshable child; the presenter ends it later through
   * stopRefreshing or clear below.
   */
  fun refresh() = refreshableView.triggerRefresh()

  fun shareProfile() {
    profileInfoView.shareProfile()
  }

  /**
   * The looks view gets full objects while the empty-state view gets only ids; for example, three
   * looks become a list of three look ids.
   */
  override fun onLooksReceived(looks: List<ProfileLook>) {
    profileLooksView.onLooksReceived(looks)
    profileEmptyStateView.onLooksReceived(looks.map { it.id })
  }

  /**
   * The query goes only to the grid; the empty-state view receives just the album ids.
   */
  override fun onAlbumsReceived(albums: List<Album>, query: String) {
    baseView.onAlbumsReceived(albums, query)
    profileEmptyStateView.onAlbumsReceived(albums.map { it.id })
  }

  /**
   * The single new id is added to the empty-state view's tracked albums, next to the creation
   * view's own handling.
   */
  override fun onAlbumCreated(album: Album) {
    profileAlbumCreationView.onAlbumCreated(album)
    profileEmptyStateView.onAlbumCreated(album.id)
  }

  /**
   * The empty-state view drops the albums whose hashes come back in the response, keeping its ids
   * in step with the grid after deletion.
   */
  override fun onEventMainThread(response: DeleteAlbumsResponse) {
    profileAlbumModificationsView.onEventMainThread(response)
    profileEmptyStateView.removeAlbums(response.hashes())
  }

  /**
   * Removed look ids go to both children unchanged, matching the album deletion path above.
   */
  override fun onLooksRemoved(looks: List<String>) {
    profileLooksView.onLooksRemoved(looks)
    profileEmptyStateView.removeLooks(looks)
  }

  /**
   * Only the uploads view takes the handler, and its startUpload depends on it being set first.
   */
  fun setHandlers(permissionsHandler: PermissionsIntentHandler) {
    profileUploadsView.setPermissionsHandler(permissionsHandler)
  }

  /**
   * Satisfies ProfileAlbumModificationsView's bind; bind(view, fragment) above also calls the same
   * child method.
   */
  override fun bind() = profileAlbumModificationsView.bind()

  override fun clear() = refreshableView.clear()

  override fun commit(draftId: String, realId: String) =
    profileAlbumCreationView.commit(draftId, realId)

  override fun follow(userId: String, newStatus: Boolean) = profileButtonView.follow(userId, newStatus)

  /**
   * Read from the looks view on each access rather than stored here.
   */
  override val maxLooks: Int
    get() = profileLooksView.maxLooks

  /**
   * Emptiness comes from the album grid alone, not from looks or the empty-state view.
   */
  override fun isEmpty() = baseView.isEmpty()

  override fun loadProfile(user: User) = profileInfoView.loadProfile(user)

  override fun onAlbumCreationError(error: CreateAlbumError) =
    profileAlbumCreationView.onAlbumCreationError(error)

  override fun onAlbumsError(error: BaseError) = baseView.onAlbumsError(error)

  /**
   * Edits go only to the modifications view; the empty-state view is not informed, unlike on
   * deletion.
   */
  override fun onEventMainThread(response: EditAlbumResponse) =
          profileAlbumModificationsView.onEventMainThread(response)

  override fun onLooksError(error: LooksError) = profileLooksView.onLooksError(error)

  override fun onProfileInfoError(error: UserError) = profileInfoView.onProfileInfoError(error)

  override fun refreshButtons() = profileButtonView.refreshButtons()

  override fun showFollowError(userId: String) = profileButtonView.showFollowError(userId)

  override fun showHeader() = profileAlbumCreationView.showHeader()

  override fun startUpload() = profileUploadsView.startUpload()

  override fun stopRefreshing() = refreshableView.stopRefreshing()

  override fun updateFollowingButton(following: Boolean) =
    profileButtonView.updateFollowingButton(following)

  override fun updateMoreClickListener(following: Boolean, followers: Int) =
    profileLooksView.updateMoreClickListener(following, followers)

  override fun updateSubscriptionButton(subscribed: Boolean) =
    profileButtonView.updateSubscriptionButton(subscribed)

}
