/*
 * Two instances with no fields, told apart only by reference, so compare them with ==.
 */
package app.ui;

public final class ToggleOptions {
    public static final ToggleOptions enabledToggle = new ToggleOptions();
    public static final ToggleOptions disabledToggle = new ToggleOptions();
}
