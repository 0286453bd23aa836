/*
 * Pager adapter that shows a fixed list of already-built views, one per page. The pager asks for a
 * view by position, adds it to its container, and later removes it. It matches pages to the views
 * it holds by identity.
 */
package com.selbenex.common.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    final List<View> views = new ArrayList<View>();

    @Inject
    public ViewPagerAdapter() {
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View view = getView(position);
        // Index 0 puts the page view first among the container's children; the pager lays pages
        // out by position, not by child order.
        collection.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getItemPosition(Object view) {
        // A view missing from the list reports POSITION_NONE, so notifyDataSetChanged makes the
        // pager drop that page.
        return views.contains(view) ? views.indexOf(view) : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The context comes from the first view, so titles can only be asked for once the list
        // holds at least one view.
        Context context = views.get(0).getContext();
        // Position 0 gets one string resource and every other position gets the second.
        String title = context.getString(position == 0 ? 2131886844 : 2131886843);
        return title;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
