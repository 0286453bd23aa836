package com.selbenex.common.ui.components

import com.selbenex.R

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selbenex.common.ui.listeners.DynamicSpanLookup
import com.selbenex.common.ui.other.CenterZoomLinearLayoutManager
import com.selbenex.common.utils.Display
import com.belnero.brender.components.Renderable
import javax.inject.Inject

/**
 * Provider used to centralize and create layout managers for recycler views
 */
class LayoutManagerProvider @Inject constructor(private val resources: Resources,
                                                private val display: Display) {

	/**
	 * Generates the layout manager for the looks grid in the Closet module.
	 */
	fun provideLooksGridManager(context: Context): RecyclerView.LayoutManager {
		// The column count comes from resources, so it can vary with resource qualifiers.
		val spans = context.resources.getInteger(R.integer.look_columns)
		return BlockableStaggeredLayoutManager(spans, StaggeredGridLayoutManager.VERTICAL).apply {
			isScrollEnabled = true
		}
	}

	/**
	 * Generates the layout manager for the inbox list
	 */
	fun provideConversationsManager(context: Context): RecyclerView.LayoutManager {
		return LinearLayoutManager(context)
	}

	/**
	 * Generates the layout manager for the store list
	 */
	fun provideStoreLayout(context: Context): RecyclerView.LayoutManager {
		return StoreLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL)
	}

	/**
	 * Generates the layout manager for the catalog grid. This grid includes support for identifying
	 * different span sizes depending on the position of the item.
	 */
	fun provideCatalogManager(
		context: Context, renderables: List<Renderable>): RecyclerView.LayoutManager {
		val manager = GridLayoutManager(context, context.resources.getInteger(R.integer.catalog_columns))
		// The lookup takes the manager's own span count, so item span sizes stay in step with
		// catalog_columns.
		manager.spanSizeLookup = DynamicSpanLookup(renderables, manager.spanCount)
		return manager
	}

	/**
	 * Generates the layout manager for the item grid in the closet. This layout delegate adjusts
	 * the rows depending on the screen orientation.
	 */
	fun provideClosetManager(context: Context): RecyclerView.LayoutManager {
		// The orientation is read from the context's resources, not the injected ones.
		val end = context.resources
		val orientation = end.configuration.orientation
		// The grid scrolls horizontally, so spans are rows: 2 rows in portrait and 1 in landscape.
		val spans = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			2
		} else {
			1
		}
		return GridLayoutManager(context, spans, RecyclerView.HORIZONTAL, false)
	}

	/**
	 * Generates the layout manager for the closet search. This horizontal manager adjusts
	 * dimensions and allows scaling of the views to it centers in the list.
	 */
	fun provideClosetResultSuggestions(context: Context): RecyclerView.LayoutManager {
		return CenterZoomLinearLayoutManager(context, 0.75f, 0.23f)
	}

	/**
	 * Generates the layout manager for the follow friends list
	 */
	fun provideFollowLayoutManager(context: Context): RecyclerView.LayoutManager {
		return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
	}

	/**
	 * Generates the layout manager for the notifications list
	 */
	fun provideNotificationsLayout(context: Context): RecyclerView.LayoutManager {
		return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
	}

	/**
	 * Generates the layout manager for the save trigger list
	 */
	fun provideSaveLayout(context: Context): RecyclerView.LayoutManager {
		return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
	}


	/**
	 * Generates the layout manager for the category list in the closet module.
	 */
	fun provideClosetCategoryManager(context: Context): RecyclerView.LayoutManager {
		// A tablet in landscape gets a one-row horizontal grid, a phone in landscape a horizontal
		// list, and any portrait screen a vertical list.
		return when {
			display.isTablet() && display.isLandscape() ->
				GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false)
			else -> {
				LinearLayoutManager(context,
					if (display.isLandscape()) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
					false)
			}
		}
	}

	/**
	 * Generates the layout manager for the look detail screen
	 */
	fun provideLookDetailManager(context: Context): RecyclerView.LayoutManager {
		// The column count comes from resources, so it can differ per configuration.
		val items = context.resources.getInteger(R.integer.look_detail_columns)
		return BlockableStaggeredLayoutManager(items, StaggeredGridLayoutManager.VERTICAL).apply {
			isScrollEnabled = true
		}
	}

	/**
	 * Generates the layout manager for the onboarding answers screen
	 */
	fun provideOnboardingAnswersLayout(context: Context): RecyclerView.LayoutManager {
		// Only a phone in landscape gets a two-row horizontal grid. Tablets and portrait screens
		// use a vertical list.
		return if (display.isLandscape() && !display.isTablet()) {
			GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
		} else {
			LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		}
	}

	/**
	 * Generates the layout manager for the profile screen
	 */
	fun provideProfileLayout(context: Context): RecyclerView.LayoutManager {
		val spanCount = context.resources.getInteger(R.integer.profile_columns)
		// A vertical grid, since GridLayoutManager defaults to vertical orientation.
		return GridLayoutManager(context, spanCount)
	}

	/**
	 * Generates the layout manager for the ensemble list of looks in the item detail screen
	 */
	fun provideEnsembleModuleLayout(context: Context): RecyclerView.LayoutManager {
		return BlockableLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
	}

	/**
	 * Generates the layout manager for the upload calendar
	 */
	fun provideCalendarLayoutManager(context: Context): RecyclerView.LayoutManager {
		// Vertical only on a phone in landscape, and horizontal everywhere else.
		return if (!display.isTablet() && display.isLandscape()) {
			LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		} else {
			LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		}
	}

	/**
	 * Generates the layout manager for the upload schedule
	 */
	fun provideScheduleLayoutManager(context: Context): RecyclerView.LayoutManager {
		// The reverse of the calendar: a phone in landscape gets a horizontal list, and every
		// other case a two-row horizontal staggered grid.
		return if (!display.isTablet() && display.isLandscape()) {
			LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		} else {
			StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
		}
	}

	/**
	 * Generates the layout manager for the color list in the filters screen and modules
	 */
	fun provideColorLayout(context: Context): RecyclerView.LayoutManager {
		// Unlike the other methods, the span count is read from the injected Resources rather than
		// the context's.
		return GridLayoutManager(context, resources.getInteger(
				R.integer.filter_colors_span), RecyclerView.VERTICAL, false)
	}
}
