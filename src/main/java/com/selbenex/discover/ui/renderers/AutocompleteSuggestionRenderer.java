/*
 * Shows one autocomplete suggestion as a tinted text chip in a RecyclerView row and turns a tap
 * into two analytics events followed by navigation. The constructor loads a text-color array and a
 * background-resource array once, and render indexes both with the suggestion's color value.
 * hookUpListeners configures the shared NavigationClickListener with a HashtagsNavigator, and the
 * tap handler set in render then hands off to that listener.
 */
package com.selbenex.discover.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.HashtagsNavigator;
import com.selbenex.common.utils.ResourcesKt;
import com.selbenex.discover.ui.model.AutocompleteSuggestion;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class AutocompleteSuggestionRenderer extends RecyclerView.ViewHolder implements Renderer<AutocompleteSuggestion> {

    final NavigationClickListener listener;
    final Analytics analytics;
    final int[] colors;
    final int[] backgrounds;


    public AutocompleteSuggestionRenderer(Analytics analytics, Resources resources, NavigationClickListener listener, View itemView) {
        super(itemView);
        this.analytics = analytics;
        this.listener = listener;
        // colors and backgrounds work as parallel arrays: one getColor() index picks a text color
        // from the first and a background drawable from the second, so both need an entry for
        // every color index a suggestion can carry.
        colors = resources.getIntArray(2130903051);
        backgrounds = ResourcesKt.getIds(resources, 2130903050);
    }

    @Override
    public void hookUpListeners(AutocompleteSuggestion renderable) {
        listener.setConfiguration(new HashtagsNavigator(renderable.getId(),renderable.getSearch(),renderable.isAHashtag(), Analytics.Drivers.SLIDER));
    }

    @Override
    public void render(AutocompleteSuggestion renderable, int position, boolean selected, boolean changed) {
        ((TextView)itemView).setText(renderable.getName());
        // A new debounced listener is installed on every render, so it captures this bind's
        // renderable and position, and the position logged by logCorrelationTapped is the one from
        // this bind.
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AutocompleteSuggestionRenderer.this.analytics.logDiscoverSearchPerformedByHashtag(renderable.getName(),renderable.getName(), Analytics.Drivers.CORRELATIONS.analyticsName());
                AutocompleteSuggestionRenderer.this.analytics.logCorrelationTapped(renderable.getSource(), renderable.getName(), position);
                // Navigation runs last, after both analytics calls, and expects hookUpListeners to
                // have already set the navigator configuration on this listener.
                AutocompleteSuggestionRenderer.this.listener.doClick(v);
            }
        });
        ((TextView)itemView).setTextColor(colors[renderable.getColor()]);
        ((TextView)itemView).setBackgroundResource(backgrounds[renderable.getColor()]);
    }

    @Override
    public void clean() {

    }

    @Override
    public void refresh(AutocompleteSuggestion renderable, List payloads) {

    }

    @Override
    public int getId() {
        return 2131558658;
    }
}
