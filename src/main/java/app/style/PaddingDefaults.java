package app.style;

import l0.j_2;

import r0.K1;

public abstract class PaddingDefaults {
    public static final K1 defaultPadding;

    static {
        // Built once: 4 for the first two values, 0 for the third.
        float padding = 4;
        defaultPadding = new K1(j_2.a(padding), j_2.a(padding), j_2.a(0));
    }
}
