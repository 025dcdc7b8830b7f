// Stand-in: arrayvisitors.ArrayValueVisitor is kotlin-reflect's visitor that collects an annotation's array argument (internal to kotlin-reflect, not served).
package arrayvisitors

import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor

class ArrayValueVisitor(val owner: ArgumentVisitor, val kind: Int) : ArrayArgumentVisitor {
    val values = ArrayList<Any?>()

    override fun visit(value: Any?) {
        values.add(value)
    }
}
