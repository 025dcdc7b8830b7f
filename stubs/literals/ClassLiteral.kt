// Stand-in: literals.ClassLiteral is kotlin-reflect's ClassLiteralValue (internal to kotlin-reflect, not served).
package literals

import names.ClassIdentifier

class ClassLiteral(val classId: ClassIdentifier, val arrayNestedness: Int)
