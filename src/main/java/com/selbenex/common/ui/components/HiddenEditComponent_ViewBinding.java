/*
 * Connects a HiddenEditComponent to the views of its inflated layout. The constructor finds the
 * button, text input layout, edit text and container by id and writes them into the target's
 * fields. It also routes editor actions from the edit text to the target's onEditorAction. unbind
 * undoes this once, clearing the fields and the listener.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class HiddenEditComponent_ViewBinding implements Unbinder {
    private HiddenEditComponent target;

    /**
     * Kept so unbind can still detach the editor action listener after the target's etText field
     * has been nulled.
     */
    private View etTextView;

    public HiddenEditComponent_ViewBinding(HiddenEditComponent target, View source) {
        this.target = target;

        View view;
        target.btAction = Utils.findRequiredViewAsType(source, R.id.bt_action, "field 'btAction'", Button.class);
        target.tilText = Utils.findRequiredViewAsType(source, R.id.til_text, "field 'tilText'", TextInputLayout.class);
        // Looked up as a plain View first because the same view serves both the field and the
        // listener; ButterKnife throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.et_text, "field 'etText' and method 'onEditorAction'");
        target.etText = Utils.castView(view, R.id.et_text, "field 'etText'", EditText.class);
        etTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The target's return value is passed back as whether the action was consumed.
                return target.onEditorAction(Utils.castParam(textView, "onEditorAction", 0, "onEditorAction", 0, EditText.class), actionId, event);
            }
        });
        target.rlContainer = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
    }

    @Override
    public void unbind() {
        HiddenEditComponent target = this.target;
        // A second unbind throws here, because the first call already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btAction = null;
        target.tilText = null;
        target.etText = null;
        target.rlContainer = null;

        ((TextView) etTextView).setOnEditorActionListener(null);
        etTextView = null;
    }
}
