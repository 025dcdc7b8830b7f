// Stand-in: names.Name and names.ClassIdentifier are kotlin-reflect's Name and ClassId (internal to kotlin-reflect, not served).
package names

class Name(private val value: String) {
    fun asString(): String = value
    override fun toString(): String = value
}

class ClassIdentifier(val packageName: String, val relativeClassName: String)
