/*
 * Wraps a ShopsView to list favorite shops, forwarding the ShopsPresenter.View members it does not
 * override to it by delegation. addShops hides shops whose featured app is already installed on
 * the device, gives each remaining shop a random light background index, and hands the rows to the
 * base view. Installation is checked by looking up the lowercased shop name in featuredApps to get
 * a package name and asking the PackageManager for it.
 */
package com.selbenex.shops.ui.views

import com.selbenex.R

import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.View

import com.selbenex.common.ui.views.ShopsView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Shop
import com.selbenex.presenters.shops.FavoriteShopsPresenter
import com.selbenex.presenters.shops.ShopsPresenter
import com.selbenex.shops.ui.model.ShopFeedback
import com.selbenex.shops.ui.model.ShopRenderable

import java.util.ArrayList
import java.util.Random

class FavoriteShopsView(private val baseView: ShopsView,
                        private val resources: Resources,
                        private val elementHandler: ElementHandler<Shop>,
                        private val featuredApps: Map<String, String>,
                        private val packageManager: PackageManager)
    : FavoriteShopsPresenter.View, ShopsPresenter.View by baseView {

    fun bind(view: View) {
        baseView.bind(view)
    }

    override fun addShops(shops: List<Shop>) {
        val random = Random()
        // This is read before adding, so the ShopFeedback row is appended only when the list was
        // empty before this call.
        val isEmpty = baseView.isEmpty
        var lastColor = -1
        val lightColors = resources.getIntArray(R.array.light_backgrounds).size
        // Random background per shop, never repeating the previous one
        val visibleShops = shops.filterNot { isAppInstalled(it.name!!) }
        // For example, with three backgrounds the first shop might get 2. A later draw of 2 is
        // retried until 0 or 1 comes up, and colors ends up with one entry per visible shop.
        val colors = visibleShops
                .fold(ArrayList<Int>()) { acc, _ ->
                    if (acc.isNotEmpty()) {
                        do {
                            lastColor = random.nextInt(lightColors)
                        } while (acc.last() == lastColor)
                        acc.apply { add(lastColor) }
                    } else {
                        acc.apply { add(random.nextInt(lightColors)) }
                    }
                }
        var index = 0
        // Each factory call takes the next color in order, so it must not be called more times
        // than visibleShops has entries.
        baseView.addShops(visibleShops) { shop -> ShopRenderable(shop, colors[index++]) }
        if (isEmpty) {
            elementHandler.add(ShopFeedback())
        }
    }

    private fun isAppInstalled(name: String): Boolean {
        var result = false
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // result false.
            packageManager.getPackageInfo(featuredApps[name.toLowerCase()], 0)
            result = true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return result
    }

    fun cleanupShops() {
        // Calls elementHandler.filter with a predicate that matches shop rows whose featured app
        // is installed.
        elementHandler.filter { it is ShopRenderable && isAppInstalled(it.shop.name!!.toLowerCase()) }
    }

    override fun dismiss(id: String) {
        elementHandler.filter { it is ShopRenderable && isAppInstalled(it.shop.name!!) }
    }
}
