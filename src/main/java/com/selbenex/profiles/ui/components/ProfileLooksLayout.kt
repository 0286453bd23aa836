/*
 * Shows a user's looks as a row of thumbnail slots plus a more button, each opening a navigator
 * through ChicFragmentManager. onFinishInflate collects the slots and the more button, which every
 * later call needs. setLooks and the more button both read userId, so set it before setLooks.
 * setMoreClickListener can then refresh the more button with follow data, and deleteLooks filters
 * the list and renders it again.
 */
package com.selbenex.profiles.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics.Drivers.FASHIONISTA_LOOKS
import com.selbenex.common.interfaces.Analytics.Drivers.USER_LOOKS
import com.selbenex.common.interfaces.Analytics.Screens.OTHER_PROFILE
import com.selbenex.common.interfaces.Analytics.Screens.USER_PROFILE
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ClickableImageView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.LookDetailPagerNavigator
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.inject
import com.selbenex.common.utils.Images
import com.selbenex.others.ProfileLook
import javax.inject.Inject

class ProfileLooksLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: ConstraintLayout(context, attrs, defStyleAttr) {

	init {
		context.inject(this)
		LayoutInflater.from(getContext())
				.inflate(R.layout.widget_profile_looks, this, true)
	}

	@Inject
	lateinit var fragmentManager: ChicFragmentManager

	@Inject
	lateinit var userPreferences: UserPreferences

	@Inject
	lateinit var images: Images

	@Inject
	lateinit var display: Display

	lateinit var pictures: List<ClickableImageView>
	lateinit var more: View

	private var looks: List<ProfileLook> = emptyList()
	private var _userId: String = ""
	/**
	 * One more than the slot count: with 5 slots, 6 looks is the smallest count that shows the
	 * more button.
	 */
	val maxLooks: Int
		get() = pictures.size + 1
	var userId
		get() = _userId
		set(value) {
			_userId = value
			// Resets the more button with no follow data (false, 0), so pass real values through
			// setMoreClickListener afterwards; needs more, so only after inflation.
			setMoreClickListener(false, 0)
		}

	override fun onFinishInflate() {
		super.onFinishInflate()
		pictures = children.filterIsInstance<ClickableImageView>().toList()
		more = findViewById(R.id.bt_more)
	}

	fun setMoreClickListener(following: Boolean, follows: Long) {
		val currentUser = userPreferences.isCurrentUser(_userId)
		// The screen name is OTHER_PROFILE either way; only the title and the driver depend on
		// whether userId is the current user.
		more.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(LooksNavigator("user", resources.getString(if (currentUser) R.string.title_my_looks else R.string.title_other_looks, _userId), _userId, OTHER_PROFILE.analyticsName(), if (currentUser) USER_LOOKS else FASHIONISTA_LOOKS, following, follows)))
	}

	fun getLooks(): List<ProfileLook> = looks

	fun setLooks(value: List<ProfileLook>) {
		looks = value
		val currentUser = userPreferences.isCurrentUser(_userId)
		// Drafts still fill slots but are left out of the pager list, so a slot opens the pager at
		// its id among the non-draft looks only.
		val filterOut = value.filterNot { it.draft }
		val hashList = filterOut
				.map { it.id }
		pictures.forEachIndexed { index, clickableImageView ->
			if (index < value.size) {
				// Slots index the full list, drafts included.
				val look = value[index]
				clickableImageView.visibility = View.VISIBLE
				images.loadLookJustRound(clickableImageView.target(), look.photo(resources.getDimensionPixelSize(R.dimen.spacing_less_large), resources.getDimensionPixelSize(R.dimen.spacing_less_medium)))
				clickableImageView.setBackgroundResource(R.drawable.look_clickable_background)
				if (look.draft) {
					clickableImageView.setOnClickListener(null)

				} else {
					// The owner id is repeated once per non-draft look.
					clickableImageView.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(LookDetailPagerNavigator(hashList, filterOut.map { _userId }, look.id, if (currentUser) USER_PROFILE else OTHER_PROFILE, if (currentUser) USER_LOOKS else FASHIONISTA_LOOKS, _userId)))
				}
			} else {
				clickableImageView.visibility = pictureVisibility(index, value.size)
				clickableImageView.setOnClickListener(null)
			}
		}
		// With 5 slots and 7 looks, slots 0-3 show looks 0-3, slot 4 is hidden but keeps its
		// space, and more is shown.
		if (value.size > pictures.size) {
			pictures.last().visibility = View.INVISIBLE
			pictures.last().setOnClickListener(null)
			more.visibility = View.VISIBLE
		} else more.visibility = View.GONE
	}

	// Empty slots keep their space (INVISIBLE) or collapse (GONE) depending on orientation, device type and look count
	private fun pictureVisibility(index: Int, size: Int): Int {
		val show = when {
			!display.isTablet() && !display.isLandscape() -> true
			display.isTablet() && display.isLandscape() -> true
			else -> false
		}
		// Only reached when index >= size. An empty list collapses every slot. If show is true and
		// there are at most 3 looks, slots from index 3 collapse; otherwise empty slots keep their
		// space. With size 2 and show true, slot 2 is INVISIBLE and slot 4 is GONE.
		return if ((!show || index < 3 || size > 3) && (show && index >= 3 && size > 3 || size != 0)) {
			View.INVISIBLE
		} else {
			View.GONE
		}
	}

	fun deleteLooks(hashes: List<String>) {
		// Ids not in the list are ignored.
		looks = looks.filterNot { hashes.contains(it.id) }
		setLooks(looks)
	}
}
