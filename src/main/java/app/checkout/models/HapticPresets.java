/*
 * Three fixed HapticConfig presets with ids 0, 2 and 3, set in ascending, non-overlapping
 * millisecond windows.
 */
package app.checkout.models;

import java.util.List;

public abstract class HapticPresets {

    public static final List presets = Zi.o_2.t0(new HapticConfig[]{new HapticConfig(0, 700, 1550, 40), new HapticConfig(2, 3200, 4800, 30), new HapticConfig(3, 6000, 7000, 20)});
}
