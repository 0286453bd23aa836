/*
 * Identifies a Tip by its id alone: equals and hashCode compare only ids, so two tips from
 * different loads that share an id are equal.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;
import com.belnero.kor.repositories.components.RepoElement;

/**
 * A daily style tip: a localized text, optionally over a picture.
 */
public class Tip implements RepoElement<String> {

    @SerializedName("id")
    String id;

    @SerializedName("text")
    LocalizedName text;

    @SerializedName("photo")
    String photo;

    private Tip() {
    }

    @Override
    public String getId() {
        return id;
    }

    public LocalizedName getText() {
        // Returns a new empty LocalizedName when none was read, so this getter never returns null;
        // the empty value is not stored back.
        return text == null ? new LocalizedName() : text;
    }

    public String getPhoto() {
        return photo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // A null id makes the tip equal only to itself, which the identity check above already
        // covers.
        return id != null && id.equals(((Tip) o).id);
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null id keeps hashCode consistent with equals.
        return id == null ? 0 : id.hashCode();
    }
}
