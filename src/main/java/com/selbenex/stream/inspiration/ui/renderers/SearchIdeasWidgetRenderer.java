/*
 * Shows seven search idea bubbles and sends each tap to hashtag navigation. The constructor loads
 * a color table and a background table from resources and takes one navigation listener per
 * bubble. render picks each bubble's text, color and background from the widget. hookUpListeners
 * points each listener at its idea and wires a debounced click that logs an analytics event before
 * navigating.
 */
package com.selbenex.stream.inspiration.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.HashtagsNavigator;
import com.selbenex.common.utils.ResourcesKt;
import com.selbenex.home.ui.model.SearchIdeasWidget;
import com.selbenex.others.SearchIdea;
import com.belnero.brender.components.Renderer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class SearchIdeasWidgetRenderer extends RecyclerView.ViewHolder implements Renderer<SearchIdeasWidget> {

    @BindViews({R.id.tvIdea1, R.id.tvIdea2, R.id.tvIdea3, R.id.tvIdea4,
                R.id.tvIdea5, R.id.tvIdea6, R.id.tvIdea7}) List<TextView> ideas;

    final Resources resources;
    final List<NavigationClickListener> listeners;
    /**
     * Text colors, indexed by the widget's per-idea color index; backgrounds holds resource ids at
     * the same indices.
     */
    final int[] colors;
    final int[] backgrounds;
    final Analytics analytics;

    public SearchIdeasWidgetRenderer(Analytics analytics, final Resources resources,
            Provider<NavigationClickListener> listenerProvider, View v) {
        super(v);
        this.resources = resources;
        this.listeners = new ArrayList<>();
        this.colors = resources.getIntArray(R.array.iot_search_ideas);
        this.backgrounds = ResourcesKt.getIds(resources, R.array.iot_search_ideas_backgrounds);
        ButterKnife.bind(this, v);

        // Create as many listeners as ideas to maintain configuration
        for (int i = 0; i< 7; i++) {
            // Seven listeners, one per bound bubble, because each one keeps its own navigation
            // configuration.
            listeners.add(listenerProvider.get());
        }
        this.analytics = analytics;
    }

    @Override
    public void hookUpListeners(final SearchIdeasWidget idea) {
        for (int i = 0; i < listeners.size(); i++) {

            NavigationClickListener listener = listeners.get(i);
            // Ideas are read by listener index, so the widget must carry at least seven ideas or
            // this throws ArrayIndexOutOfBoundsException.
            SearchIdea nextIdea = idea.getIdeas()[i];

            listeners.get(i).setConfiguration(new HashtagsNavigator(
                    nextIdea.id(),
                    nextIdea.getName(),
                    nextIdea.isHashtag(),
                    Analytics.Drivers.SEARCH_IDEAS_WIDGET
            ));
            ideas.get(i).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Logs the idea name as both search term arguments with the HOME driver, then
                    // hands the click to the listener configured above for this index.
                    SearchIdeasWidgetRenderer.this.analytics.logDiscoverSearchPerformedByHashtag(
                            nextIdea.getName(),
                            nextIdea.getName(),
                            Analytics.Drivers.HOME.analyticsName());
                    listener.doClick(view);
                }
            });
        }
    }

    @Override
    public void render(final SearchIdeasWidget idea,
            final int position, final boolean first, final boolean last) {
        for (int j = 0; j < idea.getIdeas().length; j++) {
            // getColors()[j] indexes both tables, so color index 2 gives colors[2] as the text
            // color and backgrounds[2] as the background. More than seven ideas would overrun the
            // bound views.
            ideas.get(j).setTextColor(colors[idea.getColors()[j]]);
            ideas.get(j).setBackgroundResource(backgrounds[idea.getColors()[j]]);
            ideas.get(j).setText(idea.getIdeas()[j].getName());
        }
    }

    @Override
    public void clean() {
        // Does nothing
    }

    @Override
    public int getId() {
        return R.layout.idea_bubble_widget_renderer;
    }

    @Override
    public void refresh(final SearchIdeasWidget idea, final List list) {
        // Does nothing
    }
}
