/*
 * Turns an item layout resource id into the renderer object that binds data to an inflated list
 * item view. The injected constructor stores 26 shared services and listener providers in final
 * fields, and getRenderer reads them inside one large switch. Each case builds a renderer, often
 * as a tree of smaller component renderers that all work on the same itemView. Many cases take a
 * PostEventListener from its provider and point it at the eventBus the caller passes, while a few
 * target the injected Catalog or Ensembles bus instead. Unknown ids yield null, and enableFullSpan
 * widens some items across every column of a staggered grid.
 */
package com.selbenex.common.ui.renderers;

import android.content.ClipboardManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selbenex.albums.ui.renderers.AlbumSearchIdeasRenderer;
import com.selbenex.albums.ui.renderers.AlbumsAlbumRenderer;
import com.selbenex.albums.ui.renderers.AlbumsLookRenderer;
import com.selbenex.albums.ui.renderers.SaveDraftRenderer;
import com.selbenex.albums.ui.renderers.SaveRenderer;
import com.selbenex.closet.ui.renderers.CatalogGarmentDummyRenderer;
import com.selbenex.closet.ui.renderers.CatalogGarmentRenderer;
import com.selbenex.closet.ui.renderers.CatalogSectionRenderer;
import com.selbenex.closet.ui.renderers.ClosetAddRenderer;
import com.selbenex.closet.ui.renderers.ClosetCategoryDummyRenderer;
import com.selbenex.closet.ui.renderers.ClosetCategoryRenderer;
import com.selbenex.closet.ui.renderers.ClosetGarmentDummyRenderer;
import com.selbenex.closet.ui.renderers.ClosetGarmentRenderer;
import com.selbenex.closet.ui.renderers.GridGarmentRenderer;
import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Purchaser;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.internal.BroadcastPostable;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.listeners.ShareClickListener;
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleDummyRenderer;
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleFiveGarmentsRenderer;
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleFourGarmentsRenderer;
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleSixGarmentsRenderer;
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleThreeGarmentsRenderer;
import com.selbenex.common.ui.modules.renderers.EnsemblesModuleTwoGarmentsRenderer;
import com.selbenex.common.ui.presenters.TabBarController;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.Build;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.Images;
import com.selbenex.common.utils.LocalizedArrays;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.common.utils.Time;
import com.selbenex.detail.ui.renderers.AlbumRenderer;
import com.selbenex.detail.ui.renderers.DummyEnsembleRenderer;
import com.selbenex.detail.ui.renderers.EnsembleRenderer;
import com.selbenex.detail.ui.renderers.LoadMoreEnsemblesRenderer;
import com.selbenex.discover.ui.renderers.AddMoreClothesSuggestionRenderer;
import com.selbenex.discover.ui.renderers.AutocompleteSuggestionRenderer;
import com.selbenex.discover.ui.renderers.CategoryRenderer;
import com.selbenex.discover.ui.renderers.ClosetResultsLooksTitleRenderer;
import com.selbenex.discover.ui.renderers.ClosetResultsSuggestionDummyRenderer;
import com.selbenex.discover.ui.renderers.ClosetResultsSuggestionRenderer;
import com.selbenex.discover.ui.renderers.ClosetSliderTitleRenderer;
import com.selbenex.discover.ui.renderers.DiscoverBrandRenderer;
import com.selbenex.discover.ui.renderers.DiscoverClosetFeedbackRenderer;
import com.selbenex.discover.ui.renderers.DiscoverCombineGarment;
import com.selbenex.discover.ui.renderers.DiscoverCombineGarmentRenderer;
import com.selbenex.discover.ui.renderers.DiscoverFillRenderer;
import com.selbenex.discover.ui.renderers.DiscoverGarmentColorPlaceholderRenderer;
import com.selbenex.discover.ui.renderers.DiscoverGarmentRenderer;
import com.selbenex.discover.ui.renderers.DiscoverProductFeedbackRenderer;
import com.selbenex.discover.ui.renderers.DiscoverProductPlaceholderRenderer;
import com.selbenex.discover.ui.renderers.DiscoverProductRenderer;
import com.selbenex.discover.ui.renderers.DiscoverTrendRenderer;
import com.selbenex.discover.ui.renderers.EmptySearchIdeaRenderer;
import com.selbenex.discover.ui.renderers.LatestAlbumRenderer;
import com.selbenex.discover.ui.renderers.MixNMatchRenderer;
import com.selbenex.discover.ui.renderers.PickedFashionistaLooksRenderer;
import com.selbenex.discover.ui.renderers.RecentLooksRenderer;
import com.selbenex.discover.ui.renderers.ShopBadgeRenderer;
import com.selbenex.discover.ui.renderers.SliderEmptySearchRenderer;
import com.selbenex.discover.ui.renderers.SliderTitleRenderer;
import com.selbenex.discover.ui.renderers.SuggestedAlbumRenderer;
import com.selbenex.discover.ui.renderers.SuggestedHashtagRenderer;
import com.selbenex.discover.ui.renderers.SuggestedUserRenderer;
import com.selbenex.discover.ui.renderers.TopSearchSeparatorRenderer;
import com.selbenex.ensembles.ui.renderers.ScheduleNewEnsembleRenderer;
import com.selbenex.ensembles.ui.renderers.ScheduleableEnsembleFiveGarmentsRenderer;
import com.selbenex.ensembles.ui.renderers.ScheduleableEnsembleFourGarmentsRenderer;
import com.selbenex.ensembles.ui.renderers.ScheduleableEnsembleSixGarmentsRenderer;
import com.selbenex.ensembles.ui.renderers.ScheduleableEnsembleThreeGarmentsRenderer;
import com.selbenex.ensembles.ui.renderers.ScheduleableEnsembleTwoGarmentsRenderer;
import com.selbenex.events.SkipEvent;
import com.selbenex.home.ui.renderers.AlbumsFromPeopleYouFollowRenderer;
import com.selbenex.home.ui.renderers.HomeClosetFeedbackRenderer;
import com.selbenex.home.ui.renderers.HomeEnterClosetRenderer;
import com.selbenex.home.ui.renderers.HomeSectionRenderer;
import com.selbenex.home.ui.renderers.LooksFromPeopleYouFollowRenderer;
import com.selbenex.home.ui.renderers.SeeAllRenderer;
import com.selbenex.home.ui.renderers.TopFashionistasRenderer;
import com.selbenex.home.ui.renderers.TopSaversRenderer;
import com.selbenex.home.ui.renderers.UploaderLookRenderer;
import com.selbenex.model.LookDraft;
import com.selbenex.notifications.ui.renderers.AlbumNotificationRenderer;
import com.selbenex.notifications.ui.renderers.EditorialAlbumNotificationRenderer;
import com.selbenex.notifications.ui.renderers.EditorialFashionistaNotificationRenderer;
import com.selbenex.notifications.ui.renderers.EditorialLookNotificationRenderer;
import com.selbenex.notifications.ui.renderers.EditorialSaverNotificationRenderer;
import com.selbenex.notifications.ui.renderers.FashionistaNotificationRenderer;
import com.selbenex.notifications.ui.renderers.FindFriendsAnyFriendsNotificationRenderer;
import com.selbenex.notifications.ui.renderers.FindFriendsNoFriendsNotificationRenderer;
import com.selbenex.notifications.ui.renderers.LookNotificationRenderer;
import com.selbenex.notifications.ui.renderers.LookSavedChildNotificationRenderer;
import com.selbenex.notifications.ui.renderers.NotificationRenderer;
import com.selbenex.onboarding.ui.renderer.SuggestedAlbumsSectionRenderer;
import com.selbenex.onboarding.ui.renderers.OnboardingAnswerRenderer;
import com.selbenex.profiles.ui.renderers.AboutTextRenderer;
import com.selbenex.profiles.ui.renderers.AboutTitleRenderer;
import com.selbenex.profiles.ui.renderers.CurrentProfileEmptyViewRenderer;
import com.selbenex.profiles.ui.renderers.DummyFollowableUserRenderer;
import com.selbenex.profiles.ui.renderers.FindFriendsRationaleRenderer;
import com.selbenex.profiles.ui.renderers.FriendsZeroCaseRenderer;
import com.selbenex.profiles.ui.renderers.ProfileAlbumFillRenderer;
import com.selbenex.profiles.ui.renderers.ProfileLookFillRenderer;
import com.selbenex.profiles.ui.renderers.ProfileLookRenderer;
import com.selbenex.profiles.ui.renderers.UserRenderer;
import com.selbenex.save.ui.renderers.SaveLookAlbumDummyRenderer;
import com.selbenex.search.ui.renderers.FashionistaHistoryRenderer;
import com.selbenex.shops.ui.renderers.FeaturedShopRenderer;
import com.selbenex.shops.ui.renderers.ShopFeedbackRenderer;
import com.selbenex.shops.ui.renderers.ShopRenderer;
import com.selbenex.store.ui.renderers.ArticleRenderer;
import com.selbenex.store.ui.renderers.DemoVideoRenderer;
import com.selbenex.store.ui.renderers.DummyArticleRenderer;
import com.selbenex.store.ui.renderers.ReviewHeaderRenderer;
import com.selbenex.store.ui.renderers.SessionFeedbackRenderer;
import com.selbenex.store.ui.renderers.StoreBannerRenderer;
import com.selbenex.store.ui.renderers.StoreCarouselRenderer;
import com.selbenex.store.ui.renderers.StylistFeedbackRenderer;
import com.selbenex.stream.home.ui.renderers.StreamLookPlaceholderRenderer;
import com.selbenex.stream.inspiration.ui.renderers.SearchIdeasWidgetRenderer;
import com.selbenex.stream.inspiration.ui.renderers.StreamAlbumRenderer;
import com.selbenex.stream.save.ui.renderers.SaveLookAlbumRenderer;
import com.selbenex.stream.save.ui.renderers.SaveLookSuggestedAlbumRenderer;
import com.selbenex.stream.save.ui.renderers.ShopWidgetRenderer;
import com.selbenex.stylesessions.ui.renderers.AnswerButtonRenderer;
import com.selbenex.stylesessions.ui.renderers.ClosedSessionMessageRenderer;
import com.selbenex.stylesessions.ui.renderers.DummySessionRenderer;
import com.selbenex.stylesessions.ui.renderers.HorizontalAnswerRenderer;
import com.selbenex.stylesessions.ui.renderers.ReviewRenderer;
import com.selbenex.stylesessions.ui.renderers.SessionRenderer;
import com.selbenex.stylesessions.ui.renderers.StyleSessionMessageRenderer;
import com.selbenex.stylesessions.ui.renderers.StyleSessionPhotoMessageRenderer;
import com.selbenex.stylesessions.ui.renderers.StyleSessionTextMessageRenderer;
import com.selbenex.tagging.ui.renderers.AmazonImageRenderer;
import com.selbenex.tips.ui.renderers.FirstTipRenderer;
import com.selbenex.tips.ui.renderers.SecondTipRenderer;
import com.selbenex.upload.ui.renderers.CaptionSuggestedHashtagRenderer;
import com.selbenex.upload.ui.renderers.EditTagComponentRenderer;
import com.selbenex.upload.ui.renderers.EmptyBrandRenderer;
import com.selbenex.upload.ui.renderers.SkipRenderer;
import com.selbenex.upload.ui.renderers.UploadBrandRenderer;
import com.selbenex.upload.ui.renderers.UploadColorRenderer;
import com.selbenex.upload.ui.renderers.UploadCustomBrandRenderer;
import com.selbenex.upload.ui.renderers.UploadGarmentRenderer;
import com.belnero.brender.components.Renderer;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;
import com.belnero.kor.repositories.components.Repository;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Has no mutable state: its fields are final and set once by the constructor, so a single instance
 * can answer many getRenderer calls. The StoreCarouselRenderer case also hands this same instance
 * on.
 */
