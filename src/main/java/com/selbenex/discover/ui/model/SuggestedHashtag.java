/*
 * Suggestion row built from the completed hashtags, the suggested hashtag, the driver and the
 * typed term. name joins the completed tags and the suggestion into one search string. The other
 * accessors read straight through to the suggested hashtag or return the stored values.
 */
package com.selbenex.discover.ui.model;

import com.selbenex.R;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.model.Hashtag;
import com.belnero.brender.components.Renderable;

import java.util.List;

/**
 * A hashtag proposed for the term typed in a search box. The hashtags already completed in the
 * box come first in its name, so picking it searches all of them together.
 */
public class SuggestedHashtag implements Renderable {

    final List<Hashtag> completedHashtags;
    final Hashtag hashtag;
    final Analytics.Drivers driver;
    final String term;

    public SuggestedHashtag(List<Hashtag> completedHashtags, Hashtag hashtag, Analytics.Drivers driver, String term) {
        this.completedHashtags = completedHashtags;
        this.hashtag = hashtag;
        this.driver = driver;
        this.term = term;
    }

    /**
     * Completed hashtags and this one, each with its '#', separated by spaces. For example "red"
     * completed and "dress" suggested give "#red #dress".
     */
    public String name() {
        StringBuilder builder = new StringBuilder();
        // Completed hashtags keep their list order, each followed by a space; with none completed
        // the result is just "#dress".
        for (Hashtag completed : completedHashtags) {
            builder.append('#').append(completed.getName()).append(' ');
        }
        // Names are appended exactly as the Hashtag returns them, with no trimming and no check
        // for a leading '#'.
        return builder.append('#').append(hashtag.getName()).toString();
    }

    public String id() {
        return hashtag.getId();
    }

    public boolean isAHashtag() {
        return hashtag.isAHashtag();
    }

    public int lookNumber() {
        return hashtag.getLookNumber();
    }

    public String term() {
        return term;
    }

    public Analytics.Drivers driver() {
        return driver;
    }

    @Override
    public int getRenderableId() {
        return R.layout.suggested_hashtag_item;
    }
}
