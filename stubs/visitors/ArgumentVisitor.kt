// Stand-in: visitors.ArgumentVisitor and ArrayArgumentVisitor are kotlin-reflect's AnnotationArgumentVisitor and AnnotationArrayArgumentVisitor (internal to kotlin-reflect, not served), under the names their callers use.
package visitors

import literals.ClassLiteral
import names.ClassIdentifier
import names.Name

interface ArgumentVisitor {
    fun onSetValue(name: Name, value: Any?)
    fun onClassLiteral(name: Name, value: ClassLiteral)
    fun onTransition(name: Name, classId: ClassIdentifier, entry: Name)
    fun createSession(classId: ClassIdentifier, name: Name): ArgumentVisitor?
    fun createListener(name: Name): ArrayArgumentVisitor?
    fun onReset()
}

interface ArrayArgumentVisitor {
    fun visit(value: Any?)
}
