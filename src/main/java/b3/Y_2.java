/*
 * Mutable holder of a single boolean flag a, false until set.
 */
package b3;

public final class Y_2 {
    public boolean a;
}
