/*
 * Connects a ProfileLooksLayout to the looks presenter and to a deletion bus. bind registers on
 * the bus and finds the layout; release unregisters and drops it. While it is bound, presenter
 * results and deletion responses are passed to the layout by look hash; once it is released, each
 * call does nothing.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.R

import android.view.View

import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.others.ProfileLook
import com.selbenex.presenters.profile.ProfileLooksPresenter
import com.selbenex.profiles.ui.components.ProfileLooksLayout
import com.selbenex.responses.DeleteLooksResponse

class ProfileLooksView(private val deletionBus: Bus, private val userId: String) : ProfileLooksPresenter.View {
    private var looks: ProfileLooksLayout? = null

    fun bind(v: View) {
        deletionBus.register(this)
        // A missing view gives null, but a view of another type throws.
        looks = v.findViewById(R.id.profile_looks) as ProfileLooksLayout?
        looks?.userId = userId
    }

    fun release() {
        deletionBus.unregister(this)
        looks = null
    }

    override val maxLooks: Int
        get() = looks?.maxLooks ?: 1

    override fun onLooksReceived(loadedLooks: List<ProfileLook>) {
        looks?.setLooks(loadedLooks)
    }

    override fun updateMoreClickListener(following: Boolean, followers: Int) {
        looks?.setMoreClickListener(following, followers.toLong())
    }

    override fun onLooksError(error: LooksError) {
    }

    override fun onLooksRemoved(removedLooks: List<String>) {
    }

    /**
     * Runs for DeleteLooksResponse posts on the registered bus and removes the looks whose hashes
     * it lists.
     */
    fun onEventMainThread(response: DeleteLooksResponse) {
        looks?.deleteLooks(response.hashes())
    }
}
