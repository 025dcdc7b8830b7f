/*
 * Abstract U_2 subclass passing its boolean up and adding abstract h and i.
 */
package b3;

import java.util.List;

public abstract class d_2 extends U_2 {
    public abstract Object h();

    public abstract List i(Object obj);

    public d_2(boolean z) {
        super(z);
    }
}
