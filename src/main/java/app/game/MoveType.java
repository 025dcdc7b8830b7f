/*
 * Enumerates five move kinds: Normal, two swipe directions, Punch and Jail.
 */
package app.game;

public enum MoveType {
    Normal,
    SwipeLeft,
    SwipeRight,
    Punch,
    Jail
}
