package app.ui;

public final class ToggleOptions extends Passport {
    public static final ToggleOptions enabledToggle = new ToggleOptions();
    public static final ToggleOptions disabledToggle = new ToggleOptions();
}
