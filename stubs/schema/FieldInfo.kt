// Stand-in: schema.FieldInfo is a library's described field, visited by visitors.FieldVisitor.
package schema

interface FieldInfo {
    fun getName(): String
}
