/*
 * A node that starts out linked to itself on both sides and holds the Integer it was given.
 */
package app.collections;

import java.util.ArrayList;

public final class LinkedNode {
    public ArrayList items;
    public final Object value;
    public LinkedNode prev;
    public LinkedNode next;

    public LinkedNode(Integer value) {
        this.value = value;
        // A lone node is its own previous and next, so following either link never reaches null.
        prev = this;
        next = this;
    }

}