public class ChicRendererFactory implements RendererFactory {

    /**
     * Services shared by the renderers getRenderer builds. Each renderer receives these same
     * object references, not its own copies.
     */
    final Images images;
    final Build build;
    final Resources resources;
    final Time time;
    final UserPreferences userPreferences;
    final SessionPreferences sessionPreferences;
    final ChicFragmentManager fragmentManager;
    final Animations animations;
    final Display display;
    /**
     * Listener factories, not listeners: getRenderer calls get on them once for each listener it
     * needs, often several times in one case. Whether each call yields a distinct object depends
     * on how these listener types are bound.
     */
    final Provider<ShareClickListener> imageSharingClickListenerProvider;
    final Provider<NavigationClickListener> navigationClickListenerProvider;
    final Provider<PostEventListener> postEventListenerProvider;
    final Logger log;
    final Analytics analytics;
    final InputMethodManager inputMethodManager;
    final NotificationManagerCompat notificationManager;
    final Repository<String, LookDraft> lookRepository;
    final ClipboardManager clipboardManager;
    final ABTests abTests;
    final ResArrays resArrays;
    final Purchaser purchaser;
    /**
     * Fixed buses that some cases use alongside, or instead of, the caller's eventBus. They come
     * from the Catalog and Ensembles named bindings.
     */
    final Postable catalogPostable;
    /**
     * Both controllers are read only by the home closet entry case.
     */
    final TabBarController tabBarController;
    final StatusBarController statusBarController;
    final Postable ensemblePostable;
    final LocalizedArrays localizedArrays;

