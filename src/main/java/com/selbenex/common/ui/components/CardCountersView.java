/*
 * Row of three counter cells, each a container holding a title and an info text. initialize
 * inflates and binds the cells and draws a divider between children. setInfo fills one cell by
 * position and hides it for one specific pair of values, and setOnClickListener attaches a
 * listener to a single cell's container.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

public class CardCountersView extends LinearLayout {

    /**
     * The three lists are indexed alike, so position i in each refers to the same cell and valid
     * positions are 0 to 2.
     */
    @BindViews({R.id.viewCardCounters_llContainer1, R.id.viewCardCounters_llContainer2, R.id.viewCardCounters_llContainer3})
    List<View> vContainers;

    @BindViews({R.id.viewCardCounters_tvInfo1, R.id.viewCardCounters_tvInfo2, R.id.viewCardCounters_tvInfo3})
    List<TextView> tvInfos;

    @BindViews({R.id.viewCardCounters_tvTitle1, R.id.viewCardCounters_tvTitle2, R.id.viewCardCounters_tvTitle3})
    List<TextView> tvTitles;

    public CardCountersView(Context context) {
        this(context, null);
    }

    public CardCountersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardCountersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(21)
    public CardCountersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /* Private Methods. */

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(2131558450, this);
        ButterKnife.bind(this);
        // Dividers are drawn only between child views, not before the first or after the last.
        setDividerDrawable(getResources().getDrawable(2131230977));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /* Public Methods */

    public void setInfo(int position, String title, String info) {
        tvTitles.get(position).setText(title);
        tvInfos.get(position).setText(info);
        // The cell is hidden only when title is exactly "0" and info equals a string resource. Any
        // other pair makes it visible again, so a cell hidden earlier reappears once it is set to
        // other values.
        int visibility = "0".equals(title) && getResources().getString(2131886741).equals(info) ? View.GONE : View.VISIBLE;
        vContainers.get(position).setVisibility(visibility);
    }

    /**
     * This overload takes a cell position and sets the listener on that cell's container, not on
     * the whole view. A position outside 0 to 2 throws from List.get.
     */
    public void setOnClickListener(int position, OnClickListener listener) {
        vContainers.get(position).setOnClickListener(listener);
    }

}
