/*
 * Drives the edit, save and schedule buttons and the toolbar save action of the ensemble editing
 * screen, restyling them by mode and by how many garments are held. Garments sit in an immutable
 * map from slot index to element: load replaces it, while addGarment and deleteGarment swap in a
 * new map and then refresh the save listener and the edit button. Every list handed onward is that
 * map sorted by slot. The buttons stay null until bind, so styling reaches them only after bind,
 * which ends by applying the current mode. Mode requests, schedule parameters and finished edits
 * leave through the bus instead of being handled here.
 */
package com.selbenex.ensembles.ui.views

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.builders.DatePickerBuilder
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener
import com.selbenex.R
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.navigation.CalendarNavigator
import com.selbenex.common.ui.navigation.FullEnsembleGarmentSelectionNavigator
import com.selbenex.common.ui.navigation.SaveEnsemblesNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.getVector
import com.selbenex.discover.ui.views.FollowToolbarView
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.events.EnsembleEditionFinished
import com.selbenex.model.Garment
import com.selbenex.others.EnsembleElement
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.selbenex.presenters.ensembles.EnsembleEditEditionPresenter
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter
import com.selbenex.presenters.ensembles.EnsembleEditSchedulePresenter
import com.belnero.common.interfaces.Postable

import java.text.DateFormat
import java.util.Calendar

/**
 * The ephemeral flag hides the toolbar schedule action in QUERY and, when finishing an edit with
 * changes, sends the user to the save screen instead of posting the result.
 */
class EnsembleEditButtonView(val bus: Postable, private val resources: Resources, val fragmentManager: ChicFragmentManager, private val toolbarPresenter: ToolbarPresenter, val analytics: Analytics, private val ephemeral: Boolean, mode: EnsembleEditFragment.Mode) : BasicView, EnsembleEditEditionPresenter.View, EnsembleEditLoadPresenter.View, EnsembleEditSchedulePresenter.View {

	/**
	 * Keys are slot positions and need not be contiguous: after loading three items (keys 0, 1, 2)
	 * and deleting slot 1, lists built from this map hold the elements at 0 then 2.
	 */
	var garments: Map<Int, EnsembleElement> = emptyMap()
		private set

	/**
	 * Assigning a mode restyles at once; before bind, only the toolbar actions change because the
	 * button calls are safe calls on null.
	 */
	var mode: EnsembleEditFragment.Mode = mode
		set(value) {
			field = value
			switchMode()
		}
	private var edit: Button? = null
	private var save: Button? = null
	private var schedule: Button? = null
	/**
	 * Sticky flag: add and delete set it and nothing here clears it, and finishEdition uses it to
	 * choose between returning the result and just going back to QUERY.
	 */
	private var changes: Boolean = false

