/*
 * Holds a mutable String a and a list b that starts empty.
 */
package b3;

import java.util.ArrayList;

public final class u_2 {
    public String a;
    public final ArrayList b = new ArrayList();
}
