/*
 * Builds a pager of six garment pages, each a GarmentPageFragment whose arguments come from a
 * GarmentsNavigator built with the same look id, tag id and edition flag, plus the page's own
 * index. The constructor fills the page list itself through the private two-argument overload, so
 * the three fields must be assigned before that call. Titles are added in the same order as the
 * page indexes, so position i pairs title i with page i. clear() removes every page from the
 * fragment manager in one transaction.
 */
package com.selbenex.upload.ui.components;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selbenex.R;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.adapters.PagerAdapter;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.navigation.GarmentsNavigator;
import com.selbenex.upload.ui.fragments.GarmentPageFragment;

/**
 * Pager adapter holding one {@link GarmentPageFragment} per garment page.
 */
public class GarmentsAdapter extends PagerAdapter {

    final boolean edition;
    final String lookId;
    final int tagId;

    public GarmentsAdapter(ChicFragmentManager fragmentManager,
                           Context context,
                           Logger logger,
                           String lookId,
                           int tagId,
                           boolean edition) {
        super(fragmentManager, context, logger);
        this.lookId = lookId;
        this.tagId = tagId;
        // edition must be set before fillFragmentList runs, because that method reads the field
        // rather than taking it as an argument.
        this.edition = edition;
        fillFragmentList(lookId, tagId);
    }

    @Override
    protected void fillTitleList(Context context) {
        // Titles are only added when the list is empty, so a repeated call leaves the six existing
        // titles in place instead of adding duplicates.
        if (titles.isEmpty()) {
            titles.add(context.getString(R.string.tag_garment_shoes));
            titles.add(context.getString(R.string.tag_garment_denim));
            titles.add(context.getString(R.string.tag_garment_outerwear));
            titles.add(context.getString(R.string.tag_garment_clothing));
            titles.add(context.getString(R.string.tag_garment_jewelry));
            titles.add(context.getString(R.string.tag_garment_accesories));
        }
    }

    private void fillFragmentList(String lookId, int tagId) {
        if (fragmentList.isEmpty()) {
            // Six pages match the six titles above: index 0 is shoes and index 5 is accessories.
            for (int i = 0; i < 6; i++) {
                GarmentPageFragment garmentPageFragment = new GarmentPageFragment();
                // A navigator is built for each page, so every page gets its own bundle before its
                // index is written into it.
                Bundle bundle = new GarmentsNavigator(lookId, tagId, edition).getArguments();
                // Each page is told its index, 0 to 5, under "extra_page".
                bundle.putInt("extra_page", i);
                garmentPageFragment.setArguments(bundle);
                fragmentList.add(garmentPageFragment);
            }
        }
    }

    @Override
    protected void fillFragmentList() {
        // Do nothing
    }

    @Override
    public void clear() {
        // Each fragment is detached and then removed inside a single transaction, so all pages
        // leave together.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.detach(fragment);
            transaction.remove(fragment);
        }
        try {
            // If the commit throws IllegalStateException, the exception is dropped and the
            // fragments stay attached.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Do nothing
        }
    }
}
