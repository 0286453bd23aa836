/*
 * Shows each candidate string as one image page, followed by one extra page that opens manual
 * image selection. getCount adds one to the candidate count, and instantiateItem picks the page
 * kind by comparing the position with that count, so with no candidates only the add page exists.
 * Each created view is itself the page's key object, which is how isViewFromObject matches it and
 * destroyItem removes it.
 */
package com.selbenex.closet.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selbenex.closet.R
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.ManualImageSelectionNavigation
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getDpInPx

class GarmentCreatorImageAdapter(
        private val fragmentManager: ChicFragmentManager, private val images: Images,
        val candidates: List<String>, private val url: String)
    : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Positions 0 to candidates.size - 1 are images; with 3 candidates, positions 0 to 2 show
        // images and position 3 is the add card.
        return if (position < candidates.size) {
            val imageView = ImageView(container.context).apply {
                setOnClickListener(null)

                images.manual().load(candidates[position])
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .apply(RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).centerInside())
                        .into(this)
            }
            container.addView(imageView, 0)
            imageView
        } else {
            val addImageView = LayoutInflater.from(container.context).inflate(
                    R.layout.add_picture_card, container, false)
            addImageView.setOnClickListener(NavigationClickListener(fragmentManager)
                    .setConfiguration(ManualImageSelectionNavigation(url, false, 1)))

            // The add card gets a fixed size of 300 by 300 dp, converted to pixels for the current
            // screen density.
            container.addView(addImageView, 0, ViewGroup.LayoutParams(
                    container.resources.getDpInPx(300), container.resources.getDpInPx(300)))
            addImageView
        }
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun getCount() = candidates.size + 1

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
