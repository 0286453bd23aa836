/*
 * Configures Glide for the app by sizing the disk cache from free storage and routing URL loads
 * through an injected OkHttp client. Glide calls applyOptions to build the cache, where freeSpace
 * feeds calculateBestMemoryCache, and calls registerComponents to swap in the network loader. The
 * client field must be filled by injection before registerComponents reads it.
 */
package com.selbenex.common.ui

import android.content.Context
import android.os.StatFs
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.selbenex.common.utils.Build
import com.selbenex.common.utils.inject
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

/**
 * {@link AppGlideModule} implementation for including policies in the glide cache.
 */
@GlideModule
class ChicGlideModule : AppGlideModule() {

	companion object {
		/**
		 * Cache size bounds in megabytes, applied as the lower and upper clamp in
		 * calculateBestMemoryCache.
		 */
		private var MIN_MB = 16
		private var MAX_MB = 96
	}

	@Inject
	@field:Named("glide")
	lateinit var client: OkHttpClient

	/**
	 * Sets the logging level and disk cache size for the library
	 */
	override fun applyOptions(context: Context, builder: GlideBuilder) {
		val freeSpace = freeSpace(context.externalCacheDir)
		// Result is in megabytes, so it is scaled by 1024 * 1024 to bytes for the factory.
		val cacheSize = calculateBestMemoryCache(freeSpace)
		builder.setLogLevel(Log.INFO).setDiskCache(
			ExternalPreferredCacheDiskCacheFactory(context, cacheSize * 1024L * 1024))
	}

	/**
	 * Sets the OkHttp client for the glide component
	 */
	override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
		// Must run before the next line, because reading the lateinit client uninjected throws
		// UninitializedPropertyAccessException.
		context.inject(this)
		registry.replace(GlideUrl::class.java, InputStream::class.java,
			OkHttpUrlLoader.Factory(client))
	}

	/**
	 * Takes a tenth of the free megabytes and clamps it to 16..96, so 100 gives 16, 300 gives 30
	 * and 2000 gives 96.
	 */
	internal fun calculateBestMemoryCache(freeMb: Long): Int {
		return Math.min(MAX_MB.toLong(), Math.max(MIN_MB.toLong(), freeMb / 10)).toInt()
	}

	internal fun freeSpace(path: File?): Long {
		return try {
			val stats = if (Build().jellyBeanMR2()) {
				val stat = StatFs(path!!.path)
				stat.availableBytes / 1024 / 1024
			} else {
				// When jellyBeanMR2 is false, size comes from block size times block count.
				val stat = StatFs(path!!.path)
				@Suppress("DEPRECATION") val blockSize = stat.blockSize.toLong()
				@Suppress("DEPRECATION") val blockCount = stat.blockCount.toLong()
				blockSize * blockCount / 1024 / 1024
			}
			stats
		} catch (t: Exception) {
			300
		}
	}
}
