/*
 * Binder subclass with no members of its own, inheriting all behavior.
 */
package app.binder;

import android.os.Binder;

public final class LocalBinder extends Binder {}
