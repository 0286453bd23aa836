/*
 * Grid span-size lookup that asks each list item how many of maxSpan columns it occupies; the list
 * reference is read on every call, so later changes to it are seen.
 */
package com.selbenex.common.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selbenex.common.interfaces.DynamicSpan;
import com.belnero.brender.components.Renderable;

import java.util.List;

public class DynamicSpanLookup extends GridLayoutManager.SpanSizeLookup
{
    final List<Renderable> renderables;

    final int maxSpan;

    public DynamicSpanLookup(List<Renderable> renderables, int maxSpan)
    {
        this.renderables = renderables;
        this.maxSpan = maxSpan;
    }

    @Override
    public int getSpanSize(int position)
    {
        if(!renderables.isEmpty())
        {
            // Every item must implement DynamicSpan or the cast throws; an empty list gives each
            // position the full maxSpan width.
            DynamicSpan renderable = (DynamicSpan) renderables.get(position);
            return renderable.getSpanCount(maxSpan);
        }
        return maxSpan;
    }
}
