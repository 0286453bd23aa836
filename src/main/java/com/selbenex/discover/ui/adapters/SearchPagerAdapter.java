/*
 * Backs a three-page pager of search results, where each page is a vertical list driven by its own
 * renderer adapter. The constructor creates one renderable list and one adapter per page, matched
 * by index. Page 0 holds top results or default ideas, page 1 suggested users and page 2 suggested
 * albums. Each add method rewrites only its page's list and then notifies that page's adapter, so
 * a page already on screen refreshes in place.
 */
package com.selbenex.discover.ui.adapters;

import com.selbenex.R;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.components.ChicRecyclerView;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.discover.ui.model.EmptySearchIdea;
import com.selbenex.discover.ui.model.SliderEmptySearch;
import com.selbenex.discover.ui.model.SliderTitle;
import com.selbenex.discover.ui.model.SuggestedAlbum;
import com.selbenex.discover.ui.model.SuggestedHashtag;
import com.selbenex.discover.ui.model.SuggestedUser;
import com.selbenex.discover.ui.model.TopSearchSeparator;
import com.selbenex.model.Album;
import com.selbenex.model.Hashtag;
import com.selbenex.model.User;
import com.selbenex.others.SearchIdea;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.RendererFactory;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.interfaces.Postable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPagerAdapter extends PagerAdapter {
    /**
     * One model list per page, indexed by pager position; the add methods and clearAdapters rely
     * on index 0 being top results, 1 users and 2 albums.
     */
    final List<List<Renderable>> lists;
    /**
     * Same indexing as lists: the adapter at index i was built from lists.get(i), and
     * instantiateItem picks it by pager position.
     */
    final List<RecyclerRendererAdapter> adapters;
    final int paddingBottom;
    final Resources resources;
    final InputMethodManager inputMethodManager;
    final ResArrays resArrays;
    final String[] titles;
    final Analytics.Drivers suggestionDriver;

    /**
     * Default Constructor.
     *
     * @param resources          system resources.
     * @param factory            Renderer factory to render views.
     * @param postable           Postable instance to receive callbacks
     * @param inputMethodManager Input Method Manager
     * @param titles             titles for each tab
     * @param resArrays          ResArrays with the information from strings_arrays
     * @param suggestionDriver   analytics driver attached to each suggestion
     * @param paddingBottom      padding bottom of the list
     */
    public SearchPagerAdapter(Resources resources, RendererFactory factory, Postable postable, InputMethodManager inputMethodManager, String[] titles, ResArrays resArrays, Analytics.Drivers suggestionDriver, int paddingBottom) {
        this.resources = resources;
        this.inputMethodManager = inputMethodManager;
        this.resArrays = resArrays;
        lists = new ArrayList<>();
        adapters = new ArrayList<>();
        this.titles = titles;
        this.paddingBottom = paddingBottom;
        this.suggestionDriver = suggestionDriver;

        // getCount() returns the constant 3, so exactly three list/adapter pairs exist; titles
        // must also hold at least three entries or getPageTitle throws.
        for (int i = 0; i < getCount(); i++) {
            lists.add(new ArrayList<Renderable>());
            RecyclerAdapterData data = new RecyclerAdapterData(lists.get(i));
            adapters.add(new RecyclerRendererAdapter(data, factory, postable));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ChicRecyclerView view = new ChicRecyclerView(container.getContext());

        // Turning off clipping to padding lets rows draw into the bottom padding while scrolling,
        // and the last row can still scroll up clear of it.
        view.setClipToPadding(false);
        view.setPadding(0, 0, 0, paddingBottom);
        view.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.VERTICAL, false));
        // The page gets the long-lived adapter for its position, so results added before the page
        // was created still show when it appears.
        view.setAdapter(adapters.get(position));
        view.setBackgroundColor(resources.getColor(R.color.snow));
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hide the keyboard when the list scrolls down
                if (dy > 0) {
                    // A positive dy means the content moved toward the end of the list, which
                    // closes the keyboard; scrolling back up leaves it alone.
                    inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
                }
            }
        });

        // Index 0 puts the new page first among the container's children.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the page
        // key.
        return object == view;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Add the top results of search
     */
    public void addTopSearches(List<Hashtag> allHashtags, List<Hashtag> hashtags, List<User> users, List<Album> albums, String query) {
        final List<Renderable> models = lists.get(0);
        // Previous top results are dropped; unlike the other two pages, an empty result leaves
        // this page empty with no placeholder.
        models.clear();
        boolean noUsers = users.isEmpty();
        // Hashtags are capped at 6 only when users follow. Example: 10 hashtags and 2 users give 6
        // hashtags, a separator and 2 users; 10 hashtags and no users give all 10 hashtags and no
        // separator.
        for (int i = 0; i < Math.min(hashtags.size(), noUsers ? hashtags.size() : 6) ; i++) {
            models.add(new SuggestedHashtag(allHashtags, hashtags.get(i), suggestionDriver, query));
        }
        if (!noUsers) {
            models.add(new TopSearchSeparator(resources.getString(R.string.zambo)));
        }
        // At most six users are shown, whatever the hashtag count.
        for (int i = 0; i < Math.min(users.size(), 6); i++) {
            models.add(new SuggestedUser(users.get(i), query, suggestionDriver));
        }
        adapters.get(0).notifyDataSetChanged();
    }

    /**
     * Adds the Suggested fashionistas to the pager
     *
     * @param fashionistas suggested fashionistas
     * @param query        query searched by the user to retrieve the info
     */
    public void addSuggestedFashionistas(List<User> fashionistas, String query) {
        final List<Renderable> models = lists.get(1);
        models.clear();
        for (User user : fashionistas) {
            models.add(new SuggestedUser(user, query, suggestionDriver));
        }
        // An empty result becomes a single placeholder row that carries the query.
        if (models.isEmpty()) {
            models.add(new SliderEmptySearch(query));
        }
        adapters.get(1).notifyDataSetChanged();
    }

    /**
     * Adds the Suggested albums to the pager
     *
     * @param users album suggested
     * @param query       query searched by the user to retrieve the info
     */
    public void addSuggestedAlbums(List<Album> users, String query) {
        // Despite its name, the users parameter holds the albums to show.
        final List<Renderable> models = lists.get(2);
        models.clear();
        for (Album album : users) {
            models.add(new SuggestedAlbum(album, query, suggestionDriver));
        }
        if (models.isEmpty()) {
            models.add(new SliderEmptySearch(query));
        }
        adapters.get(2).notifyDataSetChanged();
    }

    /**
     * Remove all elements of the list.
     */
    public void clearAdapters() {
        // Every page is emptied and notified, which also removes the empty-search placeholders.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).clear();
            adapters.get(i).notifyDataSetChanged();
        }
    }

    /**
     * Adds default ideas to the pager
     */
    public void addDefaultSearches() {
        final List<SearchIdea> ideas = resArrays.getSearchIdeas();
        // The list is not cleared first, so calling this twice, or after results, appends to what
        // is already there.
        final List<Renderable> models = lists.get(0);

        // Shuffling in place makes the first three ideas taken below a random pick each time.
        Collections.shuffle(ideas);
        models.add(new SliderTitle(resources.getString(R.string.subrayado_naranja_pt2)));

        // Up to three ideas follow the title; a shorter idea list shows them all.
        for (int i = 0; i < Math.min(3, ideas.size()); i++) {
            models.add(new EmptySearchIdea(ideas.get(i), suggestionDriver));
        }
        adapters.get(0).notifyDataSetChanged();
    }
}
