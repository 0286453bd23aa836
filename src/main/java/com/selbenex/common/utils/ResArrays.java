/*
 * Reads app data from bundled resources: garment definitions from a raw JSON file merged with
 * drawable and name arrays, search ideas from another raw JSON file, and featured app
 * package-to-URL pairs from two string arrays. Nothing is cached, so each call re-reads and
 * re-parses its resources.
 */
package com.selbenex.common.utils;

import android.content.res.Resources;

import com.selbenex.common.R;
import com.selbenex.common.ui.model.DiscoverResource;
import com.selbenex.others.ResourceSkeleton;
import com.selbenex.others.SearchIdea;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResArrays {

    final Resources resources;
    final Gson gson;
    @Inject
    public ResArrays(Resources resources) {
        this.resources = resources;
        gson = new Gson();
    }

    /**
     * Searches a freshly built garment list by slug, one entry at a time. An unknown id returns
     * DiscoverResource's EMPTY value, not null.
     */
    public DiscoverResource getResourceOf(String id){
        for(DiscoverResource discoverResource: getUploadGarments()){
            if(discoverResource.getSlug().equals(id))
                return discoverResource;
        }
        return DiscoverResource.Companion.getEMPTY();
    }

    /**
     * Combines entry i of the JSON list with drawable i and name i, so both arrays need at least
     * as many entries as the JSON list; extra array entries are ignored.
     */
    public List<DiscoverResource> getUploadGarments(){
        List<ResourceSkeleton> franchises = getOriginalGarments();
        int[] garmentsDrawable = ResourcesKt.getIds(resources, R.array.upload_garments_drawable);
        String[] garmentsNames = resources.getStringArray(R.array.garment_array_names);
        List<DiscoverResource> garments = new ArrayList<>();
        for(int i = 0; i< franchises.size(); i++)
            garments.add(new DiscoverResource(franchises.get(i).getId(), garmentsDrawable[i],
                    franchises.get(i).getSlug(), garmentsNames[i], DiscoverResource.Type.GARMENT));
        return garments;
    }

    public List<SearchIdea> getSearchIdeas(){
        return gson.fromJson(new InputStreamReader(resources.openRawResource(R.raw.default_config)),
                new TypeToken<List<SearchIdea>>(){}.getType());
    }

    /**
     * Parses with a new Gson rather than the gson field.
     */
    public List<ResourceSkeleton> getOriginalGarments(){
        return new Gson().fromJson(new InputStreamReader(resources.openRawResource(R.raw.upload_garments)),
                new TypeToken<List<ResourceSkeleton>>(){}.getType());
    }

    /**
     * Package names are lower-cased to form the keys, so two names that differ only in case keep
     * the URL of the later one.
     */
    public Map<String, String> getFeaturedApps() {
        String[] apps = resources.getStringArray(R.array.featured_apps_packages);
        String[] appUrls = resources.getStringArray(R.array.featured_app_urls);
        Map<String, String> featured = new HashMap<>();
        for (int i = 0; i < apps.length; i++)
            featured.put(apps[i].toLowerCase(), appUrls[i]);
        return featured;
    }
}
