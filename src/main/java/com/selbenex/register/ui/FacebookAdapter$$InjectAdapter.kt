/*
 * Supplies a Dagger binding whose get builds a fresh FacebookAdapter through its no-argument
 * constructor each time.
 */
package com.selbenex.register.ui

import dagger.internal.Binding

class `FacebookAdapter$$InjectAdapter` : Binding<FacebookAdapter>("com.selbenex.register.ui.FacebookAdapter", "members/com.selbenex.register.ui.FacebookAdapter", false, FacebookAdapter::class.java) {
    override fun get(): FacebookAdapter = FacebookAdapter()
}
