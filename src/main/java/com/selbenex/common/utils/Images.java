/*
 * Builds and starts Glide image loads for the app's views from one RequestManager, Resources and
 * logging listener held by each instance. Several public load methods first check for a null or
 * empty URL and show a local drawable instead. The others delegate to private static helpers that
 * assemble a RequestBuilder with loading or error drawables, a bitmap transformation and a
 * cross-fade. The preload methods return such builders unstarted, with the listener attached, so a
 * caller can start them later. The Bitmap- and File-returning methods block the calling thread on
 * submit().get(), while getImageAndReport downloads asynchronously and passes a renamed cache file
 * to report.
 */
package com.selbenex.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selbenex.common.Photos;
import com.selbenex.common.R;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.ImageDownloader;
import com.selbenex.common.ui.components.Avatar;
import com.selbenex.common.ui.components.ClickableImageView;
import com.selbenex.common.ui.components.FixedRatioClickableImageView;
import com.selbenex.common.ui.transformations.CircularTransformation;
import com.selbenex.common.ui.transformations.GradientTransformation;
import com.selbenex.common.ui.transformations.LookBackdropTransformation;
import com.selbenex.common.ui.transformations.ProductCropTransformation;
import com.selbenex.common.ui.transformations.ProductRoundedBorderTransformation;
import com.selbenex.common.ui.transformations.RoundedBorderTransformation;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class Images implements ImageDownloader {

    final RequestManager glide;
    final Resources resources;
    /**
     * Not every request gets this listener: setCoverGroup, loadCropImage, loadPublishCover,
     * loadFullScreen and the blocking Bitmap and File loads go without it, and loadDraftForTagging
     * uses a listener its caller passes in.
     */
    final RequestListener<Drawable> loggingListener;

    public Images(RequestManager glide, Resources resources,
                           RequestListener<Drawable> loggingListener) {
        this.glide = glide;
        this.resources = resources;
        this.loggingListener = loggingListener;
    }

    /**
     * Starts the avatar request at once into the view with the logging listener added; the public
     * loadAvatar screens out empty URLs before this is reached.
     */
    private static void loadAvatar(RequestManager glide, ImageView imageView,
                                   String url, RequestListener<Drawable> loggingListener) {
        getLoadAvatarRequest(glide, url).listener(loggingListener).into(imageView);
    }

    /**
     * Shows missing while loading and load for a null URL or a failed load; CenterCrop runs before
     * CircularTransformation, in the order they are given to MultiTransformation.
     */
    private static RequestBuilder<Drawable> getLoadAvatarRequest(RequestManager glide, String url){
        return glide.load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.missing)
                        .fallback(R.drawable.load)
                        .error(R.drawable.load)
                        .transform(new MultiTransformation<>(new CenterCrop(), new CircularTransformation())))
                .transition(DrawableTransitionOptions.withCrossFade());
    }

    /**
     * Same shape as the avatar request, but the catalog placeholder covers loading, a null URL and
     * failure alike.
     */
    private static RequestBuilder<Drawable> getLoadCatalogRequest(RequestManager glide, String url){
        return glide.load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.catalog_placeholder)
                        .fallback(R.drawable.catalog_placeholder)
                        .error(R.drawable.catalog_placeholder)
                        .transform(new MultiTransformation<>(new CenterCrop(), new CircularTransformation())))
                .transition(DrawableTransitionOptions.withCrossFade());
    }

    /**
     * Builds the look-backdrop transformation from the view's own Resources, whereas
     * preloadGridLook uses the instance's resources.
     */
    private static void loadGrid(RequestManager glide, ImageView imageView, String url,
                                 RequestListener<Drawable> loggingListener) {
        getLookGridImageRequest(glide, imageView.getResources(), url).listener(loggingListener)
                .into(imageView);
    }

    /**
     * bitmapTransform starts the options from the LookBackdropTransformation, and nofoto covers
     * loading, failure and a null URL.
     */
    private static RequestBuilder<Drawable> getLookGridImageRequest(RequestManager glide, Resources resources, String url){
        return glide.load(url)
                .apply(RequestOptions.bitmapTransform(new LookBackdropTransformation(resources))
                        .placeholder(R.drawable.nofoto)
                        .error(R.drawable.nofoto)
                        .fallback(R.drawable.nofoto))
                .transition(DrawableTransitionOptions.withCrossFade());
    }

    /**
     * The corner transformation is sized from the reveal_secondary_image_width dimension, with the
     * fixed 1.4666F passed as its second argument. The public overload passes the URL straight
     * through with no empty check, so a null URL ends on the nofoto fallback.
     */
    private static void loadLookJustRound(RequestManager glide, ImageView imageView,
                                          String url, RequestListener<Drawable> loggingListener) {
        float radius = 1.4666F;
        glide.load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedBorderTransformation(imageView.getContext().getResources().getDimensionPixelSize(R.dimen.reveal_secondary_image_width), radius))
                        .placeholder(R.drawable.nofoto)
                        .error(R.drawable.nofoto)
                        .fallback(R.drawable.nofoto))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener)
                .into(imageView);
    }

    /**
     * Treats sizes, pictures, transformations and placeholders as parallel to targets: slot i uses
     * sizes[i] as width and height for Photos.getAdjustedPicture, transformations.get(i) and
     * placeholders[i]. A null target list becomes empty, so nothing loads. If pictures is shorter
     * than targets, or entry i is null or empty, that view only shows placeholders[i]. The other
     * arrays need an entry for every target. Example: three targets with pictures {"a", ""} load
     * slot 0, while slots 1 and 2 show their placeholders.
     */
    private static void setCoverGroup(RequestManager glide, List<ImageView> targets, int[][] sizes, List<String> pictures,
                                        List<BitmapTransformation> transformations, int[] placeholders) {
        if(targets == null)
            targets = new ArrayList<>();
        for (int i = 0; i < targets.size(); i++) {
            if (i < pictures.size() && !StringsKt.nullOrEmpty(pictures.get(i))) {
                glide.load(Photos.INSTANCE.getAdjustedPicture(pictures.get(i), sizes[i][0], sizes[i][1]))
                        .apply(new RequestOptions()
                                .placeholder(placeholders[i])
                                .error(placeholders[i])
                                .transform(transformations.get(i)))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(targets.get(i));
            } else
                targets.get(i).setImageResource(placeholders[i]);
        }
    }

    /**
     * Uses one drawable for both loading and error together with the caller's transformation; no
     * fallback is set, and preloadAlbumCover adds the listener.
     */
    private static RequestBuilder getAlbumCoverRequest(RequestManager glide, String url, int placeholderOrError,
                                                       Transformation<Bitmap> transformation) {
        return glide.load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholderOrError)
                        .error(placeholderOrError)
                        .transform(transformation))
                .transition(DrawableTransitionOptions.withCrossFade());
    }

    /**
     * Only builds the Uri and does not create the file. For fileName draft1, the path ends in
     * /images/draft1.jpeg under the external cache directory. If getExternalCacheDir returns null,
     * java.io.File takes the child string alone as the path.
     */
    public static Uri generateUriLocationOfDraft(Context context, String fileName) {
        File tempFile = new File(context.getExternalCacheDir(), "/images/" + fileName + ".jpeg");
        return Uri.fromFile(tempFile);
    }


    /**
     * A null or empty URL, as StringsKt.nullOrEmpty judges it, skips Glide and sets the missing
     * drawable directly.
     */
    public void loadAvatar(ImageView avatarImageView, String url) {
        if (!StringsKt.nullOrEmpty(url)) {
            loadAvatar(glide, avatarImageView, url, loggingListener);
        } else {
            avatarImageView.setImageResource(R.drawable.missing);
        }
    }

    /**
     * An empty cover sets nofoto without making a request.
     */
    public void loadLookGrid(ImageView transitionContainer, String coverPhoto) {
        if (!StringsKt.nullOrEmpty(coverPhoto)) {
            loadGrid(glide, transitionContainer, coverPhoto, loggingListener);
        } else {
            transitionContainer.setImageResource(R.drawable.nofoto);
        }
    }

    /**
     * Runs the same rounded load as loadLookJustRound, but only once the URL is non-empty.
     */
    public void loadSaveCover(ImageView incomingImage, String url) {
        if (!StringsKt.nullOrEmpty(url)) {
            loadLookJustRound(glide, incomingImage, url, loggingListener);
        } else {
            incomingImage.setImageResource(R.drawable.nofoto);
        }
    }

    /**
     * Loading goes through each Avatar's own load method rather than this class's RequestManager.
     */
    public void loadAvatars(Avatar[] avatars, String[] avatarUrls) {
        setAvatarGroup(avatars, avatarUrls);
    }

    public void loadAlbumCover(List<ImageView> targets, int[][] sizes, List<String> pictures, List<BitmapTransformation> transformations, int[] placeholders) {
        setCoverGroup(glide, targets, sizes, pictures, transformations, placeholders);
    }

    public void loadLookJustRound(ImageView into, String url) {
        loadLookJustRound(glide, into, url, loggingListener);
    }

    /**
     * Applies fitCenter and then circleCrop; no placeholder, error or fallback drawable is set.
     */
    public void loadShopLogo(ImageView into, String url) {

        glide.load(url)
                .apply(new RequestOptions().fitCenter().circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener)
                .into(into);
    }

    /**
     * Uses a single RoundedBorderTransformation sized from a dimension resource, with no
     * placeholder, error or fallback drawable.
     */
    public void loadFeaturedShopLogo(ImageView into, String url) {
        glide.load(url)
                .apply(new RequestOptions()
                        .fitCenter()
                        .transform(new RoundedBorderTransformation(resources.getDimensionPixelSize(2131165436))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener)
                .into(into);
    }

    /**
     * A white colour resource is the placeholder until the photo arrives; no error drawable is
     * set.
     */
    public void loadLookDetailPhoto(ImageView into, String url) {
        glide.load(url)
                .apply(new RequestOptions().placeholder(R.color.white))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener)
                .into(into);
    }

    /**
     * Loads a local drawable resource, not a URL, into the ClickableImageView's inner target. The
     * gradient runs first, with four colours at stops 0, 0.1, 0.6 and 1; the first colour is
     * listed twice, at 0 and 0.1. The rounded corners are cut afterwards, so they clip the
     * gradient too.
     */
    public void loadCategory(ClickableImageView target, int resource) {
        glide.load(resource)
                .apply(new RequestOptions()
                        .transform(new MultiTransformation<>(
                                        new GradientTransformation(target.getContext(),
                                                new int[] {
                                                        resources.getColor(R.color.category_gradient0),
                                                        resources.getColor(R.color.category_gradient0),
                                                        resources.getColor(R.color.category_gradient1),
                                                        resources.getColor(R.color.category_gradient2)
                                                }, new float[] {
                                                        0f, 0.1f, 0.6f, 1f
                                                }), new RoundedBorderTransformation(resources.getDimension(R.dimen.discover_corner_radius)))
                                ))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener)
                .into(target.target());
    }

    /**
     * Starts the builder from preloadProductCover into the view's inner target, so a product load
     * and a product preload share one configuration.
     */
    public void loadProduct(FixedRatioClickableImageView into, String url) {
        RequestBuilder<Drawable> reqBuilder = preloadProductCover(url);
        reqBuilder.into(into.target());
    }

    /**
     * Decodes straight to an ARGB_8888 Bitmap with memory and disk caches off. A Uri whose scheme
     * starts with http, which includes https, is loaded as a Uri. Any other Uri, including one
     * with a null scheme, is loaded as a File made from uri.toString().
     */
    public void loadCropImage(CropImageView into, Uri uri) {
        glide.asBitmap()
                .load(uri.getScheme()!=null && uri.getScheme().startsWith("http")?
                        uri:new File(uri.toString()))
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(into);
    }

    /**
     * With both caches off, the Uri is decoded again on every call; reveal_incoming covers
     * loading, error and a null Uri.
     */
    public void loadPublishCover(ImageView into, Uri uri) {
        glide.load(uri)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.reveal_incoming)
                        .error(R.drawable.reveal_incoming)
                        .fallback(R.drawable.reveal_incoming)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedBorderTransformation(resources.getDimensionPixelSize(R.dimen.reveal_secondary_image_width)))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(into);
    }

    /**
     * Blocks until the bitmap is decoded, so it must be called off the main thread. The
     * notification large-icon width is used as both width and height, giving a square result. A
     * failed load surfaces as ExecutionException.
     */
    public Bitmap loadAvatar(String url, Transformation<Bitmap> transformation) throws ExecutionException, InterruptedException {
        return glide.asBitmap()
                .load(url)
                .apply(new RequestOptions().transform(transformation))
                .submit(resources.getDimensionPixelSize(butterknife.R.dimen.notification_large_icon_width),
                        resources.getDimensionPixelSize(butterknife.R.dimen.notification_large_icon_width))
                .get();
    }

    /**
     * Follows the same blocking pattern, with a size the caller chooses and no transformation.
     */
    public Bitmap loadLook(String url, int width, int height) throws ExecutionException, InterruptedException {
        return glide.asBitmap()
                .load(url)
                .submit(width, height)
                .get();
    }

    /**
     * Sets no listener, placeholder or options, so the gesture view gets the image with Glide's
     * default decoding.
     */
    public void loadFullScreen(String url, GestureImageView imageView) {
        glide.load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Returns the avatar request unstarted; the caller chooses its target.
     */
    public RequestBuilder preloadAvatar(String url) {
        return getLoadAvatarRequest(glide, url)
                .listener(loggingListener);
    }

    public RequestBuilder preloadCatalog(String url) {
        return getLoadCatalogRequest(glide, url)
                .listener(loggingListener);
    }

    public RequestBuilder preloadGridLook(String url) {
        return getLookGridImageRequest(glide, resources, url)
                .listener(loggingListener);
    }

    /**
     * The same drawable serves for loading and error, and the caller's transformation is applied.
     */
    public RequestBuilder preloadAlbumCover(String url, int placeholderOrError, Transformation<Bitmap> transformation) {
        return getAlbumCoverRequest(glide, url, placeholderOrError, transformation)
                .listener(loggingListener);
    }

    /**
     * loadProduct starts this same builder. Both caches are off, so each start fetches the URL
     * again. ProductCropTransformation runs before the rounded border, whose radius is the
     * CardView default radius dimension.
     */
    public RequestBuilder preloadProductCover(String url) {
        return glide.load(url)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.big_load_market)
                        .error(R.drawable.big_load_market)
                        .transform(new MultiTransformation<>(new ProductCropTransformation(),
                                new ProductRoundedBorderTransformation(resources.getDimension(androidx.cardview.R.dimen.cardview_default_radius)))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener);
    }

    /**
     * The caller's listener is used here in place of the instance's logging one. Caches are off,
     * reveal_incoming covers errors and a null Uri, and nothing is shown while loading.
     */
    public void loadDraftForTagging(ImageView into, Uri draftUri, RequestListener<Drawable> loggedListener) {
        glide.load(draftUri)
                .apply(new RequestOptions()
                        .error(R.drawable.reveal_incoming)
                        .fallback(R.drawable.reveal_incoming)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .listener(loggedListener)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(into);
    }

    /**
     * Pairs avatars and URLs by index: an avatar with a non-empty URL loads it and becomes
     * visible, and the rest are set GONE. Example: three avatars with URLs {"a", ""} show avatar 0
     * only, since avatar 1 has an empty URL and avatar 2 has none.
     */
    private void setAvatarGroup(Avatar[] avatars, String[] avatarUrls) {
        for (int i = 0; i < avatars.length; i++)
            if(i < avatarUrls.length && !StringsKt.nullOrEmpty(avatarUrls[i])) {
                avatars[i].load(avatarUrls[i]);
                avatars[i].setVisibility(View.VISIBLE);
            } else
                avatars[i].setVisibility(View.GONE);
    }



    /**
     * Downloads the image file through Glide, moves it to report_image.jpg in the external cache
     * directory, and calls report with that file's Uri. On failure, report still runs with a null
     * Uri, so a report is made either way.
     */
    public void getImageAndReport(final Context context, final String imageUrl,
                                  final String lookId) {

        glide.download(imageUrl).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                File filename = new File(context.getExternalCacheDir() +
                                        "/report_image.jpg");
                // Clears a report image left by an earlier call before the downloaded file is
                // moved into its place.
                filename.delete();
                resource.renameTo(filename);
                report(context, lookId, Uri.fromFile(filename));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                report(context, lookId, null);
            }
        });
    }

    /**
     * Blocks until Glide has fetched the URI into a local file and returns that file, so it must
     * run off the main thread.
     */
    @Override
    public File download(String uri) throws ExecutionException, InterruptedException {
        return glide.asFile().load(uri).submit().get();
    }

    /**
     * Exposes the shared RequestManager for requests the methods here do not cover.
     */
    public RequestManager manual() {
        return glide;
    }

    /**
     * Builds the report from string resources, with the look-number text inserted into the
     * message, and passes the optional image Uri on. It is protected, so subclasses can override
     * it.
     */
    protected void report(Context context, String lookId, Uri filename){
        ContextIntents.DefaultImpls.reportLook(DefaultContextIntentImpl.INSTANCE, context,
                context.getString(R.string.email_selbenex),
                context.getString(R.string.report_selbenex_title),
                context.getString(R.string.report_selbenex_message,
                        context.getString(R.string.look_number, lookId)),
                filename);
    }

    /**
     * A plain URL load with cross-fade and logging, with no placeholder or transformation.
     */
    public void loadUrl(String url, ImageView imageView) {
        glide.load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener)
                .into(imageView);
    }

    /**
     * thumbnailImageView holds a URL or local path, not a view. An http URL gets a
     * fit-in/{size}x{size}/ modifier from Photos.addModifiers; for imageSize 200 that is
     * fit-in/200x200/. Locale.ENGLISH keeps the digits ASCII.
     */
    public void loadCatalogPicture(String thumbnailImageView, int imageSize, int placeHolder, ImageView imageView, boolean load) {
        RequestBuilder<Drawable> request;
        if(thumbnailImageView.startsWith("http"))
            request = glide.load(
                    Photos.INSTANCE.addModifiers(thumbnailImageView, String.format(Locale.ENGLISH, "fit-in/%dx%d/", imageSize, imageSize)));
        else
            request = glide.load(thumbnailImageView);
        RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop());
        // A remote image is circle-cropped only when load is true, while a local path always is,
        // and with both caches off. Example: an http URL with load false loads uncropped and
        // cached, and the same URL with load true loads circle-cropped.
        if(load || !thumbnailImageView.startsWith("http")){
            if(!thumbnailImageView.startsWith("http"))
                requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            request.apply(requestOptions);
        }
        request.transition(DrawableTransitionOptions.withCrossFade())
                .listener(loggingListener)
                .into(imageView);
    }

}
