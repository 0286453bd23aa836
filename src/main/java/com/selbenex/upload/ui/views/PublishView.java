/*
 * Runs the publish screen for one draft look: it shows the draft cover image, lets the user write
 * a caption with hashtag autocompletion, and displays the merged hashtags from the draft's tags
 * and caption. Typing a trailing hashtag posts an OnHashtagSuggestedEvent on the bus; the reply
 * comes back through addSuggestions, which fills the list behind the dropdown adapter. populate
 * must follow bind, because it configures the bound caption field.
 */
package com.selbenex.upload.ui.views;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.services.UploadService;
import com.selbenex.common.ui.components.LookImage;
import com.selbenex.common.ui.components.SpaceTokenizer;
import com.selbenex.common.ui.components.TextWatcherAdapter;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.navigation.BlogNavigator;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.common.utils.Images;
import com.selbenex.events.BlogClickedEvent;
import com.selbenex.events.OnHashtagSuggestedEvent;
import com.selbenex.model.Hashtag;
import com.selbenex.model.LookDraft;
import com.selbenex.model.Tag;
import com.selbenex.presenters.upload.PublishPresenter;
import com.selbenex.upload.ui.model.CaptionSuggestedHashtag;
import com.belnero.brender.adapters.RendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Default View for publishing new post. Choose Caption and Hashtags
 */
public class PublishView implements PublishPresenter.View {

  /**
   * Finding all hashtags.
   */
  public static final Pattern HASHTAG_EXTRACTION_PATTERN = Pattern.compile("#(\\S+)");

  /**
   * Trigger to open autocompletion of hashtags suggesting.
   */
  public static final Pattern HASHTAG_TRIGGER_PATTERN = Pattern.compile("#\\S*$");

  final Resources resources;
  final Postable bus;
  final UserPreferences preferences;
  final RendererAdapter adapter;
  /**
   * The adapter renders this same list, so addSuggestions edits it in place and then notifies the
   * adapter.
   */
  final List<Renderable> suggestions;
  final ToolbarPresenter toolbarPresenter;
  final ChicFragmentManager fragmentManager;
  final SnackbarBuilder snackbarBuilder;
  final InputMethodManager inputMethodManager;
  final Analytics analytics;

  @BindView(R.id.ivLook)
  LookImage ivLook;
  @BindView(R.id.tvHashtags)
  TextView tvHashtags;
  @BindView(R.id.tvBlog)
  TextView tvBlog;
  @BindView(R.id.etCaption)
  AppCompatMultiAutoCompleteTextView etCaption;
  @BindView(R.id.ivIndicator)
  ImageView ivIndicator;

  final String lookId;
  Unbinder unbinder;

  /**
   * Set true by a blog tap and reset to false by goToBlog.
   */
  private boolean blogClicked;

  public PublishView(Postable bus, Resources resources, UserPreferences preferences,
      RendererAdapter adapter, List<Renderable> renderables, ToolbarPresenter toolbarPresenter,
      ChicFragmentManager fragmentManager, SnackbarBuilder snackbarBuilder,
      InputMethodManager inputMethodManager, Analytics analytics, String id) {
    this.bus = bus;
    this.resources = resources;
    this.preferences = preferences;
    this.adapter = adapter;
    this.suggestions = renderables;
    this.toolbarPresenter = toolbarPresenter;
    this.fragmentManager = fragmentManager;
    this.snackbarBuilder = snackbarBuilder;
    this.inputMethodManager = inputMethodManager;
    this.analytics = analytics;
    this.lookId = id;
  }

  public void bind(View v) {
    unbinder = ButterKnife.bind(this, v);
    this.ivIndicator.setImageDrawable(
        VectorDrawableCompat.create(resources, R.drawable.circle_white, null));
    ivLook.setRatio(1.4666f);
    this.etCaption.requestFocus();
  }

  @Override
  public void returnToProfile() {
    inputMethodManager.hideSoftInputFromWindow(etCaption.getWindowToken(), 0);
    fragmentManager.navigate(new ProfileNavigator(preferences.getUsername(), true));
  }

  public void back() {
    fragmentManager.chicPopBackStack(R.id.vpMain);
  }

  @Override
  public void goToBlog() {
    blogClicked = false;
    fragmentManager.navigate(new BlogNavigator(lookId));
  }

  @Override
  public void release() {
    // Both calls use bound views, so they must come before safeUnbind, which clears those fields.
    Glide.with(ivLook).clear(ivLook);
    inputMethodManager.hideSoftInputFromWindow(etCaption.getWindowToken(), 0);
    ExtensionsKt.safeUnbind(unbinder);
  }

