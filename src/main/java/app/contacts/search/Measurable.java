/*
 * Exposes an integer width and height, plus a Country from shape().
 */
package app.contacts.search;

import app.checkout.models.Country;

public interface Measurable {
    int width();

    int height();

    Country shape();
}
