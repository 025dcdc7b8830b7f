/*
 * Extends ComposeHelpers with a scope field set from H_2.b() for each instance.
 */
package layout.size;

import Fk.H_2;
import kotlinx.coroutines.CoroutineScope;

import app.compose2.ComposeHelpers;

public final class JsonReflectionCache extends ComposeHelpers {
    public final CoroutineScope scope = H_2.b();
}
