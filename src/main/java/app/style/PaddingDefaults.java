/*
 * Builds one shared Shapes value when the class loads, from j_2.a called with 4, 4 and 0.
 */
package app.style;

import l0.j_2;

import androidx.compose.material.Shapes;

public abstract class PaddingDefaults {
    public static final Shapes defaultPadding;

    static {
        float padding = 4;
        defaultPadding = new Shapes(j_2.a(padding), j_2.a(padding), j_2.a(0));
    }
}