	override fun bind(view: View) {
		edit = view.findViewById<View>(R.id.addEnsemble) as Button?
		save = view.findViewById<View>(R.id.saveEnsemble) as Button?
		save?.setCompoundDrawablesRelativeWithIntrinsicBounds(getVector(resources, R.drawable.ic_save), null, null, null)
		schedule = view.findViewById<View>(R.id.scheduleCombinationButton) as Button?
		schedule?.setCompoundDrawablesRelativeWithIntrinsicBounds(getVector(resources, R.drawable.ic_calendar), null, null, null)
		// The one-second debounce keeps a double tap from opening two pickers.
		schedule?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
			override fun doClick(v: View) {
				openDatePicker(view)
			}
		})
		// Runs last so the newly found buttons take on the current mode's styling.
		switchMode()
	}

	internal fun openDatePicker(view: View) {
		DatePickerBuilder(view.context, object : OnSelectDateListener {
			override fun onSelect(list: List<Calendar>) {
				// The picker is built as a one-day picker, so the selected day is the list's first
				// entry; first() would throw on an empty list.
				val calendar = list.first()
				// Calendar.MONTH counts from zero, so a third-month pick reads 2 and is posted as
				// 3; notifyEnsembleScheduled undoes this with month - 1.
				bus.post(ScheduleEnsembleParams(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR], garments.toList().sortedBy { (k, _) -> k }.map { it.second }.map { Garment(it) }))
			}
		}).setHeaderLabelColor(android.R.color.white)
			.setHeaderColor(R.color.colorPrimary)
			.setSelectionColor(R.color.colorPrimary)
			.setTodayLabelColor(R.color.colorPrimary)
			.setDialogButtonsColor(R.color.bright_violet)
			.setPickerType(CalendarView.ONE_DAY_PICKER)
			.build().show()
	}

	/**
	 * Detaches the click listeners of edit and save and drops both references, so later styling
	 * calls on them become no-ops.
	 */
	override fun release() {
		edit?.setOnClickListener(null)
		save?.setOnClickListener(null)
		save = null
		edit = null
	}

	fun switchMode() {
		// CREATE and EDIT hide save and schedule and let the garment count style edit; QUERY shows
		// all three; CALENDAR turns save into a date picker and schedule into a delete action.
		when (mode) {
			EnsembleEditFragment.Mode.CREATE -> {
				setCreationMode()
				updateButtonState()
				save?.visibility = View.GONE
				schedule?.visibility = View.GONE
			}
			EnsembleEditFragment.Mode.EDIT -> {
				// In EDIT the toolbar save action becomes a done control that calls finishEdition
				// instead of opening the save screen.
				val item = toolbarPresenter.findAction(R.id.action_save)
				item?.isVisible = true
				toolbarPresenter.findAction(R.id.action_schedule)?.isVisible = false
				(item?.actionView as? FollowToolbarView)?.apply {
					setText(this@EnsembleEditButtonView.resources.getString(androidx.appcompat.R.string.abc_action_mode_done))
					setTextColor(this@EnsembleEditButtonView.resources.getColorStateList(R.color.text_enabled))
					setOnClickListener(object : DebouncingOnClickListener(1000L) {
						override fun doClick(v: View) {
							finishEdition()
						}
					})
					setBackgroundResource(R.drawable.ensemble_control_background)

				}
				// This call can reach setCreationMode when fewer than two garments remain, which
				// relabels the toolbar action back to the creation text.
				updateButtonState()
				save?.visibility = View.GONE
				schedule?.visibility = View.GONE
			}
			EnsembleEditFragment.Mode.QUERY -> {
				toolbarPresenter.findAction(R.id.action_save)?.isVisible = false
				toolbarPresenter.findAction(R.id.action_schedule)?.isVisible = !ephemeral
				edit?.visibility = View.VISIBLE
				edit?.setTextColor(Color.parseColor("#FF524C58"))
				edit?.setBackgroundResource(R.drawable.ensemble_back_button_ripple_background)
				edit?.isAllCaps = true
				edit?.text = resources.getString(R.string.title_activity_editing_combination)
				val mutate = getVector(resources, R.drawable.ic_edit_line)?.mutate()
				mutate?.setColorFilter(Color.parseColor("#FF524C58"), PorterDuff.Mode.SRC_IN)
				edit?.setCompoundDrawablesRelativeWithIntrinsicBounds(mutate, null, null, null)
				edit?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
					override fun doClick(v: View) {
						// Edit posts the EDIT mode on the bus instead of assigning mode, so the
						// switch happens only if a listener sets it back on this view.
						bus.post(EnsembleEditFragment.Mode.EDIT)
					}
				})
				save?.visibility = View.VISIBLE
				schedule?.visibility = View.VISIBLE
			}
			EnsembleEditFragment.Mode.CALENDAR -> {
				save?.visibility = View.VISIBLE
				schedule?.visibility = View.VISIBLE
				edit?.visibility = View.GONE
				/* Save button is the estimate date button in this mode */
				save?.setCompoundDrawablesRelativeWithIntrinsicBounds(getVector(resources, R.drawable.ic_calendar), null, null, null)
				save?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
					override fun doClick(v: View) {
						openDatePicker(v)
					}
				})
				save?.setBackgroundResource(R.drawable.transparent_button_ripple)


				save?.setText(R.string.estimate_date)
				save?.setTextColor(Color.parseColor("#524C58"))

				schedule?.setCompoundDrawablesRelativeWithIntrinsicBounds(getVector(resources, R.drawable.ic_calendar), null, null, null)
				schedule?.setCompoundDrawablesRelativeWithIntrinsicBounds(getVector(resources, R.drawable.ic_delete_bin), null, null, null)
				schedule?.setText(R.string.delete_from_calendar)
				// Tapping delete posts, through the bus, the DeleteLookParams built here once,
				// when this mode is applied.
				schedule?.setOnClickListener(PostEventListener(bus).setEvent(DeleteLookParams("", "")))
			}
		}
	}

	/**
	 * Without changes it just returns to QUERY; with changes, an ephemeral ensemble goes to the
	 * save screen and any other ensemble has its slot-ordered list posted as
	 * EnsembleEditionFinished.
	 */
	internal fun finishEdition() {
		if (changes) {
			if (ephemeral) {
				// onClick(null) triggers the navigation directly, with no view involved.
				NavigationClickListener(fragmentManager).setConfiguration(SaveEnsemblesNavigator(garments.toList().sortedBy { (k, _) -> k }.map { it.second }, Analytics.Drivers.NONE)).onClick(null)
			} else {
				bus.post(EnsembleEditionFinished(garments.toList().sortedBy { (k, _) -> k }.map { it.second }))
			}
		} else {
			bus.post(EnsembleEditFragment.Mode.QUERY)
		}
	}

	/**
	 * With 0 or 1 garments, edit shows how many are still needed; with 2, 3 or 6 it is hidden and
	 * unhooked; any other count makes it open the full garment selection for that many slots.
	 */
	private fun updateButtonState() {
		toolbarPresenter.findAction(R.id.action_save)?.actionView?.isEnabled = garments.size >= 2
		when (garments.size) {
			0, 1 -> {
				setCreationMode()
				edit?.visibility = View.VISIBLE
			}
			2, 3, 6 -> {
				edit?.setOnClickListener(null)
				edit?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
				edit?.visibility = View.GONE
			}
			else -> {
				edit?.setTextColor(resources.getColor(R.color.colorPrimary))
				edit?.setBackgroundResource(R.drawable.ensemble_control_background)
				edit?.isAllCaps = false
				edit?.visibility = View.VISIBLE
				edit?.text = resources.getString(R.string.ensemble_edit_title)
				val mutate = getVector(resources, R.drawable.ic_edit)?.mutate()
				mutate?.setColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
				edit?.setCompoundDrawablesRelativeWithIntrinsicBounds(mutate, null, null, null)
				edit?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(FullEnsembleGarmentSelectionNavigator(garments.size)))
			}
		}

		// With exactly two garments the action view is enabled by the earlier line while this menu
		// item stays disabled.
		toolbarPresenter.findAction(R.id.action_save)?.isEnabled = garments.size > 2
	}

	/**
	 * Labels the toolbar action for creation; its tap logs the creation analytics only in CREATE
	 * mode and then opens the save screen with the slot-ordered garments.
	 */
	private fun setCreationMode() {
		val item = toolbarPresenter.findAction(R.id.action_save)
		item?.isVisible = true
		(item?.actionView as? FollowToolbarView)?.apply {
			setText(this@EnsembleEditButtonView.resources.getString(R.string.title_fragment_ensemble_creation_toolbar))
			setTextColor(this@EnsembleEditButtonView.resources.getColorStateList(R.color.text_enabled))
			setOnClickListener(object : DebouncingOnClickListener(1000L) {
				override fun doClick(v: View) {
					if (mode == EnsembleEditFragment.Mode.CREATE) {
						analytics.logCombinationCreated()
					}
					NavigationClickListener(fragmentManager).setConfiguration(SaveEnsemblesNavigator(garments.toList().sortedBy { (k, _) -> k }.map { it.second }, Analytics.Drivers.NONE)).onClick(v)
				}
			})
			setBackgroundResource(R.drawable.ensemble_control_background)

		}
		edit?.setTextColor(resources.getColor(R.color.chilli_black))
		edit?.setBackgroundResource(android.R.color.transparent)
		edit?.isAllCaps = false
		edit?.setOnClickListener(null)
		// Shows how many garments are missing, e.g. 2 with none and 1 with one. For larger counts
		// updateButtonState, which always runs after this, hides edit or overwrites this text.
		edit?.text = resources.getString(R.string.ensemble_edit_title_out_of_modal, 2 - garments.size)
	}

	/**
	 * Slots are numbered 0 to n-1 in list order. Button state is not refreshed here; updateView
	 * does that. In CALENDAR, save keeps its date-picker listener.
	 */
	override fun load(list: List<EnsembleElement>) {
		garments = list.mapIndexed { index, element -> index to element }.toMap()
		if (mode != EnsembleEditFragment.Mode.CALENDAR) {
			save?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(SaveEnsemblesNavigator(list, Analytics.Drivers.NONE)))
		}
	}

	/**
	 * Marks changes even if the slot was already empty, unlike addGarment.
	 */
	fun deleteGarment(element: Int) {
		garments = garments.minus(element)
		setSaveAction()
		updateButtonState()
		changes = true
	}

	fun addGarment(position: Int, garment: Garment?) {
		if (garment != null) {
			// Changes become true if the slot held a different id or was empty, where null is
			// compared with the new id; putting back the same garment leaves the flag as it was.
			changes = garments[position]?.id != garment.id || changes
			garments = garments.plus(position to EnsembleElement(garment, getColorEquivalencies(resources)))
		} else {
			// A null garment clears the slot, which counts as a change only if the slot was
			// filled.
			changes = garments.containsKey(position) || changes
			garments = garments.minus(position)
		}
		setSaveAction()
		updateButtonState()
	}

	/** Save opens the save screen with the garments as they stand, in slot order. */
	private fun setSaveAction() {
		save?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(SaveEnsemblesNavigator(garments.toList().sortedBy { (k, _) -> k }.map { it.second }, Analytics.Drivers.NONE)))
	}

	override fun updateView() {
		// A rebind finds new buttons: save gets the loaded garments again, as in load.
		if (mode != EnsembleEditFragment.Mode.CALENDAR) {
			setSaveAction()
		}
		updateButtonState()
	}

	/**
	 * Does nothing while edit is unbound.
	 */
	override fun back() {
		edit?.let {
			BackListener().doClick(it)
		}
	}

	override fun finishEditing() {
		bus.post(EnsembleEditFragment.Mode.QUERY)
	}

	/**
	 * Tapping the toast opens the calendar at this date. Because the Calendar starts from the
	 * current moment, its millis keep the current time of day.
	 */
	override fun notifyEnsembleScheduled(day: Int, month: Int, year: Int) {
		val date = Calendar.getInstance()
		date.set(year, month - 1, day)
		val df = DateFormat.getDateInstance(DateFormat.SHORT)
		val formattedDate = df.format(date.time)


		val navi = NavigationClickListener(fragmentManager)
		navi.setConfiguration(CalendarNavigator(date.timeInMillis))

		val toast = Toast.makeText(schedule?.context, "", Toast.LENGTH_LONG)
		(toast.view as ViewGroup).apply {
			setBackgroundResource(R.drawable.ensemble_scheduled)
			setPaddingRelative(getDpInPx(this@EnsembleEditButtonView.resources, 8), 0, getDpInPx(this@EnsembleEditButtonView.resources, 8), 0)

			layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
			(getChildAt(0) as? TextView)?.apply {

				setTextColor(this@EnsembleEditButtonView.resources.getColor(android.R.color.white))
				setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
				setPaddingRelative(getDpInPx(this@EnsembleEditButtonView.resources, 26), getDpInPx(this@EnsembleEditButtonView.resources, 16), getDpInPx(this@EnsembleEditButtonView.resources, 26), getDpInPx(this@EnsembleEditButtonView.resources, 16))

				layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

				setOnClickListener(navi)
				isClickable = true
				val spannable = SpannableStringBuilder(this@EnsembleEditButtonView.resources.getString(R.string.ensemble_planned, formattedDate))

				// Both spans cover the last formattedDate.length characters, on the assumption
				// that the planned-date string ends with the date; with an eight-character date,
				// the final eight characters become bold and colored.
				spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.length - formattedDate.length, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				spannable.setSpan(ForegroundColorSpan(this@EnsembleEditButtonView.resources.getColor(R.color.chilli_violet)), spannable.length - formattedDate.length, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

				text = spannable
			}
		}
		toast.show()
	}
}
