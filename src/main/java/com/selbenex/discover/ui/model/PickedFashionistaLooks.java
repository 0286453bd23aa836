/*
 * Row item keyed by a user id, whose look list is filled later through setLooks.
 */
package com.selbenex.discover.ui.model;

import com.selbenex.R;
import com.selbenex.model.Look;
import com.selbenex.model.MutableLook;
import com.belnero.brender.components.Renderable;

import java.util.ArrayList;
import java.util.List;

/**
 * The looks of a picked fashionista, shown in the row under her. They arrive after the user
 * itself, so the row starts empty.
 */
public class PickedFashionistaLooks implements Renderable {

    /**
     * Stands for a slot with no look, drawn as an empty placeholder.
     */
    public static final Look NO_LOOK = new MutableLook("").build();

    final String userId;
    /**
     * The same list serves for the object's whole life, and getLooks hands out this instance, so
     * holders see each later setLooks.
     */
    final List<Look> looks = new ArrayList<>();

    public PickedFashionistaLooks(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public List<Look> getLooks() {
        return looks;
    }

    /**
     * Replaces the contents in place. A null argument leaves the list empty, and the given list's
     * elements are copied rather than the list being kept.
     */
    public void setLooks(List<Look> looks) {
        this.looks.clear();
        if (looks != null) {
            this.looks.addAll(looks);
        }
    }

    @Override
    public int getRenderableId() {
        return R.layout.picked_fashionista_looks_item;
    }
}
