package app.ui.widget;

/**
 * Marks a toolbar that hosts the app's own toolbar content.
 */
public interface ToolbarHost {
}
