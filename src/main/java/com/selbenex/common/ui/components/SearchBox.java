/*
 * A search field that moves between an idle mode and a focused search mode through short
 * animations, with a third ANIMATING mode while they run. Text edits pass through searchWatcher,
 * which toggles the clear button, strips line breaks and posts a debounced message to the
 * main-thread handler. handleMessage then reports the normalised query to the QueryListener, while
 * submits go straight through onSubmitQuery. The mode and a keep-state flag are saved and
 * restored. The watcher is detached during restore, silent setQuery calls and window detachment,
 * so those text changes produce no query notifications.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.belnero.brender.adapters.RendererAdapter;

import javax.inject.Inject;

/**
 * Renders a search box component with several modes and animations.
 *
 */
public class SearchBox extends RelativeLayout implements Handler.Callback {

    /**
     * Created on the main looper with this view as its callback, so debounced query messages reach
     * handleMessage on the UI thread.
     */
    Handler handler;
    @BindView(R.id.cancel)
    View cancel;
    @BindView(R.id.et_text)
    ChicAutoCompleteTextView text;
    @BindView(R.id.hint)
    View hint;
    @BindView(R.id.iv_placeholder)
    ImageView ivPlaceholder;
    @BindView(R.id.search_clear)
    View searchClear;
    @Inject
    InputMethodManager inputMethodManager;
    @Inject
    ChicRendererFactory factory;
    QueryListener queryListener;
    AnimationListener animationListener;
    /**
     * Only FOCUSED counts as searching; ANIMATING is set while an enter or exit animation runs,
     * and the ordinal is what gets saved, so the order of Mode's constants must stay stable.
     */
    Mode mode = Mode.NOT_FOCUSED;
    boolean advancedAnimations = true;
    /**
     * Written into saved state; when false, restore falls back to NOT_FOCUSED and clears the
     * restored text.
     */
    boolean saveState = true;
    TextWatcherAdapter searchWatcher;

    public SearchBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public SearchBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public SearchBox(Context context) {
        this(context, null);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialize(Context context) {
        ((SelbenexApplication) context.getApplicationContext()).inject(this);
        handler = new Handler(Looper.getMainLooper(), this);
        LayoutInflater.from(context).inflate(2131558466, this, true);
        // Binding must follow inflation, since the @BindView fields are found among the freshly
        // inflated children.
        ButterKnife.bind(this);
        setAdvancedAnimations();
        ivPlaceholder.setColorFilter(getResources().getColor(2131099983), PorterDuff.Mode.SRC_IN);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Makes the box itself a focus candidate ahead of its children, so focus cleared from the
        // text field has a place to go.
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        if (searchWatcher != null)
            text.removeTextChangedListener(searchWatcher);

        searchWatcher = new TextWatcherAdapter() {


            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() == 0) {
                    hideSearchClear();
                } else {
                    showSearchClear();
                }
                // Strip any line breaks typed into the query
                final int length = s.length();
                // Walks from the end so a removal never shifts characters still to be checked, and
                // Math.min keeps i inside the shortened text. For "a\nb": i=3 sees 'b', i=2
                // removes the line break leaving "ab", then i=min(1,2)=1 sees 'a' and the loop
                // stops.
                for (int i = length; i > 0; i = Math.min(i - 1, s.length())) {
                    CharSequence letter = s.subSequence(i - 1, i);
                    if (letter.toString().equals("\n")) {
                        s.replace(i - 1, i, "");
                    }
                }

                // Debounce query change notifications
                handler.removeMessages(1);
                // Dropping any pending message first means only the last change within 300 ms
                // reaches the listener. Typing "a" then "ab" 100 ms apart yields one notification
                // with "ab", 300 ms after the second keystroke.
                Message message = handler.obtainMessage(1);
                message.obj = s.toString();
                int millSeconds = 300;
                handler.sendMessageDelayed(message, millSeconds);
            }
        };
        text.setThreshold(0);

