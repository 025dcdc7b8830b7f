/*
 * Holds what one transition pass captured for a single view: a map of property values and the list
 * of transitions that targeted it. equals requires the same View instance (compared by identity)
 * and equal value maps. The targeted-transition list is left out of both equals and hashCode, so
 * two snapshots of one view with equal values compare equal regardless of which transitions
 * recorded them.
 */
package app.payment.ui;

import android.view.View;

import app.core.BuilderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.join.EnumParsers;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList mTargetedTransitions = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text lists the view, then one indented "key: value" line per entry in the values
        // map, in HashMap iteration order.
        String appendLabel = BuilderHelper.appendLabel(EnumParsers.concat("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString(), "    values:");
        HashMap hashMap = this.values;
        for (String str : (Set<String>) hashMap.keySet()) {
            appendLabel = appendLabel + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return appendLabel;
    }
}
