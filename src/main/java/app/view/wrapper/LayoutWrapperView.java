/*
 * ViewGroup whose onLayout does nothing, so this container never positions its children.
 */
package app.view.wrapper;

import android.content.Context;
import android.view.ViewGroup;

public final class LayoutWrapperView extends ViewGroup {
	public LayoutWrapperView(Context context) {
		super(context);
	}
	
	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
