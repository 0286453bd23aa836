/*
 * Shared base for the single-choice steps of tagging. It inflates one common layout, binds the
 * injected view and then the presenter, and releases the presenter with the view. The look id, tag
 * id and edit flag are read from the arguments on every access and passed to the presenter in
 * onCreate. Back goes to presenter.undo until presenter.undoed() reports true.
 */
package com.selbenex.upload.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.upload.ui.views.TagComponentView

import javax.inject.Inject

/**
 * A step that fills one part (brand, garment, colour) of tag "extra_tag_id" of look "extra_id".
 * Leaving a step before choosing undoes it, unless the tag is being edited ("extra_edit_mode").
 */
abstract class TagComponentFragment : BaseFragment() {

    /**
     * BrandsFragment, ColoursFragment and GarmentPageFragment each replace this with their own
     * tag.
     */
    override val fragmentTag = "TagComponentFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE

    @Inject lateinit var presenter: TagComponentPresenter
    @Inject lateinit var view: TagComponentView

    /**
     * These getters read the arguments on each call. With no arguments they give "", 0 and false,
     * and a Bundle missing the key gives the same values.
     */
    internal val lookId: String
        get() = arguments?.getString("extra_id") ?: ""

    internal val tagId: Int
        get() = arguments?.getInt("extra_tag_id") ?: 0

    internal val editMode: Boolean
        get() = arguments?.getBoolean("extra_edit_mode") ?: false

    /**
     * Back is taken over until the undo has run; its answer then leaves the step.
     */
    override val customizedOnBackPressed: Boolean
        get() = !presenter.undoed()

    override fun onBackPressed() {
        presenter.undo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike GarmentsFragment, only the presenter gets the ids here; the view is not given
        // them.
        presenter.setIds(lookId, tagId)
        presenter.setEditMode(editMode)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_tag_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false
}
