/*
 * Drives the user-search screen: a SearchBox whose typing, submits and history taps become bus
 * events, a result list inherited from FashionistasView, and a suggestions list of past searches.
 * The presenter answers through setHistory, addElements, onSearchError and showZeroCase, and bind
 * must run before any of these because it wires the search box and its adapters. The history list
 * and historyAdapter are shared state: setHistory refills the list, and the suggestion click
 * listener reads it back by position.
 */
package com.selbenex.search.ui.views;

import android.content.res.Resources;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.components.SearchBox;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener;
import com.selbenex.common.ui.navigation.FindFriendsNavigator;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.ui.views.FashionistasView;
import com.selbenex.errors.BaseError;
import com.selbenex.events.FetchEvent;
import com.selbenex.events.QueryEvent;
import com.selbenex.events.ShowHistoryEvent;
import com.selbenex.model.History;
import com.selbenex.model.User;
import com.selbenex.presenters.fashionistas.SearchFashionistasPresenter;
import com.selbenex.profiles.ui.model.FollowableUser;
import com.selbenex.search.ui.model.FashionistaHistory;
import com.belnero.brender.adapters.RendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import java.util.List;

public class SearchFashionistasView extends FashionistasView implements SearchFashionistasPresenter.View {

    final ChicFragmentManager fragmentManager;
    final InputMethodManager inputMethodManager;
    @BindView(2131362392) SearchBox search;

    /**
     * Rows of the suggestions dropdown; they are filled only by setHistory and read by the
     * suggestion click listener.
     */
    final List<Renderable> history;
    final RendererAdapter historyAdapter;

    public SearchFashionistasView(final Resources resources, final List<Renderable> data,
                                  final RecyclerView.Adapter adapter,
                                  final List<Renderable> history,
                                  final RendererAdapter historyAdapter,
                                  final Postable bus, final PaginatedRecyclerScrollListener scrollListener,
                                  final InputMethodManager inputMethodManager,
                                  final ToolbarPresenter toolbarPresenter,
                                  final ErrorHelperView helperView,
                                  final ChicFragmentManager fragmentManager,
                                  final ChicImagePreloader imagePreloader) {
        super(adapter, bus, scrollListener, imagePreloader, resources, toolbarPresenter, data,
                helperView);
        this.history = history;
        this.historyAdapter = historyAdapter;
        this.inputMethodManager = inputMethodManager;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void bind(final View root) {
        super.bind(root);
        // Adds a vertical divider between result rows and then wires the search box, which must
        // already be bound to the view at this point.
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(root.getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(resources.getDrawable(2131231569));
        gvData.addItemDecoration(itemDecoration);
        configureSearch(search);
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * Shown when a search returns nothing: a title from resources, an empty message and an icon,
     * and tapping only dismisses the message.
     */
    @Override protected void showEmptyError() {
        this.helperView.showError(
                new ErrorHelperView.ErrorConfiguration(
                        resources.getString(2131886777), StringsKt.getEMPTY(),
                        2131231220,
                        new DebouncingOnClickListener() {
                            @Override public void doClick(final View view) {
                                helperView.dismiss();
                            }
                        }), false);
    }

    @Override
    public void onSearchError(final BaseError e) {
        // !isEmpty() tells the helper whether results are already on screen; the retry tap posts a
        // FetchEvent to ask for the data again.
        this.helperView.showError(e, !isEmpty(), new DebouncingOnClickListener() {
            @Override public void doClick(final View view) {
                bus.post(new FetchEvent());
            }
        });
    }

    @Override
    public void setHistory(final List<History> history) {
        // The list is cleared and rebuilt rather than appended to, so an empty input leaves no
        // suggestions, yet showSuggestions still runs after the adapter is told the data changed.
        this.history.clear();
        for (final History h : history) {
            this.history.add(new FashionistaHistory(h));
        }
        historyAdapter.notifyDataSetChanged();
        search.showSuggestions();
    }

    @Override protected void addElements(final List<User> data) {
        users.size();
        // Appends each user wrapped as a FollowableUser without clearing, so rows from earlier
        // fetches stay in the list.
        for (final User u : data) {
            users.add(new FollowableUser(u));
        }
        adapter.notifyDataSetChanged();
    }

    public void configureSearch(final SearchBox searchView) {
        // Only letters and digits may start a query; '.', '_' and '-' are allowed afterwards
        searchView.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                // Returning "" drops the whole inserted chunk and null keeps it. The test uses the
                // length of dest, not dstart, so in an empty box every inserted character must be
                // a letter or digit: pasting "a.b" there is rejected, while typing "." after "a"
                // is kept.
                for (int i = start; i < end; i++) {
                    if ((!Character.isLetterOrDigit(src.charAt(i)) && '.' != src.charAt(i)
                            && '_' != src.charAt(i) && '-' != src.charAt(i) && dest.length() >= 1)
                            || (!Character.isLetterOrDigit(src.charAt(i)) && dest.length() == 0)) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Once the box has finished its focus animation, the history is requested through a
        // ShowHistoryEvent.
        searchView.setAnimationListener(new SearchBox.AnimationListenerAdapter() {
            @Override
            public void onFocusingEnded() {
                bus.post(new ShowHistoryEvent());
            }
        });
        searchView.setSuggestionsAdapter(historyAdapter);
        searchView.setQueryListener(new SearchBox.QueryListener() {
            @Override public void onQueryChanged(final String query) {
                // A non-empty query starts a search; an empty one shows the zero case and either
                // asks for history, when the suggestions adapter holds none, or reopens the
                // suggestions already loaded.
                if (!StringsKt.nullOrEmpty(query)) {
                    bus.post(new QueryEvent(query));
                } else {
                    if (historyAdapter.isEmpty()) {
                        bus.post(new ShowHistoryEvent());
                    } else {
                        search.showSuggestions();
                    }
                    showZeroCase();
                }
            }

            @Override public void onQuerySubmitted(final String query) {
                // The submitted text is trimmed, unlike text from onQueryChanged, and focus is
                // cleared after the event is posted.
                bus.post(new QueryEvent(query.trim()));
                searchView.clearFocus();
            }
        });
        searchView.setSuggestionClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(final AdapterView<?> adapterView, final View view, final int position,
                                              final long id) {
                // position is the tapped row in the suggestions adapter and is used as an index into
                // history. The cast holds because setHistory fills that list only with
                // FashionistaHistory.
                searchView.submitQuery(((FashionistaHistory) history.get(position)).getHistory().getQuery());
            }
        });
    }

    @Override
    public void showZeroCase() {
        // Shown for an empty query: title and message come from resources, the icon argument is 0,
        // and tapping opens the find-friends screen through the fragment manager.
        this.helperView.showError(new ErrorHelperView.ErrorConfiguration(
                resources.getString(2131886330),
                resources.getString(2131886329), 0, new DebouncingOnClickListener() {
            @Override public void doClick(final View view) {
                fragmentManager.navigate(new FindFriendsNavigator());
            }
        }), false);
    }
}
