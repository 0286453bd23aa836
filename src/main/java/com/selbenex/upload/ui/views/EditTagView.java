/*
 * Shows a tag being edited as a vertical RecyclerView list of three EditTagComponent rows built
 * from one Tag, and navigates back to the tag screen of the current look. The element list and the
 * adapter are passed in together, so setTag changes the list the adapter reads and then notifies
 * it. setIds must run before setTag and back, because both read lookId and tagId; bind must run
 * before the list can be shown.
 */
package com.selbenex.upload.ui.views;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.navigation.TagNavigator;
import com.selbenex.model.Tag;
import com.selbenex.presenters.EditTagPresenter;
import com.selbenex.upload.ui.model.EditTagComponent;
import com.belnero.brender.components.Renderable;

import java.util.List;

/**
 * View for the edition of tag.
 */
public class EditTagView implements EditTagPresenter.View {

  /**
   * Backing list shared with the adapter; setTag replaces its contents.
   */
  final List<Renderable> elements;
  final RecyclerView.Adapter adapter;
  final ChicFragmentManager fragmentManager;
  final Resources resources;

  Unbinder unbinder;
  @BindView(R.id.gvData)
  RecyclerView gvData;

  String lookId;
  int tagId;

  public EditTagView(List<Renderable> elements, RecyclerView.Adapter adapter,
      ChicFragmentManager fragmentManager, Resources resources) {
    this.elements = elements;
    this.adapter = adapter;
    this.fragmentManager = fragmentManager;
    this.resources = resources;
  }

  public void bind(View v) {
    unbinder = ButterKnife.bind(this, v);

    this.gvData.setLayoutManager(new LinearLayoutManager(this.gvData.getContext(), LinearLayoutManager.VERTICAL, false));
    this.gvData.setBackgroundResource(R.color.smokey_white);

    // Draws a divider between rows using the separator drawable instead of the theme's default
    // divider.
    final DividerItemDecoration separator = new DividerItemDecoration(this.gvData.getContext(), DividerItemDecoration.VERTICAL);
    separator.setDrawable(resources.getDrawable(R.drawable.separator));
    this.gvData.addItemDecoration(separator);

    this.gvData.setAdapter(adapter);
  }

  @Override
  public void release() {

  }

  public void setIds(String lookId, int id) {
    this.lookId = lookId;
    this.tagId = id;
  }

  @Override
  public void back() {
    this.fragmentManager.navigate(new TagNavigator(lookId));
  }

  @Override
  public void setTag(Tag content) {
    // Clearing first means repeated setTag calls always leave exactly three rows rather than
    // appending. The rows share the same tag and ids and differ only in their title string
    // resource.
    this.elements.clear();

    this.elements.add(new EditTagComponent(content, lookId, tagId,
        R.string.upload_tags_edit_brand));
    this.elements.add(new EditTagComponent(content, lookId, tagId,
        R.string.advice_select_model));
    this.elements.add(new EditTagComponent(content, lookId, tagId,
        R.string.upload_tags_edit_products));

    // Full refresh, since the whole list was replaced.
    this.adapter.notifyDataSetChanged();
  }
}