    @Inject
    public ChicRendererFactory(Images images, Build build, Resources resources, Time time, UserPreferences userPreferences, SessionPreferences sessionPreferences, ChicFragmentManager fragmentManager, Animations animations, Display display, Provider<ShareClickListener> imageSharingClickListenerProvider, Provider<NavigationClickListener> navigationClickListenerProvider,
                               Provider<PostEventListener> postEventListenerProvider, Logger log, Analytics analytics, InputMethodManager inputMethodManager, NotificationManagerCompat notificationManager, Repository<String, LookDraft> lookRepository, ClipboardManager clipboardManager, ABTests abTests, ResArrays resArrays, Purchaser purchaser, @Named("Catalog") Postable catalogPostable, @Named("Ensembles") Postable ensemblePostable, TabBarController tabBarController, StatusBarController statusBarController, LocalizedArrays localizedArrays) {
        // Each argument is stored as given, with no check. A null dependency therefore shows up
        // only when a getRenderer case first uses it.
        this.images = images;
        this.build = build;
        this.resources = resources;
        this.time = time;
        this.userPreferences = userPreferences;
        this.sessionPreferences = sessionPreferences;
        this.fragmentManager = fragmentManager;
        this.animations = animations;
        this.display = display;
        this.imageSharingClickListenerProvider = imageSharingClickListenerProvider;
        this.navigationClickListenerProvider = navigationClickListenerProvider;
        this.postEventListenerProvider = postEventListenerProvider;
        this.log = log;
        this.analytics = analytics;
        this.inputMethodManager = inputMethodManager;
        this.notificationManager = notificationManager;
        this.lookRepository = lookRepository;
        this.clipboardManager = clipboardManager;
        this.abTests = abTests;
        this.resArrays = resArrays;
        this.purchaser = purchaser;
        this.catalogPostable = catalogPostable;
        this.tabBarController = tabBarController;
        this.statusBarController = statusBarController;
        this.ensemblePostable = ensemblePostable;
        this.localizedArrays = localizedArrays;
    }

