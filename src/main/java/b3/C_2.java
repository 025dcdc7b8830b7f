/*
 * Iterator over the nodes in the container's l_2 collection, walking indices 0 to l_2.f() minus 1
 * with a as the last returned index. next fetches the node at a plus 1 and sets b so remove is
 * allowed; remove clears that node's b, marks its slot with V.o_2.c in place and moves a back by
 * one.
 */
package b3;

import java.util.Iterator;
import java.util.NoSuchElementException;

import nj.KMappedMarker;

public final class C_2 implements Iterator, KMappedMarker {
    public boolean b;
    public final D_2 c;
    public int a;

    public C_2(D_2 container) {
        this.c = container;
        this.a = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.a + 1 < this.c.l_2.f();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.b = true;
        Object node = this.c.l_2.g(this.a + 1);
        this.a++;
        return (A_2) node;
    }

    @Override
    public final void remove() {
        // b is cleared at the end of remove, so two removes with no next between them throw.
        if (!this.b) {
            throw new IllegalStateException("You must call next() before you can remove an element".toString());
        }
        V.J_2 nodes = this.c.l_2;
        A_2 node = (A_2) nodes.g(this.a);
        node.b = null;
        int i = this.a;
        // Mark the slot as deleted instead of compacting the array.
        Object[] objArr = nodes.c;
        Object obj = objArr[i];
        Object obj2 = V.o_2.c;
        if (obj != obj2) {
            objArr[i] = obj2;
            nodes.a = true;
        }
        this.a--;
        this.b = false;
    }
}
