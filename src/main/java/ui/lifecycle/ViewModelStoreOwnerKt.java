package ui.lifecycle;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.core.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds the composition local [LocalViewModelStoreOwner] and the function
 * [currentViewModelStoreOwner] that reads the owner from it.
 */
public abstract class ViewModelStoreOwnerKt {
	
	/**
	 * Composition local holding a ViewModelStoreOwner.
	 */
	public static final ProvidableCompositionLocal LocalViewModelStoreOwner = CompositionLocalKt.compositionLocalOf(
		ComposerEmpty.INSTANCE,
		ViewModelStoreOwnerHost.DEFAULT
	);
	
	/**
	 * Returns [LocalViewModelStoreOwner]'s current value, or the owner attached to the current
	 * view tree when the local holds null.
	 * 
	 * @param composer Composer for the composition.
	 * @return the provided owner, the view tree's owner, or null.
	 */
	public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
		Composer composerimpl = composer;
		// Every startReplaceableGroup here has a matching endReplaceableGroup before the return, so the
		// composer's groups stay balanced.
		composerimpl.startReplaceableGroup(-584162872);
		ViewModelStoreOwner viewmodelstoreowner = (ViewModelStoreOwner) composerimpl.consume(
			LocalViewModelStoreOwner
		);
		if (viewmodelstoreowner == null) {
			// The view-tree fallback runs only when the local holds null, and it runs inside its
			// own nested group.
			composerimpl.startReplaceableGroup(1382572291);
			Object object = composerimpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
			// Still null when no owner is set on the view tree, so callers must handle a null
			// result.
			viewmodelstoreowner = ViewTreeViewModelStoreOwner.get((View) object);
			composerimpl.endReplaceableGroup();
		}
		composerimpl.endReplaceableGroup();
		return viewmodelstoreowner;
	}
	
	
}
