/*
 * True only for builds whose flavor is production and whose type is release.
 */
@file:JvmName("BuildConfigsKt")

package com.selbenex.common.utils

import com.selbenex.BuildConfig

fun BuildConfig.production(): Boolean = BuildConfig.APP_FLAVOR == "production" &&
        BuildConfig.BUILD_TYPE == "release"
