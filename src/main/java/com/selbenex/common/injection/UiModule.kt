/*
 * Supplies Glide's RequestManager, bound to the application Context, and the Images helper as
 * singletons. Images is built from that RequestManager, the Resources and a GlideLoggingListener
 * made from the Logger and Features, and the ImageDownloader binding hands out that same Images.
 */
package com.selbenex.common.injection

import android.content.Context
import android.content.res.Resources

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.ImageDownloader
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.logging.GlideLoggingListener
import com.selbenex.common.utils.Images

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class UiModule {
    @Provides @Singleton fun provideRequestManager(@Named("Application") context: Context): RequestManager = Glide.with(context)

    @Provides @Singleton fun provideImages(
            glide: RequestManager,
            resources: Resources,
            logger: Logger,
            features: Features): Images = Images(glide, resources, GlideLoggingListener(logger, features))

    /**
     * Same name but a different parameter type, so this overload is legal; Dagger keys it by its
     * ImageDownloader return type.
     */
    @Provides @Singleton fun provideImages(images: Images): ImageDownloader = images
}
