package ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

/**
 * Abstract ConstraintLayout base that also takes part in nested scrolling.
 */
public abstract class BaseConstraintView extends ConstraintLayout implements NestedScrollingParent3 {
	
	/**
	 * Value: 0
	 */
	public static final int DEFAULT_STATE = 0;
	
	/**
	 * Protected, so only subclasses construct it, with the Context and AttributeSet they are given.
	 */
	protected BaseConstraintView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