  @Override
  public void populate(final LookDraft content) {
    ivLook.loadPublishCover(Images.generateUriLocationOfDraft(ivLook.getContext(), lookId));
    // The space tokenizer makes completion work on the word after the last space instead of on the
    // whole text.
    etCaption.setAdapter(adapter);
    etCaption.setThreshold(0);
    etCaption.setTokenizer(new SpaceTokenizer());
    etCaption.setImeOptions(0);

    etCaption.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // With IME options set to 0, an action id of 0 appends '#' to start a new hashtag;
        // returning true consumes every editor action.
        if (actionId == 0) {
          etCaption.append("#");
        }
        return true;
      }
    });

    etCaption.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text and a null draft are skipped. Example: the text 'look #su' matches the
        // trigger as '#su', so the event carries 'su'; a lone trailing '#' sends an empty query,
        // and 'look #su ' sends nothing because the hashtag must end the text.
        if (content != null && !StringsKt.nullOrEmpty(s.toString())) {
          updateTags(content.getTags(), s.toString());
          Matcher matcher = HASHTAG_TRIGGER_PATTERN.matcher(s.toString());
          if (matcher.find()) {
            bus.post(new OnHashtagSuggestedEvent(matcher.group().replaceAll("#", "")));
          }
        }
      }
    });

    // Choosing a suggestion rewrites the caption, so the hashtag summary is rebuilt from the new
    // text.
    etCaption.setOnItemClickListener((parent, view, position, id) -> updateTags(content.getTags(),
        getCaption()));

    // The watcher is already attached, so this setText also runs it, which updates the tags and
    // may post a suggestion event.
    etCaption.setText(content.getCaption());
    // Puts the cursor at the end of the loaded caption, or at 0 when it is empty.
    etCaption.setSelection(StringsKt.nullOrEmpty(getCaption()) ? 0 : content.getCaption().length());
    tvBlog.setText(content.getBlog());
    // Needed for an empty caption, which the watcher skips; the empty string keeps a null caption
    // away from the matcher.
    updateTags(content.getTags(), StringsKt.nullOrEmpty(content.getCaption()) ? "" : content.getCaption());
    inputMethodManager.showSoftInput(etCaption, 0);
  }

  void updateTags(List<Tag> tags, String caption) {
    // The HashSet merges duplicates, so a tag slug 'red' and a caption word '#red' show once;
    // output order follows the set's iteration, not the caption.
    final Set<String> uniqueHashtags = new HashSet<>();
    final StringBuilder hashtags = new StringBuilder();
    for (int i = 0; i < tags.size(); i++) {
      final Tag tag = tags.get(i);
      if (tag.isBrandValid()) {
        uniqueHashtags.add(tag.getBrand().getSlug());
      }
      if (tag.isGarmentValid()) {
        uniqueHashtags.add(tag.getGarment().getSlug());
      }
    }
    // Example: the caption 'new #red #blue' yields 'red' and 'blue', each group with its leading
    // '#' cut off.
    Matcher matcher = HASHTAG_EXTRACTION_PATTERN.matcher(caption);
    while (matcher.find()) {
      uniqueHashtags.add(matcher.group().substring(1));
    }
    // Each entry becomes '#slug ', so the text ends in a space and is empty when there are no tags
    // or hashtags.
    for (String hashtag : uniqueHashtags) {
      hashtags
        .append("#")
        .append(hashtag)
        .append(" ");
    }
    this.tvHashtags.setText(hashtags);
  }

  @OnClick(R.id.llBlog)
  public void onBlogClicked() {
    blogClicked = true;
    bus.post(new BlogClickedEvent());
  }

  @Override
  public String getCaption() {
    return etCaption.getText().toString();
  }

  @Override
  public void addSuggestions(String query, List<? extends Hashtag> tags) {
    // Old suggestions are cleared and the adapter notified first, so nothing stale shows even when
    // this result is dropped.
    suggestions.clear();
    adapter.notifyDataSetChanged();
    Matcher matcher = HASHTAG_TRIGGER_PATTERN.matcher(etCaption.getText().toString());
    // Results are kept only if their query still equals the trailing hashtag being typed. Example:
    // a reply for 'su' that arrives after the text became '#sum' fails this check and leaves the
    // list empty.
    if (matcher.find() && matcher.group().replaceAll("#", "").equals(query)) {
      for (Hashtag tag : tags) {
        suggestions.add(new CaptionSuggestedHashtag(tag, query));
      }
      adapter.notifyDataSetChanged();
      etCaption.showDropDown();
    }
  }

  @Override
  public void publish() {
    // Starts the upload service with an intent for this look and the same draft image URI used for
    // the cover.
    ivLook.getContext().startService(UploadService.Companion.uploadPhoto(ivLook.getContext(), lookId,
        Images.generateUriLocationOfDraft(ivLook.getContext(), lookId)));
  }
}
