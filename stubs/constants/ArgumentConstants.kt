// Stand-in: constants.ArrayValue and constants.ClassLiteral are kotlin-reflect's ArrayValue and ClassLiteralValue constants (kotlin-reflect internals, not served).
package constants

import naming.ClassRef
import reflectlists.ElementList

class ArrayValue(val elements: ElementList)

class ClassLiteral(val classId: ClassRef, val arrayNestedness: Int)
