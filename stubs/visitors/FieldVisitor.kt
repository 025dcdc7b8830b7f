// Stand-in: visitors.FieldVisitor is a library's visitor of described fields and their values.
package visitors

import schema.FieldInfo

interface FieldVisitor {
    fun visitField(field: FieldInfo, value: Any?, data: Any?): Any?
}
