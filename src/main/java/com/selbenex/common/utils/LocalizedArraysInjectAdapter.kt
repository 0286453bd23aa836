package com.selbenex.common.utils

import android.content.res.Resources
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * A binding is a box containing a dependency request
 * and a reference to the object's dependencies.
 */
class `LocalizedArrays$$InjectAdapter`
/**
 * Use this constructor to specify the key
 * of the bound object.
 */
    : Binding<LocalizedArrays>(
    "com.selbenex.common.utils.LocalizedArrays", "members/com.selbenex.common.utils.LocalizedArrays",
    true, LocalizedArrays::class.java)
{
    // Set only in attach, so calling get before attach throws
    // UninitializedPropertyAccessException.
    private lateinit var resources : Binding<Resources>


    /**
     * Link dependency bindings to this binding.
     */
    override fun attach(linker: Linker)
    {
        // LocalizedArrays is named as the class requesting the Resources binding.
        resources = linker.requestBinding("android.content.res.Resources", LocalizedArrays::class.java, javaClass.classLoader) as Binding<Resources>
    }

    /**
     * Construct the object for this binding.
     */
    override fun get(): LocalizedArrays {
        // The true flag passed to Binding above matches @Singleton on LocalizedArrays.
        return LocalizedArrays(resources.get())
    }
}
