/*
 * Replaces every space in an EditText with an underscore after each change; for example, "a b"
 * becomes "a_b".
 */
package com.selbenex.register.ui.watchers;

import android.text.Editable;
import android.widget.EditText;

import com.selbenex.common.ui.components.TextWatcherAdapter;

public class SpacesTextWatcher extends TextWatcherAdapter {
  final EditText editText;

  public SpacesTextWatcher(EditText editText) {
    this.editText = editText;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // replace would trigger afterTextChanged again on this watcher, so the watcher is detached
    // during the edit.
    this.editText.removeTextChangedListener(this);
    s.replace(0, s.length(), s.toString().replaceAll(" ", "_"));
    this.editText.addTextChangedListener(this);
  }
}
