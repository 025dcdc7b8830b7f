// Stand-in: encoding.FieldSpec is a library's field descriptor: the field's name and its annotations by type.
package encoding

import java.lang.annotation.Annotation

class FieldSpec(val name: String, val properties: Map<Class<out Annotation>, Annotation>)
