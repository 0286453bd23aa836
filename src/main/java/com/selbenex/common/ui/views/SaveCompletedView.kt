/*
 * Builds the saved-to-album bubble in code. The constructor injects images, sizes the view to its
 * content, sets padding and a horizontal centred row, inflates its children into itself and looks
 * up cover, title and count, which setAlbumData fills. setInitialPosition anchors it at a point
 * and calculateDirection paints its bubble background. The perform methods fade it in and out,
 * dismiss detaches it, and it never combines with other bubbles.
 */
package com.selbenex.common.ui.views

import com.selbenex.R

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.selbenex.common.interfaces.ContextView
import com.selbenex.common.ui.drawables.BubbleDrawable
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.Views
import com.selbenex.common.utils.inject

import javax.inject.Inject

/**
 * Bubble over the profile tab telling which album a look was just saved in: its cover, its name
 * and how many looks it now holds. Its tail points bottom-right, like the other tab bar bubbles.
 */
class SaveCompletedView : LinearLayout, ContextView {

    @Inject
    lateinit var images: Images

    private val cover: ImageView
    private val title: TextView
    private val count: TextView

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Injection comes first so images is set before setAlbumData needs it; a null context
        // injects nothing.
        context?.inject(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setPadding(
                resources.getDimensionPixelSize(R.dimen.space_m),
                resources.getDimensionPixelSize(R.dimen.space_m_plus),
                resources.getDimensionPixelSize(R.dimen.space_m),
                resources.getDimensionPixelSize(R.dimen.space_m_xs_minus))
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // attachToRoot true inflates the children straight into this row, so the lookups below
        // search them.
        LayoutInflater.from(context).inflate(R.layout.view_save_completed, this, true)
        cover = findViewById(R.id.save_completed_cover)
        title = findViewById(R.id.save_completed_title)
        count = findViewById(R.id.save_completed_count)
    }

    fun setAlbumData(albumName: String, coverImageUrl: String?, isNewAlbum: Boolean, amountOfLooks: Long) {
        // albumName fills the format argument of whichever string isNewAlbum picks.
        title.text = resources.getString(if (isNewAlbum) R.string.save_completed_new_album else R.string.save_completed, albumName)
        // The Long is narrowed to Int both to choose the plural form and as the number shown.
        count.text = resources.getQuantityString(R.plurals.looks_title, amountOfLooks.toInt(), amountOfLooks.toInt())
        images.loadSaveCover(cover, coverImageUrl)
    }

    override fun canCombo(): Boolean {
        return false
    }

    /**
     * A view with no ViewGroup parent is left alone, so a second dismiss does nothing.
     */
    override fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Needs measured width and height; the pivot goes to the bottom edge, itemPadding in from the
     * right. With width 200, height 80, itemPadding 10 and point (500, 900), translationX is 500 -
     * 200 + 20 = 320 and translationY is 820. The bottom then sits on y0 and the right edge ends
     * at x0 + 20.
     */
    override fun setInitialPosition(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int) {
        val itemPadding = resources.getDimensionPixelSize(R.dimen.item_padding)
        pivotX = (width - itemPadding).toFloat()
        pivotY = height.toFloat()
        translationX = (x0 - width + itemPadding * 2).toFloat()
        translationY = (y0 - height).toFloat()
    }

    /**
     * The position arguments are not read: the tail always points bottom-right.
     */
    override fun calculateDirection(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int) {
        val drawable = BubbleDrawable(
                resources.getDimensionPixelSize(R.dimen.radius_xs),
                resources.getColor(R.color.paths_a),
                resources.getDimensionPixelSize(R.dimen.shadow_radius))
        drawable.setColor(resources.getColor(R.color.c10))
        drawable.setDirection(BubbleDrawable.Direction.BOTTOM_RIGHT)
        drawable.setTriangleSize(resources.getDimensionPixelSize(R.dimen.triange_width), resources.getDimensionPixelSize(R.dimen.triange_height))
        drawable.setRadius(resources.getDimensionPixelSize(R.dimen.radius_xs))
        setBackgroundDrawable(drawable)
    }

    override fun performShowAnimation(listener: Animator.AnimatorListener) {
        // Starts transparent and rises radius_xs pixels over 250 ms from where setInitialPosition
        // left it, so that call has to come first.
        alpha = 0f
        animate()
                .alpha(1f)
                .translationYBy((-resources.getDimensionPixelSize(R.dimen.radius_xs)).toFloat())
                .setDuration(250)
                .setInterpolator(Views.EASE_IN_OUT)
                .setListener(listener)
                .start()
    }

    override fun performDismissAnimation(listener: Animator.AnimatorListener?) {
        // Only fades; the view stays attached until dismiss removes it.
        animate()
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(Views.EASE_IN_OUT)
                .setListener(listener)
                .start()
    }
}
