/*
 * Exposes one static array of twelve attribute ids in ascending numeric order, shared by every
 * caller that reads AttrIds.attributeIds.
 */
package app.styles;

public abstract class AttrIds {
    // Styleable attribute ids, platform attributes first.
    public static final int[] attributeIds = new int[]{
            16842948,
            16842987,
            16842993,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969528,
            2130969978,
            2130970100,
            2130970116
    };
}
