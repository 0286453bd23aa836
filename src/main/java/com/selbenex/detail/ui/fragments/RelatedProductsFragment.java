/*
 * Fragment for the related products screen, built from arguments "extra_id" (a garment slug),
 * "extra_color" (a hex value) and "extra_look_id". onCreate loads the garment lists, and
 * getExtensions turns the arguments into a search query plus garment and color slugs for
 * RelatedProductsUiModule. The injected view binds to the inflated layout in onViewCreated and is
 * then handed to the presenter, which is released in onDestroy. Garment and color matching goes
 * through findGarment and findColor, which return placeholder objects with empty fields on a miss.
 */
package com.selbenex.detail.ui.fragments;

import com.selbenex.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selbenex.common.ExtensionsKt;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.injection.LocalBusModule;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.fragments.BaseFragment;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.LocalizedArrays;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.detail.injection.RelatedProductsUiModule;
import com.selbenex.detail.ui.views.RelatedProductsScreenView;
import com.selbenex.model.GarmentType;
import com.selbenex.others.ColorType;
import com.selbenex.others.DiscoverGarmentColorKey;
import com.selbenex.others.DiscoverGarmentColorValue;
import com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter;

import dagger.ObjectGraph;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Related products screen fragment.
 */
public class RelatedProductsFragment extends BaseFragment {
  @Inject RelatedProductsScreenPresenter presenter;
  @Inject RelatedProductsScreenView view;
  @Inject LocalizedArrays localizedArrays;
  @Inject ResArrays resArrays;

  /**
   * Garments as first loaded in onCreate; slugs are matched against this list, and the matching
   * index is then used to read other lists.
   */
  List<GarmentType> originalGarments;

  /**
   * localizedArrays and originalGarments are set before super.onCreate runs, since getExtensions
   * reads both.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    // Replaces any injected LocalizedArrays with one built from this fragment's resources.
    localizedArrays = new LocalizedArrays(getResources());
    originalGarments = localizedArrays.getKnownGarments();
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.screen_related_products, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view must be bound to the layout before the presenter receives it.
    this.view.bind(view);
    presenter.bind(this.view);
  }

  /**
   * Picks the query id from the garment slug and hex color. An unmatched color gives the garment
   * id; a matched color with an unmatched garment gives the color id; when both match, the pair is
   * looked up in the combined garment-color map. Example: color id "c1" and garment id "g2" return
   * the map entry's id for key (c1, g2), or the garment id from toCompatibleGarmentID when there
   * is no such entry.
   */
  private String produceQuery(String idGarmentType, String hexColor) {
    String result;
    Map<DiscoverGarmentColorKey, DiscoverGarmentColorValue> queryMap =
        localizedArrays.getDiscoverGarmentColorQueries();
    GarmentType garmentType = findGarment(idGarmentType);
    String idGarment = garmentType.getId();
    ColorType colorType = findColor(hexColor);
    String idColor = colorType.getId();

    if (StringsKt.nullOrEmpty(idColor)) {
      result = toCompatibleGarmentID(idGarmentType, idGarment);
    } else if (StringsKt.nullOrEmpty(idGarment)) {
      result = idColor;
    } else {
      DiscoverGarmentColorValue item = queryMap.get(new DiscoverGarmentColorKey(idColor, idGarment));
      if (item == null) {
        if (!StringsKt.nullOrEmpty(idGarment)) {
          result = toCompatibleGarmentID(idGarmentType, idGarment);
        } else {
          result = idColor;
        }
      } else {
        result = item.getId();
      }
    }
    return result;
  }

  /**
   * Returns the id of the first original garment whose slug equals idGarmentType; if none matches,
   * idGarment comes back unchanged.
   */
  private String toCompatibleGarmentID(String idGarmentType, String idGarment) {
    for (int i = 0; i < originalGarments.size(); i++) {
      if (originalGarments.get(i).getSlug().equals(idGarmentType)) {
        idGarment = originalGarments.get(i).getId();
        break;
      }
    }
    return idGarment;
  }

  /**
   * The slug is matched in originalGarments, but the result is taken from a fresh getKnownGarments
   * list at the same index, so both lists must share order and length. With no match, or a null
   * slug argument, the placeholder with empty fields is returned.
   */
  private GarmentType findGarment(String idGarmentType) {
    GarmentType result = new GarmentType("", "", "", "");
    List<GarmentType> knownGarments = localizedArrays.getKnownGarments();
    for (int i = 0; i < originalGarments.size(); i++) {
      if (originalGarments.get(i).getSlug().equals(idGarmentType)) {
        result = knownGarments.get(i);
        break;
      }
    }
    return result;
  }

  private ColorType findColor(String hexColor) {
    // Takes the first known color whose hex equals the argument exactly, so callers upper-case the
    // value before the lookup.
    return ExtensionsKt.findOrElse(localizedArrays.getKnownColors(), color -> color.getHex().equals(hexColor), new ColorType("", "", "", ""));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The presenter is released only after the base class has finished its own teardown.
    presenter.release();
  }

  @Override public Analytics.Screens getScreen() {
    return Analytics.Screens.RELATED_PRODUCTS;
  }

  @Override public ToolbarPresenter.Mode getToolbarMode() {
    return ToolbarPresenter.Mode.BACKWARDS;
  }

  /**
   * "extra_id" is read without a default, unlike "extra_color" and "extra_look_id".
   */
  @Override protected Object[] getExtensions(ObjectGraph parentGraph, Bundle savedInstanceState) {
    // The color argument is upper-cased the same way for both the query and the slug lookup, so
    // the two calls resolve the same color.
    return new Object[]{ new LocalBusModule(),
        new RelatedProductsUiModule(produceQuery(
            getArguments().getString("extra_id"),
            getArguments().getString("extra_color", "").toUpperCase()),
            getArguments().getString("extra_look_id", ""),
            findGarment(getArguments().getString("extra_id")).getSlug(),
            findColor(getArguments().getString("extra_color", "").toUpperCase()).getSlug())
    };
  }

  @Override public void configureNavigation() {
    super.configureNavigation();
    // The title is the similar_desc string filled with the garment name, with the first letter
    // capitalized; an unmatched garment fills in an empty name.
    getToolbarPresenter().setTitle(
        StringsKt.capitalizeFirst(getResources().getString(R.string.similar_desc,
            findGarment(getArguments().getString("extra_id")).getName())));
  }

  @Override public boolean getCustomizedOnBackPressed() {
    return false;
  }

  @Override public String getFragmentTag() {
    return "RelatedProducts";
  }

  @Override public boolean hideTabBar() {
    return false;
  }

  @Override public boolean hideToolbar() {
    return false;
  }

  @Override public boolean isEntryFragment() {
    return false;
  }

  @Override public boolean isSingleInstance() {
    return false;
  }
}
