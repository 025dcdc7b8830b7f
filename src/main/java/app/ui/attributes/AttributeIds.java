/*
 * Two static int arrays, set once when the class loads: defaultAttrs holds two values and
 * styleableAttrs holds seven.
 */
package app.ui.attributes;

public abstract class AttributeIds {
    public static final int[] defaultAttrs;
    public static final int[] styleableAttrs;
    static {
        defaultAttrs = new int[]{2130969512, 2130970135};
        styleableAttrs = new int[]{16842931, 2130969529, 2130969530, 2130969531, 2130969583, 2130969594, 2130969595};
    }
}
