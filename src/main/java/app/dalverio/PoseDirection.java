/*
 * The four pose directions, each a key in every pose table.
 */
package app.dalverio;

public enum PoseDirection {
    FRONT,
    LEFT,
    RIGHT,
    UP;
}