        text.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus while idle starts the enter animation; focus gained while
                // ANIMATING or FOCUSED is ignored.
                if (hasFocus && Mode.NOT_FOCUSED.equals(mode)) {
                    enterSearchMode();
                }
            }
        });
        text.addTextChangedListener(searchWatcher);
        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on the IME search action when no key event comes with it, or on any
                // key-down event such as a hardware Enter. Returning true consumes every action,
                // including those that do not submit.
                if ((event == null && actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    onSubmitQuery();
                }
                return true;
            }
        });
    }

    void setAdvancedAnimations() {
        // Passing null removes layout transitions, so child visibility changes are no longer
        // animated.
        setLayoutTransition(advancedAnimations ? new LayoutTransition() : null);
    }


    void onSubmitQuery() {
        CharSequence text = this.text.getText();
        // Blank or whitespace-only text is never submitted, and with no listener set nothing
        // happens, not even hiding the keyboard.
        if (text != null && TextUtils.getTrimmedLength(text) > 0) {
            if (queryListener != null) {
                // The listener gets the query trimmed but, unlike onQueryChanged, not lower-cased.
                queryListener.onQuerySubmitted(text.toString().trim());
                inputMethodManager.hideSoftInputFromWindow(this.text.getWindowToken(), 0);
                this.text.dismissDropDown();
            }
        }
    }

    public void setAdvancedAnimations(boolean advancedAnimations) {
        this.advancedAnimations = advancedAnimations;
        // Only disabling takes effect at once; enabling is applied at the next call of the
        // no-argument setAdvancedAnimations, such as during restore.
        if (!advancedAnimations)
            setAdvancedAnimations();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The keyboard is hidden whenever state is saved.
        hideKeyboard();
        final Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.status = mode.ordinal();
        ss.save = saveState ? 1 : 0;
        return ss;
    }

    public void showKeyboard() {
        inputMethodManager.showSoftInput(text, 0);
    }

    protected void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(text.getWindowToken(), 0);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        final SavedState ss = (SavedState) state;
        // The watcher is removed before anything is restored, so restored text triggers neither a
        // query notification nor the clear-button animation.
        text.removeTextChangedListener(searchWatcher);
        super.onRestoreInstanceState(ss.getSuperState());
        // With save 0 the saved mode is ignored and the box restarts as NOT_FOCUSED; with save 1 a
        // saved FOCUSED, ordinal 2, comes back as FOCUSED.
        mode = Mode.values()[ss.save == 1 ? ss.status : Mode.NOT_FOCUSED.ordinal()];
        // Transitions stay off while refreshMode changes visibility, so the restored layout
        // appears without animation; setAdvancedAnimations then puts them back if they are
        // enabled.
        setLayoutTransition(null);
        refreshMode(mode);
        setAdvancedAnimations();
        text.showSuggestions(Mode.FOCUSED.equals(mode));
        if (text.hasFocus()) {
            showKeyboard();
            // Posted so the check sees the text after the current restore pass; suggestions open
            // only for an empty field.
            text.post(new Runnable() {
                @Override
                public void run() {
                    if (StringsKt.nullOrEmpty(text.getText().toString())) {
                        showSuggestions();
                    }
                }
            });
        }
        // Clear the restored text if state should not be kept, then reattach the search watcher
        text.addTextChangedListener(new TextWatcherAdapter() {
            // Runs once, on the next text change. It unregisters itself, clears the text when
            // state is not kept, and only then reattaches searchWatcher, so the clearing reaches
            // neither the query listener nor the clear button.
            @Override
            public void afterTextChanged(Editable editable) {
                text.removeTextChangedListener(this);
                if (ss.save == 0) {
                    editable.clear();
                }
                text.addTextChangedListener(searchWatcher);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the watcher from being registered twice when the view is
        // attached again.
        text.removeTextChangedListener(searchWatcher);
        text.addTextChangedListener(searchWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops the watcher and hides suggestions; onAttachedToWindow brings back only
        // the watcher.
        text.removeTextChangedListener(searchWatcher);
        text.showSuggestions(false);
    }

    public void setQueryListener(QueryListener queryListener) {
        this.queryListener = queryListener;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void setSuggestionClickListener(AdapterView.OnItemClickListener listener) {
        text.setOnItemClickListener(listener);
    }

    public void setSuggestionsAdapter(RendererAdapter adapter) {
        text.setAdapter(adapter);
    }

    public void setFilters(InputFilter[] filters) {
        text.setFilters(filters);
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        exitSearchMode(true);
    }

    @OnClick(R.id.search_clear)
    public void clear() {
        text.setText("");
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (queryListener != null) {
            // A null payload becomes an empty query; otherwise " Shoes " arrives as "shoes".
            String s = msg.obj != null ? ((String) msg.obj).toLowerCase().trim() : "";
            queryListener.onQueryChanged(s);
        }
        return true;
    }

    public interface QueryListener {
        void onQueryChanged(String newText);

        void onQuerySubmitted(String query);
    }

    public interface AnimationListener {
        void onFocusingStarted();

        void onFocusingEnded();

        void onClosingStarted(boolean fromCancel);

        void onClosingEnded();
    }

    /**
     * Applies a mode without animation and is used by restore. FOCUSED shows cancel, focuses the
     * field, places the cursor and opens the keyboard; any other mode, ANIMATING included, gets
     * the idle layout.
     */
    protected void refreshMode(Mode mode) {
        if (Mode.FOCUSED.equals(mode)) {
            cancelVisibility(View.VISIBLE);
            text.requestFocus();
            text.setSelection(StringsKt.nullOrEmpty(text.getText().toString()) ? 0 : text.getText().length() - 1);
            showKeyboard();

        } else {
            cancel.requestFocus();
            cancelVisibility(View.GONE);
            text.setText("");
            text.clearFocus();
            clearFocus();
            hideKeyboard();
        }
    }

    private void cancelVisibility(int visibility) {
        cancel.setVisibility(visibility);
    }

    public void enterSearchMode() {
        // Only an already FOCUSED box returns early, so a call while ANIMATING still starts a new
        // animation.
        if (mode.equals(Mode.FOCUSED)) return;
        int w = getResources().getDimensionPixelSize(2131165329);
        int x = text.getLeft();
        int offset = w / 4;
        // The placeholder's translation animation mainly drives timing. Its start callback sets
        // ANIMATING, shows cancel and suggestions and hides the hint; its end callback sets
        // FOCUSED.
        ivPlaceholder.animate().translationX(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null)
                    animationListener.onFocusingStarted();
                mode = Mode.ANIMATING;
                cancelVisibility(View.VISIBLE);
                text.showSuggestions(true);
                hint.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mode = Mode.FOCUSED;
                if (animationListener != null) {
                    // onFocusingEnded fires 300 ms after the 300 ms animation ends, about 600 ms
                    // after it starts. It fires only if a listener was set when the animation
                    // ended, and the listener is checked again because it may have been set to
                    // null in the meantime.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            text.requestFocus();
                            if (animationListener != null)
                                animationListener.onFocusingEnded();
                        }
                    }, 300);
                }
            }
        }).setDuration(300).setInterpolator(PathInterpolatorCompat.create(0.165f, 0.84f, 0.44f, 1f)).start();
    }

    public void exitSearchMode() {
        exitSearchMode(false);
    }

    /**
     * internal reaches the listener as fromCancel: true from the cancel button, false from the
     * no-argument overload.
     */
    public void exitSearchMode(final boolean internal) {
        // Only an idle box returns early, so an exit can start while an enter animation is
        // running.
        if (mode.equals(Mode.NOT_FOCUSED)) return;
        // Same placeholder-driven timing as enterSearchMode but over 240 ms. The start callback
        // releases text, focus and keyboard, and the end callback sets NOT_FOCUSED.
        ivPlaceholder.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

                text.showSuggestions(false);
                // While searchWatcher is attached, clearing the text here passes through it, so
                // the query listener receives an empty query 300 ms later.
                text.setText("");
                if (animationListener != null)
                    animationListener.onClosingStarted(internal);
                mode = Mode.ANIMATING;
                cancelVisibility(View.GONE);
                text.clearFocus();
                clearFocus();
                hideKeyboard();
                hint.setVisibility(StringsKt.nullOrEmpty(getQuery()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mode = Mode.NOT_FOCUSED;
                if (animationListener != null)
                    animationListener.onClosingEnded();
            }
        }).setDuration(240).setInterpolator(PathInterpolatorCompat.create(0.165f, 0.84f, 0.44f, 1f)).start();
    }

    enum Mode {
        NOT_FOCUSED, ANIMATING, FOCUSED,
    }

    /**
     * Empty implementations, so callers override only the callbacks they need.
     */
    public static class AnimationListenerAdapter implements AnimationListener {

        @Override
        public void onFocusingStarted() {
        }

        @Override
        public void onFocusingEnded() {

        }

        @Override
        public void onClosingStarted(boolean fromCancel) {

        }

        @Override
        public void onClosingEnded() {

        }
    }

    /**
     * Carries the mode ordinal and the keep-state flag on top of the superclass state.
     */
    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int status;
        int save;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Fields are read in the same order writeToParcel writes them; changing one order
            // without the other corrupts restored state.
            status = in.readInt();
            save = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(status);
            out.writeInt(save);
        }
    }


    public void submitQuery(String text) {
        // With the watcher attached, setting the text also schedules a debounced onQueryChanged
        // for the same text after the immediate submit.
        this.text.setText(text);
        onSubmitQuery();
    }

    public void showSuggestions() {
        // Opens the dropdown only when the text view reports it can show suggestions.
        if (text.canShowSuggestions())
            text.showDropDown();
    }

    public String getQuery() {
        // Returns "" before binding or for empty text, otherwise the lower-cased, trimmed text,
        // matching what handleMessage reports.
        return text == null || StringsKt.nullOrEmpty(text.getText().toString()) ? "" : text.getText().toString().toLowerCase().trim();
    }

    public void setQuery(String query, boolean notifyListener) {
        if (hint != null)
            hint.setVisibility(StringsKt.nullOrEmpty(query) ? View.VISIBLE : View.GONE);
        // For a silent update the watcher is detached around setText, so neither a query message
        // nor the clear-button animation follows.
        if (!notifyListener)
            text.removeTextChangedListener(searchWatcher);
        text.setText(query);
        if (!notifyListener)
            text.addTextChangedListener(searchWatcher);
    }

    public boolean isSearching() {
        return Mode.FOCUSED.equals(mode);
    }

    void showSearchClear() {
        // Runs on every text change, so each call restarts the fade and replaces the previous
        // animation listener.
        searchClear.animate().alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                searchClear.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    void hideSearchClear() {
        searchClear.animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                searchClear.setVisibility(View.GONE);
            }
        }).start();
    }
}
