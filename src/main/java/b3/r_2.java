/*
 * Callback contract taking an A_2 node and an H_2 target.
 */
package b3;

public interface r_2 {
    void a(A_2 node, H_2 target);
}
