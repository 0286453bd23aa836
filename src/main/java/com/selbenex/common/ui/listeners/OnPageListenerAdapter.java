/*
 * ViewPager page listener whose callbacks all do nothing, so subclasses override only the ones
 * they need.
 */
package com.selbenex.common.ui.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * Base class to implement {@link ViewPager.OnPageChangeListener}.
 */
public class OnPageListenerAdapter implements ViewPager.OnPageChangeListener
{
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        //NOOP
    }

    @Override
    public void onPageSelected(int position)
    {
        //NOOP

    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        //NOOP
    }
}
