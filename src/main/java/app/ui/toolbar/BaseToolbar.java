/*
 * Serves as an abstract Toolbar base that also implements ToolbarHost, with DEFAULT_STATE fixed at
 * zero.
 */
package app.ui.toolbar;

import androidx.appcompat.widget.Toolbar;

import app.ui.widget.ToolbarHost;

public abstract class BaseToolbar extends Toolbar implements ToolbarHost {
	public static final int DEFAULT_STATE = 0;

	protected BaseToolbar() {
		super(null, null);
	}
}
