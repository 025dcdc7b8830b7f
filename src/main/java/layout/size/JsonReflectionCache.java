package layout.size;

import Fk.H_2;
import Fk.s_2;

import app.compose2.ComposeHelpers;

public final class JsonReflectionCache extends ComposeHelpers {
    /**
     * Each instance builds its own value once, at construction.
     */
    public final s_2 scope = H_2.b();
}
