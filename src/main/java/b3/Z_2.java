/*
 * Static int array constants: a has five entries, b and c one each.
 */
package b3;

public abstract class Z_2 {
    public static final int[] a = {16842755, 2130968578, 2130969017, 2130969018, 2130970199};
    public static final int[] b = {2130969785};
    public static final int[] c = {2130969415};
}
