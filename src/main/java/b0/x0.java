/*
 * Two orientation constants, Vertical with ordinal 0 and Horizontal with 1.
 */
package b0;

public enum x0 {
    Vertical,
    Horizontal
}
