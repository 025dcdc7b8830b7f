/*
 * Three edit modes, with ordinals from 0 for None to 2 for Modifiable.
 */
package app.dispatch4;

public enum EditMode {
    None,
    Removable,
    Modifiable
}
