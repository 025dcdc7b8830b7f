package app.contacts.search;

import L7.d0_2;

/**
 * Anything that reports integer width and height plus a shape.
 */
public interface Measurable {
    int width();

    int height();

    d0_2 shape();
}
