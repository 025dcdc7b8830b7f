// Stand-in: Ij is kotlin-reflect's runtime Java annotation arguments (s_2 = ReflectJavaEnumValueAnnotationArgument: b = the enum value; g_2 = ReflectJavaArrayAnnotationArgument: a() = elements)
package Ij

class s_2(@JvmField val b: Enum<*>)

class g_2(private val values: Array<*>) {
    fun a(): List<Any?> = values.map { if (it is Enum<*>) s_2(it) else it }
}
