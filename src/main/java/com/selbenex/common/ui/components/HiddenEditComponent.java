/*
 * Compound edit bar that inflates its own layout, starts shifted above its position by the hidden
 * label height, and keeps its action button enabled only while the text field is non-empty.
 * Pressing the keyboard's done action or Enter clicks the button, so the caller's action listener
 * handles both. It also stores a HiddenComponentState and the previous ToolbarPresenter mode for
 * its callers; this code only sets their initial values.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.selbenex.R;
import com.selbenex.common.HiddenComponentState;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.google.android.material.textfield.TextInputLayout;

public class HiddenEditComponent extends RelativeLayout {

    InputMethodManager inputMethodManager;
    HiddenComponentState status = HiddenComponentState.HIDDEN;
    ToolbarPresenter.Mode previousMode = ToolbarPresenter.Mode.NORMAL;
    @BindView(R.id.rl_container) View rlContainer;
    @BindView(R.id.et_text) EditText etText;
    @BindView(R.id.bt_action) Button btAction;
    @BindView(R.id.til_text) TextInputLayout tilText;

    /**
     * This constructor skips initialize, so no layout is inflated and the bound fields stay null;
     * the accessors below check for null and fall back to defaults.
     */
    public HiddenEditComponent(Context context) {
        super(context, null);
    }

    public HiddenEditComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public HiddenEditComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public HiddenEditComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    void initialize() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.w_component_hidden_edit_text, this, true);
        // Binding with this view as target also wires onEditorAction to et_text.
        ButterKnife.bind(this);
        etText.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                btAction.setEnabled(s.length() > 0);
            }
        });
        // Sets the starting enabled state, since the watcher runs only on later text changes.
        btAction.setEnabled(etText.getText().length() > 0);
        inputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Always start up hidden, and offstage.
        setTranslationY(-getResources().getDimensionPixelSize(R.dimen.hidden_edit_label_height));
    }

    public String getText() {
        // Returns the trimmed text, so whitespace-only input reads as an empty string; it is also
        // empty before initialize.
        return etText != null ? etText.getText().toString().trim() : "";
    }

    public void setText(String text) {
        if (etText != null) {
            etText.setText(text);
        }
    }

    public ToolbarPresenter.Mode getPreviousMode() {
        return previousMode;
    }

    public void setPreviousMode(ToolbarPresenter.Mode previousMode) {
        this.previousMode = previousMode;
    }

    public HiddenComponentState getStatus() {
        return status;
    }

    public void setHint(int resourceId) {
        setHint(getResources().getString(resourceId));
    }

    public void setHint(String hint) {
        if (etText != null) {
            etText.setHint(hint);
        }
    }

    public void setButtonText(int resourceId) {
        setButtonText(getResources().getString(resourceId));
    }

    public void setButtonText(String buttonText) {
        if (btAction != null) {
            btAction.setText(buttonText);
        }
    }

    public void setActionListener(OnClickListener listener) {
        if (btAction != null) {
            btAction.setOnClickListener(listener);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus goes to the text field rather than to this layout; with no field, it reports
        // success.
        return etText != null ? etText.requestFocus() : true;
    }

    @Override
    public IBinder getWindowToken() {
        // Returns the text field's window token, or null before initialize.
        return etText != null ? etText.getWindowToken() : null;
    }

    @Override
    public void setVisibility(int visibility) {
        // Keeps the inner container's visibility in step with this view's; the null check covers
        // calls made before the views are bound.
        super.setVisibility(visibility);
        if (rlContainer != null) {
            rlContainer.setVisibility(visibility);
        }
    }

    @OnEditorAction({R.id.et_text})
    public boolean onEditorAction(EditText editText, int actionId, KeyEvent event) {
        // A done action from the keyboard or an Enter key event triggers the button's click and
        // consumes the event. Other actions fall through so the editor handles them, and so does
        // any action while the button is unbound.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (btAction != null) {
                btAction.performClick();
                return true;
            }
        }
        return false;
    }
}
