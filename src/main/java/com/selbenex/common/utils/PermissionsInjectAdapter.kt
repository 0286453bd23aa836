package com.selbenex.common.utils

import dagger.internal.Binding

/**
 * A binding is a box containing a dependency request
 * and a reference to the object's dependencies.
 */
class `Permissions$$InjectAdapter`
/**
 * Use this constructor to specify the key
 * of the bound object.
 */
    : Binding<Permissions>(
    "com.selbenex.common.utils.Permissions", "members/com.selbenex.common.utils.Permissions",
    false, Permissions::class.java)
{


    // No attach step is needed because the constructor takes no arguments. False marks this
    // binding as non-singleton.
    override fun get(): Permissions {
        return Permissions()
    }
}
