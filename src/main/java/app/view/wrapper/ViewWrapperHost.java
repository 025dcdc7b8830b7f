/*
 * Implemented by hosts that expose an IdentityMapper as their view wrapper delegate.
 */
package app.view.wrapper;

public interface ViewWrapperHost {
	IdentityMapper getViewWrapperDelegate();
}
