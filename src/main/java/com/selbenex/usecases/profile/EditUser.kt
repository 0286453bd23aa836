/*
 * Sends a profile edit for the stored username to UsersApi, then, only after that call succeeds,
 * mirrors the change into preferences, analytics and the cached user, look, album and stream
 * repositories. The execute step returns an EditResponse whose oldId the persist step uses to find
 * the cached user and the items owned by the previous handle. A non-empty new username is saved to
 * preferences first, so the later reads of userPreferences in persist see the new handle. Errors
 * from either step are logged and mapped to EditError.
 */
package com.selbenex.usecases.profile

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.AccountHelper
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserCredentialUpdater
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.users.EditError
import com.selbenex.model.Album
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableBlog
import com.selbenex.model.MutableLook
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.EditUserParams
import com.selbenex.responses.EditResponse
import com.selbenex.utils.author
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Open class, and each instantiate call builds a new use case bound to the given params.
 */
open class EditUser(
    internal val log: Logger,
    internal val api: UsersApi,
    internal val userRepository: Repository<String, User>,
    internal val lookRepository: Repository<String, Look>,
    internal val albumRepository: Repository<String, Album>,
    internal val streamRepository: Repository<String, LookStream>,
    internal val analytics: Analytics,
    private val userCredentialUpdater: UserCredentialUpdater,
    internal val sessionPreferences: SessionPreferences,
    internal val userPreferences: UserPreferences,
    private val accountHelper: AccountHelper) : StandaloneUseCase<EditUserParams, EditError, EditResponse> {

  override fun instantiate(params: EditUserParams): UseCase<EditError, EditResponse> {
    return UseCase.Execute<EditError, EditResponse>
    {
      // A null or empty username means the handle is not being changed, so no attempt is logged.
      if (params.body.username != null && params.body.username!!.isNotEmpty()) {
        analytics.logAttemptHandleChange()
      }
      api.edit(userPreferences.username, params.body).executeCall()
      // The username is read before persist overwrites it, so renaming "ann" to "bo" returns "ann"
      // as the old id.
      EditResponse(userPreferences.username, params.body)
    }.persist { response ->
      if (params.body.username != null && params.body.username!!.isNotEmpty()) {
        // This save happens before the later author() lookup on userPreferences, so albums get the
        // new owner.
        userPreferences.saveUsername(params.body.username!!)
        analytics.logHandleChanged()
        analytics.identify (
            userPreferences.fashionistaId,
            params.body.username!!,
            sessionPreferences.token)
      }

      // The lookup uses the old id, and when no username is sent the id falls back to the current
      // one, so a bio-only edit keeps the same key.
      userRepository.get(response.oldId).map { user ->
        val updated = MutableUser(user)
        updated.withId(params.body.username ?: updated.build().id)
        updated.withBio(params.body.bio ?: updated.build().bio)
        val blog = if (updated.build().blog != null) MutableBlog(updated.build().blog) else MutableBlog()
        updated.withBlog(blog.build())
        blog.withName(params.body.blogUrl ?: updated.build().blog.url)
        blog.withUrl(params.body.blogUrl ?: updated.build().blog.url)
        updated.withName(params.body.name ?: updated.build().name)
        updated.withEmail(params.body.email ?: updated.build().email)
        userRepository.save(updated.build())

        // Profile properties are sent under the username already updated in preferences.
        analytics.setProfileProperties(
            userPreferences.username,
            updated.build().email,
            updated.build().name,
            updated.build().joined.time,
            updated.build().country
        )
      }
      // Notification settings change only when the edit carries a push section, whether or not the
      // username changed.
      params.body.push?.let { push ->
       sessionPreferences.enableNotifications(push.isEnabled)
      }
      // Owner updates run only when a new username replaces the one stored before the edit.
      if (!params.body.username.isNullOrEmpty() && response.oldId != params.body.username)
      {
        // Scans every cached look and re-saves only those authored under the old handle.
        lookRepository.getAll().forEach {
          if (response.oldId == it.author.username) {
            val look = MutableLook(it)
            look.updateOwner(params.body.username)
            lookRepository.save(look.build())
          }
        }
        albumRepository.getAll().forEach {
          if (response.oldId == it.owner) {
            val album = MutableAlbum(it)
            // The owner comes from preferences, which already holds the new username at this
            // point.
            album.setOwner(userPreferences.author())
            albumRepository.save(album.build())
          }
        }
        streamRepository.getAll().forEach { stream ->
          stream.elements.forEach {
              look ->
            if (response.oldId == look.author.username) {
              MutableLook(look).updateOwner(params.body.username)
            }
          }
          // Each stream is saved back even when none of its looks matched.
          streamRepository.save(stream)
        }
      }
      response
    }
        .onError {
          log.e("EditUser", it.message ?: "", it)
          // The edited key and value travel with the cause into the error.
          EditError(it, params.body.key, params.body.value)
        }
        .withIntrospection(ChicPerformanceModule(logger = log, name = "edit.user")).build()
  }

}
