/*
 * Immutable record of a user action on an element, made of the element's hash and a boolean state,
 * stored as a repository element. Because getId joins the hash and the state, the same element
 * gets separate ids for each state: hash "abc" gives "abctrue" and "abcfalse".
 */
package com.selbenex.model;

import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

/**
 * Action exercised by a user to a specific element.
 */
public class ElementAction implements RepoElement<String>, Updateable<ElementAction> {

    final String hash;
    final boolean state;

    public ElementAction(String hash, boolean state) {
        this.hash = hash;
        this.state = state;
    }

    @Override
    public String getId() {
        return hash + state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses, unlike the getClass checks in the other models.
        if (!(o instanceof ElementAction)) {
            return false;
        }

        final ElementAction that = (ElementAction) o;

        return state == that.state && hash.equals(that.hash);
    }

    @Override
    public int hashCode() {
        int result = hash.hashCode();
        // Combines the hash's hashCode with 1 or 0 for the state, matching the two fields that
        // equals compares.
        result = 31 * result + (state ? 1 : 0);
        return result;
    }

    @Override
    public ElementAction update(ElementAction newValue) {
        // Both fields are final, so the stored instance is kept as it is.
        return this;
    }
}
