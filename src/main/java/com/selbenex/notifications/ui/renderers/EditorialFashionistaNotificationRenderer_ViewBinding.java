/*
 * Binds the three look image views of EditorialFashionistaNotificationRenderer into its ivLooks
 * list after the parent binding has filled the inherited fields. On unbind, it clears that list
 * before delegating to the parent.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.view.View;

import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableLookImage;

public class EditorialFashionistaNotificationRenderer_ViewBinding extends FashionistaNotificationRenderer_ViewBinding {
  private EditorialFashionistaNotificationRenderer target;

  public EditorialFashionistaNotificationRenderer_ViewBinding(
      EditorialFashionistaNotificationRenderer target, View source) {
    super(target, source);

    this.target = target;

    // The list keeps id order, with iv_like_0 first. Each lookup is required and throws on a
    // missing view, so the null filtering never drops an entry and the list holds three items.
    target.ivLooks = Utils.listFilteringNull(
        Utils.<ClickableLookImage>findRequiredViewAsType(source, R.id.iv_like_0, "field 'ivLooks'", ClickableLookImage.class),
        Utils.<ClickableLookImage>findRequiredViewAsType(source, R.id.iv_like_1, "field 'ivLooks'", ClickableLookImage.class),
        Utils.<ClickableLookImage>findRequiredViewAsType(source, R.id.iv_like_2, "field 'ivLooks'", ClickableLookImage.class));
  }

  @Override
  public void unbind() {
    EditorialFashionistaNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLooks = null;

    super.unbind();
  }
}
