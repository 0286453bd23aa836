/*
 * Shows one candidate image as the only page of a pager, framed by a thin border and raised to the
 * card elevation. instantiateItem builds the ImageView, adds it to the container and returns it as
 * the page key, which isViewFromObject matches by identity and destroyItem removes.
 */
package com.selbenex.closet.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selbenex.closet.R
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getDpInPx

class GarmentCreatorManualAdapter(private val images: Images, val candidate: String)
    : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun getCount() = 1

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            setBackgroundResource(R.drawable.thin_border)
            ViewCompat.setElevation(this,
                    container.resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat())
            // Zero dp converts to zero pixels, so the image gets no padding on any side.
            val padding = container.resources.getDpInPx(0)
            setPadding(padding, padding, padding, padding)
            setOnClickListener(null)

            images.manual().load(candidate)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .apply(RequestOptions().skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(this)
        }
        container.addView(imageView, 0)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
