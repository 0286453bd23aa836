package com.selbenex.common.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the pages through fillFragmentList and fillTitleList, which the constructor
 * calls once.
 */
public abstract class PagerAdapter extends FragmentPagerAdapter {
    static String TAG = "PagerAdapter";
    /**
     * Page titles
     */
    protected final List<String> titles = new ArrayList<>();

    /**
     * BaseFragment to load
     */
    protected List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Logger
     */
    protected final Logger log;

    /**
     * Layout Inflater
     */
    final LayoutInflater inflater;

    /**
     * Fragment Manager
     */
    final protected ChicFragmentManager mFragmentManager;

    public PagerAdapter(ChicFragmentManager fragmentManager, Context context, Logger logger) {
        super(fragmentManager.getFragmentManager());
        this.mFragmentManager = fragmentManager;
        this.log = logger;
        this.inflater = LayoutInflater.from(context);
        // These run inside the super constructor chain, before a subclass's own field initializers
        // and constructor body, so they must not rely on subclass fields. Fragments are filled
        // before titles.
        fillFragmentList();
        fillTitleList(context);
    }

    protected abstract void fillFragmentList();

    /**
     * Must add at least one title per fragment, since getPageTitle reads titles at the same index
     * used for fragmentList.
     */
    protected abstract void fillTitleList(Context context);

    /**
     * Get a particular page from the Adapter
     *
     * @param i Index
     * @return Fragment loaded in Viewpager
     */
    @Override
    public Fragment getItem(int i) {

        return fragmentList.get(i);
    }

    /**
     * Get number of fragments
     *
     * @return Fragments count as int
     */
    @Override
    public int getCount() {
        // The page count comes from fragments only. Titles do not affect it.
        return fragmentList.size();
    }

    /**
     * Get title of a page
     *
     * @param i index of fragment
     */
    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }

    public void clear() {

    }
}
