/*
 * Plain View subclass that adds nothing beyond the context constructor.
 */
package app.view.wrapper;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {
	public PlaceholderView(Context context) {
		super(context);
	}
}
