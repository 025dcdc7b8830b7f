/*
 * Exposes one static set, built once at class load by G_2.r0 from 7 and 20.
 */
package app.flags;

import Zi.G_2;

import java.util.Set;

public abstract class ConstantSets {

    public static final Set codes = G_2.r0( new Integer[]{7, 20} );
}
