/*
 * Binds the save button of EditorialLookNotificationRenderer on top of the parent's look bindings.
 * On unbind, it clears the button before the parent clears its own fields.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

public class EditorialLookNotificationRenderer_ViewBinding extends LookNotificationRenderer_ViewBinding {
  private EditorialLookNotificationRenderer target;

  public EditorialLookNotificationRenderer_ViewBinding(EditorialLookNotificationRenderer target,
      View source) {
    super(target, source);

    this.target = target;

    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  public void unbind() {
    EditorialLookNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.btSave = null;

    super.unbind();
  }
}