    // Maps each item layout resource id to the renderer that binds it; unknown layouts give null.
    @Override
    public Renderer getRenderer(int layout, Postable eventBus, View itemView) {
        // Scratch locals for listeners that a case wires up before building its renderer. Each
        // case that reads one assigns it first, so nothing carries over between cases. Every
        // branch returns a new renderer or null, so nothing is cached between calls either.
        PostEventListener postEventListener;
        PostEventListener secondaryEventListener;
        NavigationClickListener navigationClickListenerDiscover;
        NavigationClickListener navigationClickListenerUploader;
        // A given layout id always yields the same renderer class and component structure; only
        // the itemView and the listener objects differ from call to call. For example, 2131558564
        // always gives an EnsemblesModuleTwoGarmentsRenderer holding one bound listener and one
        // navigation listener.
        switch (layout) {
            // Wherever a case passes a listener taken from postEventListenerProvider, it calls
            // setBus on it before the renderer constructor runs. No renderer built here receives
            // an unbound listener from that provider.
            case 2131558454:
                postEventListener = postEventListenerProvider.get();
                // Binding to the caller's eventBus makes events sent through this listener reach
                // that bus. The two navigation listeners that follow come from separate provider
                // calls.
                postEventListener.setBus(eventBus);
                return new SaveRenderer(resources, userPreferences, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558467:
                // Three separate provider calls, so AlbumSearchIdeasRenderer receives three
                // listener arguments, not one listener reused.
                return new AlbumSearchIdeasRenderer(analytics, resources, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558514:
                return new DummyAlbumRenderer(itemView);
            case 2131558516:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // The album look renderer wraps a LookImageRenderer built on the same itemView.
                // The inner renderer gets its own navigation listener, while the bound
                // postEventListener goes to the outer one.
                return new AlbumsLookRenderer(new LookImageRenderer(resources, display, navigationClickListenerProvider.get(), itemView), resources, postEventListener, itemView);
            case 2131558517:
                postEventListenerProvider.get().setBus(eventBus);
                return new AlbumRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558519:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // Argument order follows each renderer's own constructor. Here the bound listener
                // comes before the navigation listener, while the AlbumsAlbumRenderer case below
                // passes them the other way round.
                return new SuggestedAlbumRenderer(resources, postEventListener, navigationClickListenerProvider.get(), itemView);
            case 2131558520:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new AlbumsAlbumRenderer(resources, navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558521:
                return new AmazonImageRenderer(images, navigationClickListenerProvider.get(), itemView);
            case 2131558523:
                // Delegates to an inner DummyAlbumRenderer on the same view, the renderer that
                // layout 2131558514 uses on its own.
                return new DummyAvatarAlbumRenderer(new DummyAlbumRenderer(itemView), itemView);
            case 2131558524:
                return new CaptionSuggestedHashtagRenderer(itemView);
            case 2131558525:
                // Constructed directly with 300L instead of through postEventListenerProvider. Two
                // later cases do the same, with 300L and 400L.
                postEventListener = new PostEventListener(300L);
                // Bound to the injected Catalog bus, not to eventBus, so this garment's events go
                // to the catalog bus whichever list shows the item.
                postEventListener.setBus(catalogPostable);
                return new CatalogGarmentRenderer(resources, images, postEventListener, itemView);
            case 2131558526:
                return new CatalogGarmentDummyRenderer(itemView);
            case 2131558527:
                return new CatalogSectionRenderer(itemView);
            case 2131558528:
                // sessionPreferences reaches only the closet add, closet garment and uploader look
                // renderers.
                return new ClosetAddRenderer(resources, sessionPreferences, navigationClickListenerProvider.get(), itemView);
            case 2131558529:
                return new ClosetCategoryRenderer(navigationClickListenerProvider.get(), analytics, itemView);
            case 2131558531:
                return new ClosetCategoryDummyRenderer(resources, itemView);
            case 2131558532:
                // setBus returns a PostEventListener, so the listener can be bound and passed in a
                // single expression; several later cases use the same form. ClosetGarmentRenderer
                // also takes images and sessionPreferences.
                return new ClosetGarmentRenderer(resources, images, sessionPreferences, navigationClickListenerProvider.get(), postEventListenerProvider.get().setBus(eventBus), itemView);
            case 2131558533:
                return new ClosetGarmentDummyRenderer(itemView);
            case 2131558534:
                // The layout's root view must be a TextView for this cast to succeed; otherwise
                // getRenderer throws ClassCastException. Later cases cast itemView to ImageView,
                // RecyclerView or EmojiAppCompatTextView under the same rule.
                return new AddMoreClothesSuggestionRenderer(navigationClickListenerProvider.get(), (TextView) itemView);
            case 2131558536:
                return new ClosetResultsLooksTitleRenderer(itemView);
            case 2131558537:
                // Closet result suggestions get images and analytics but no listener, so the
                // caller's eventBus plays no part for this layout.
                return new ClosetResultsSuggestionRenderer(resources, images, analytics, itemView);
            case 2131558538:
                return new ClosetResultsSuggestionDummyRenderer(itemView);
            case 2131558539:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new ClosetSliderTitleRenderer(resources, postEventListener, analytics, itemView);
            case 2131558540:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // This class is also built as the inner part of UploadColorRenderer near the end,
                // again with a listener bound to eventBus.
                return new DiscoverCombineGarment(resources, postEventListener, itemView);
            case 2131558541:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // Takes the same resources and bound listener as the previous case, adding
                // analytics and animations.
                return new DiscoverCombineGarmentRenderer(resources, postEventListener, analytics, animations, itemView);
            case 2131558547:
                return new CurrentProfileEmptyViewRenderer(analytics, itemView);
            case 2131558548:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new UploadCustomBrandRenderer(resources, postEventListener, itemView);
            case 2131558550:
                // The colour is resolved once here with the single-argument getColor, which
                // applies no theme. The renderer receives the int value, not the resource id, and
                // the DiscoverGarmentRenderer case below does the same with the same colour id.
                return new DiscoverBrandRenderer(resources, navigationClickListenerProvider.get(), resources.getColor(2131099988), itemView);
            case 2131558551:
                return new CategoryRenderer(images, resources, animations, analytics, navigationClickListenerProvider.get(), itemView);
            case 2131558552:
                return new DiscoverClosetFeedbackRenderer(resources, itemView);
            case 2131558553:
                // Runs before the renderer is built and only changes the layout params already
                // attached to itemView. It has no effect unless those are
                // StaggeredGridLayoutManager.LayoutParams.
                enableFullSpan(itemView);
                return new DiscoverFillRenderer(itemView);
            case 2131558554:
                postEventListenerProvider.get().setBus(eventBus);
                return new DiscoverGarmentRenderer(resources, navigationClickListenerProvider.get(), resources.getColor(2131099988), itemView);
            case 2131558555:
                return new DiscoverGarmentColorPlaceholderRenderer(itemView);
            case 2131558556:
                return new DiscoverProductRenderer(images, analytics, itemView);
            case 2131558557:
                return new DiscoverProductPlaceholderRenderer(itemView);
            case 2131558558:
                return new EmptySearchIdeaRenderer(analytics, navigationClickListenerProvider.get(), (TextView) itemView);
            case 2131558559:
                return new DiscoverTrendRenderer(resources, images, animations, analytics, navigationClickListenerProvider.get(), itemView);
            case 2131558560:
                return new DummyProductRenderer(itemView);
            case 2131558561:
                postEventListenerProvider.get().setBus(eventBus);
                // The tag editor is the one case that receives resArrays and localizedArrays.
                return new EditTagComponentRenderer(resources, resArrays, localizedArrays, navigationClickListenerProvider.get(), itemView);
            case 2131558562:
                return new EmptyBrandRenderer(itemView);
            case 2131558563:
                // EnsembleRenderer receives fragmentManager and analytics but no listener, so
                // eventBus is not used for this layout.
                return new EnsembleRenderer(resources, images, fragmentManager, analytics, itemView);
            case 2131558564:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // The two- to six-garment ensemble module cases share one pattern: a bound
                // listener plus one navigation listener, with only the renderer class changing.
                // The scheduleable cases further down wrap these same classes around a child view.
                return new EnsemblesModuleTwoGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558565:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new EnsemblesModuleThreeGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558566:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new EnsemblesModuleFourGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558567:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new EnsemblesModuleFiveGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558568:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new EnsemblesModuleSixGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558570:
                return new DummyEnsembleRenderer(itemView);
            case 2131558571:
                return new EnsemblesModuleDummyRenderer(itemView);
            case 2131558573:
                return new FashionistaHistoryRenderer(itemView);
            case 2131558574:
                return new StreamAlbumRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558575:
                return new FindFriendsRationaleRenderer(resources, itemView);
            case 2131558576:
                return new FriendsZeroCaseRenderer(resources, userPreferences, analytics, itemView);
            case 2131558577:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // UserRenderer combines fragmentManager, a bound listener, a navigation listener
                // and userPreferences. SuggestedUserRenderer near the end takes the same set plus
                // analytics.
                return new UserRenderer(resources, fragmentManager, postEventListener, navigationClickListenerProvider.get(), userPreferences, itemView);
            case 2131558579:
                return new DummyFollowableUserRenderer(itemView);
            case 2131558580:
                return new MixNMatchRenderer((ImageView) itemView);
            case 2131558581:
                // Garment events go to both the screen bus and the ensembles bus
                postEventListener = postEventListenerProvider.get();
                // A new BroadcastPostable is created for every renderer of this layout, wrapping
                // the caller's bus and the injected Ensembles bus.
                postEventListener.setBus(new BroadcastPostable(eventBus, ensemblePostable));
                // A second, separately obtained listener bound only to eventBus. Whatever
                // GridGarmentRenderer sends through it reaches the caller's bus alone.
                secondaryEventListener = postEventListenerProvider.get();
                secondaryEventListener.setBus(eventBus);
                // The broadcasting listener is passed first and the caller-bus-only listener
                // second. Swapping them would change which bus each kind of event reaches.
                return new GridGarmentRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, secondaryEventListener, itemView);
            case 2131558582:
                // As in the catalog garment case, the listener is constructed directly with 300L.
                // Here it is bound to eventBus in the same expression and passed along with the
                // tab bar controller, the status bar controller and display.
                postEventListener = new PostEventListener(300L).setBus(eventBus);
                return new HomeEnterClosetRenderer(tabBarController, statusBarController, display, postEventListener, navigationClickListenerProvider.get(), itemView);
            case 2131558583:
                return new AlbumsFromPeopleYouFollowRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558584:
                return new HomeClosetFeedbackRenderer(resources, itemView);
            case 2131558585:
                return new LooksFromPeopleYouFollowRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558586:
                return new HomeSectionRenderer(itemView);
            case 2131558587:
                return new SeeAllRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558589:
                return new TopFashionistasRenderer(resources, images, navigationClickListenerProvider.get(), itemView);
            case 2131558590:
                return new TopSaversRenderer(resources, images, navigationClickListenerProvider.get(), itemView);
            case 2131558591:
                return new LatestAlbumRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558592:
                return new LoadMoreEnsemblesRenderer(postEventListenerProvider.get().setBus(eventBus), (TextView) itemView);
            case 2131558593:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                navigationClickListenerDiscover = navigationClickListenerProvider.get();
                // The look grid combines three renderers on one itemView: image, save component
                // and heartbeat component. navigationClickListenerDiscover is the same object in
                // the save and heartbeat components, while the image renderer and the save
                // component's second listener each get their own provider result.
                // postEventListener goes only to the heartbeat component.
                return new LookGridImageRenderer(new LookImageRenderer(resources, display, navigationClickListenerProvider.get(), itemView), new LookSaveComponentRenderer(userPreferences, navigationClickListenerDiscover, navigationClickListenerProvider.get(), itemView), new LookHeartbeatComponentRenderer(postEventListener, navigationClickListenerDiscover, itemView), itemView);
            case 2131558594:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                navigationClickListenerDiscover = navigationClickListenerProvider.get();
                // The inner LookGridImageRenderer expression repeats the one above, and the saver,
                // uploader and draft cases repeat it again, so a change to the look grid composite
                // has to be made in each copy. Here it is wrapped with an author component that
                // takes its own navigation listener.
                return new LookGridAuthorRenderer(new LookGridImageRenderer(new LookImageRenderer(resources, display, navigationClickListenerProvider.get(), itemView), new LookSaveComponentRenderer(userPreferences, navigationClickListenerDiscover, navigationClickListenerProvider.get(), itemView), new LookHeartbeatComponentRenderer(postEventListener, navigationClickListenerDiscover, itemView), itemView), new LookGridAuthorComponentRenderer(resources, userPreferences, navigationClickListenerProvider.get(), itemView), itemView);
            case 2131558595:
                // Placeholder counterpart of the author look: DummyAuthorLookRenderer wraps a
                // DummyLookRenderer the way the real author renderer wraps the look grid. The
                // saver placeholder below follows the same pattern.
                return new DummyAuthorLookRenderer(new DummyLookRenderer(itemView), itemView);
            case 2131558596:
                return new DummyLookRenderer(itemView);
            case 2131558597:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                navigationClickListenerDiscover = navigationClickListenerProvider.get();
                // Same look grid composite, wrapped with a saver component that takes its own
                // navigation listener instead of the author component.
                return new LookGridSaverRenderer(new LookGridImageRenderer(new LookImageRenderer(resources, display, navigationClickListenerProvider.get(), itemView), new LookSaveComponentRenderer(userPreferences, navigationClickListenerDiscover, navigationClickListenerProvider.get(), itemView), new LookHeartbeatComponentRenderer(postEventListener, navigationClickListenerDiscover, itemView), itemView), new LookGridSaverComponentRenderer(navigationClickListenerProvider.get(), itemView), itemView);
            case 2131558598:
                return new DummySaverLookRenderer(new DummyLookRenderer(itemView), itemView);
            case 2131558600:
                postEventListenerProvider.get().setBus(eventBus);
                return new NotificationRenderer(resources, userPreferences, time, navigationClickListenerProvider.get(), itemView, analytics);
            case 2131558601:
                // Each navigation argument is a separate provider call, not one listener reused.
                // The other notification cases follow the same rule with two or three calls.
                return new AlbumNotificationRenderer(resources, fragmentManager, userPreferences, time, analytics, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558602:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new EditorialAlbumNotificationRenderer(resources, fragmentManager, userPreferences, time, analytics, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), postEventListener, itemView);
            case 2131558603:
                return new EditorialFashionistaNotificationRenderer(resources, userPreferences, time, analytics, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558604:
                return new EditorialLookNotificationRenderer(resources, fragmentManager, userPreferences, time, analytics, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558605:
                return new EditorialSaverNotificationRenderer(resources, userPreferences, time, analytics, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558606:
                return new FashionistaNotificationRenderer(resources, userPreferences, time, analytics, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558607:
                return new FindFriendsAnyFriendsNotificationRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558608:
                return new FindFriendsNoFriendsNotificationRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558609:
                return new LookNotificationRenderer(resources, fragmentManager, userPreferences, time, analytics, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558610:
                // fragmentManager comes after analytics here, a different position from the other
                // notification renderers, because arguments follow each constructor's own order.
                return new LookSavedChildNotificationRenderer(resources, userPreferences, time, analytics, fragmentManager, navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), navigationClickListenerProvider.get(), itemView);
            case 2131558611:
                // Another directly constructed listener, this time with 400L, bound to eventBus
                // inline.
                return new OnboardingAnswerRenderer(resources, new PostEventListener(400L).setBus(eventBus), itemView);
            case 2131558613:
                return new PickedFashionistaLooksRenderer(resources, display, navigationClickListenerProvider.get(), userPreferences, itemView);
            case 2131558614:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                navigationClickListenerUploader = navigationClickListenerProvider.get();
                navigationClickListenerDiscover = navigationClickListenerProvider.get();
                // navigationClickListenerUploader goes both to the inner LookImageRenderer and to
                // the outer UploaderLookRenderer, so the image and the uploader wrapper hold the
                // same listener object. navigationClickListenerDiscover is again shared by the
                // save and heartbeat components.
                return new UploaderLookRenderer(new LookGridAuthorRenderer(new LookGridImageRenderer(new LookImageRenderer(resources, display, navigationClickListenerUploader, itemView), new LookSaveComponentRenderer(userPreferences, navigationClickListenerDiscover, navigationClickListenerProvider.get(), itemView), new LookHeartbeatComponentRenderer(postEventListener, navigationClickListenerDiscover, itemView), itemView), new LookGridAuthorComponentRenderer(resources, userPreferences, navigationClickListenerProvider.get(), itemView), itemView), sessionPreferences, navigationClickListenerUploader, itemView);
            case 2131558615:
                return new DiscoverProductFeedbackRenderer(itemView);
            case 2131558616:
                // ProfileLookRenderer, like PickedFashionistaLooksRenderer, takes display and
                // userPreferences directly instead of going through the look grid composite.
                return new ProfileLookRenderer(resources, display, navigationClickListenerProvider.get(), userPreferences, itemView);
            case 2131558618:
                return new DummyArticleRenderer(resources, itemView);
            case 2131558619:
                return new RecentLooksRenderer(images, resources, animations, analytics, navigationClickListenerProvider.get(), itemView);
            case 2131558621:
                return new ReviewRenderer(itemView);
            case 2131558622:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // Two listeners obtained separately and both bound to eventBus. The first goes to
                // the heartbeat component inside the look grid; the second goes to
                // SaveDraftRenderer itself, together with the logger, which no other case reads.
                secondaryEventListener = postEventListenerProvider.get();
                secondaryEventListener.setBus(eventBus);
                navigationClickListenerDiscover = navigationClickListenerProvider.get();
                return new SaveDraftRenderer(new LookGridImageRenderer(new LookImageRenderer(resources, display, navigationClickListenerProvider.get(), itemView), new LookSaveComponentRenderer(userPreferences, navigationClickListenerDiscover, navigationClickListenerProvider.get(), itemView), new LookHeartbeatComponentRenderer(postEventListener, navigationClickListenerDiscover, itemView), itemView), secondaryEventListener, log, itemView);
            case 2131558623:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new SaveLookAlbumRenderer(resources, postEventListener, itemView);
            case 2131558625:
                return new SaveLookAlbumDummyRenderer(itemView);
            case 2131558626:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new SaveLookSuggestedAlbumRenderer(resources, postEventListener, itemView);
            case 2131558627:
                return new ScheduleNewEnsembleRenderer(userPreferences, navigationClickListenerProvider.get(), itemView);
            case 2131558628:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // ScheduleSelectableRenderer binds to itemView while the module renderer binds to
                // its first child, so itemView must be a ViewGroup with at least one child.
                // Another root type makes the cast throw ClassCastException, and getChildAt(0) on
                // an empty group returns null. Both parts share the one bound postEventListener.
                return new ScheduleableEnsembleTwoGarmentsRenderer(new EnsemblesModuleTwoGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, ((ViewGroup) itemView).getChildAt(0)), new ScheduleSelectableRenderer(resources, postEventListener, itemView), itemView);
            case 2131558629:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // Same structure as the two-garment scheduleable case, with only the wrapper and
                // module classes changing; the four-, five- and six-garment cases follow the same
                // pattern.
                return new ScheduleableEnsembleThreeGarmentsRenderer(new EnsemblesModuleThreeGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, ((ViewGroup) itemView).getChildAt(0)), new ScheduleSelectableRenderer(resources, postEventListener, itemView), itemView);
            case 2131558630:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new ScheduleableEnsembleFourGarmentsRenderer(new EnsemblesModuleFourGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, ((ViewGroup) itemView).getChildAt(0)), new ScheduleSelectableRenderer(resources, postEventListener, itemView), itemView);
            case 2131558631:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new ScheduleableEnsembleFiveGarmentsRenderer(new EnsemblesModuleFiveGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, ((ViewGroup) itemView).getChildAt(0)), new ScheduleSelectableRenderer(resources, postEventListener, itemView), itemView);
            case 2131558632:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new ScheduleableEnsembleSixGarmentsRenderer(new EnsemblesModuleSixGarmentsRenderer(resources, images, navigationClickListenerProvider.get(), postEventListener, ((ViewGroup) itemView).getChildAt(0)), new ScheduleSelectableRenderer(resources, postEventListener, itemView), itemView);
            case 2131558633:
                // Receives navigationClickListenerProvider itself instead of a listener object,
                // leaving the widget to decide how many listeners it takes from it.
                return new SearchIdeasWidgetRenderer(analytics, resources, navigationClickListenerProvider, itemView);
            case 2131558634:
                return new SessionFeedbackRenderer(itemView);
            case 2131558635:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new HorizontalAnswerRenderer(resources, postEventListener, itemView);
            case 2131558636:
                return new ShopRenderer(resources, images, analytics, itemView);
            case 2131558637:
                return new ShopBadgeRenderer(resources, navigationClickListenerProvider.get(), itemView);
            case 2131558638:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new FeaturedShopRenderer(images, resources, postEventListener, itemView);
            case 2131558639:
                return new ShopFeedbackRenderer(resources, itemView);
            case 2131558640:
                return new ShopWidgetRenderer(analytics, images, navigationClickListenerProvider.get(), itemView);
            case 2131558641:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // A SkipEvent is set on the listener before SkipRenderer receives it; no other
                // case presets an event.
                postEventListener.setEvent(new SkipEvent());
                return new SkipRenderer(postEventListener, itemView);
            case 2131558642:
                return new SliderEmptySearchRenderer(itemView);
            case 2131558643:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new SliderTitleRenderer(resources, postEventListener, itemView);
            case 2131558644:
                return new StoreBannerRenderer(itemView);
            case 2131558645:
                // Receives eventBus unchanged and this factory itself, so the carousel has the
                // same layout-id mapping and the same bus available for its own items. The root
                // must be a RecyclerView for the cast to succeed.
                return new StoreCarouselRenderer(resources, eventBus, this, analytics, display, (RecyclerView) itemView);
            case 2131558646:
                return new DemoVideoRenderer(resources, analytics, itemView);
            case 2131558647:
                return new ReviewHeaderRenderer(itemView);
            case 2131558648:
                // As in the DiscoverFillRenderer case, the placeholder is made full span before
                // its renderer is built.
                enableFullSpan(itemView);
                return new StreamLookPlaceholderRenderer(resources, itemView);
            case 2131558649:
                return new SessionRenderer(resources, navigationClickListenerProvider.get(), time, itemView);
            case 2131558650:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // The answer button root must be an EmojiAppCompatTextView, a narrower type than
                // the TextView casts in other cases.
                return new AnswerButtonRenderer(postEventListener, (EmojiAppCompatTextView) itemView);
            case 2131558651:
                return new DummySessionRenderer(resources, itemView);
            case 2131558652:
                // The photo and text message cases each wrap a new StyleSessionMessageRenderer
                // built on the same itemView, so the shared message part receives the same
                // dependencies in both.
                return new StyleSessionPhotoMessageRenderer(new StyleSessionMessageRenderer(resources, time, userPreferences, itemView), itemView);
            case 2131558653:
                postEventListenerProvider.get().setBus(eventBus);
                // ArticleRenderer is the one case that receives purchaser.
                return new ArticleRenderer(resources, analytics, purchaser, navigationClickListenerProvider.get(), itemView);
            case 2131558654:
                return new StyleSessionTextMessageRenderer(new StyleSessionMessageRenderer(resources, time, userPreferences, itemView), itemView);
            case 2131558655:
                return new ClosedSessionMessageRenderer(resources, time, (TextView) itemView);
            case 2131558656:
                return new StylistFeedbackRenderer(resources, (TextView) itemView);
            case 2131558657:
                return new SuggestedAlbumsSectionRenderer(itemView);
            case 2131558658:
                return new AutocompleteSuggestionRenderer(analytics, resources, navigationClickListenerProvider.get(), itemView);
            case 2131558659:
                return new FirstTipRenderer(itemView);
            case 2131558661:
                return new SecondTipRenderer(itemView);
            case 2131558663:
                return new TopSaverAlbumsRenderer(resources, userPreferences, navigationClickListenerProvider.get(), itemView);
            case 2131558664:
                return new TopSearchSeparatorRenderer(itemView);
            case 2131558665:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new UploadBrandRenderer(resources, postEventListener, itemView);
            case 2131558666:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                // One bound listener goes both to the inner DiscoverCombineGarment and to
                // UploadColorRenderer, so both parts post through the same listener object to
                // eventBus.
                return new UploadColorRenderer(new DiscoverCombineGarment(resources, postEventListener, itemView), postEventListener, itemView);
            case 2131558667:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new UploadGarmentRenderer(resources, postEventListener, itemView);
            case 2131558669:
                postEventListener = postEventListenerProvider.get();
                postEventListener.setBus(eventBus);
                return new SuggestedUserRenderer(resources, fragmentManager, postEventListener, navigationClickListenerProvider.get(), userPreferences, analytics, itemView);
            case 2131558670:
                return new AboutTextRenderer(itemView);
            case 2131558671:
                return new AboutTitleRenderer(resources, itemView);
            case 2131558672:
                return new SuggestedHashtagRenderer(resources, navigationClickListenerProvider.get(), analytics, itemView);
            case 2131558673:
                return new ProfileAlbumFillRenderer(itemView);
            case 2131558674:
                return new ProfileLookFillRenderer(itemView);
            default:
                // Any id without a case, including ids that fall between listed ones, yields null.
                // Callers must check for null before using the renderer.
                return null;
        }
    }

    // Makes the item span all columns when laid out in a staggered grid
    void enableFullSpan(View view) {
        // When the params are StaggeredGridLayoutManager.LayoutParams, setFullSpan(true) makes the
        // item take every span; in a two-column grid it occupies both columns. Null params or any
        // other params type fail the instanceof test, so the call does nothing.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        }
    }
}
