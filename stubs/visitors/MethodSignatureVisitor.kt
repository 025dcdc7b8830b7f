// Stand-in: visitors.MethodSignatureVisitor is kotlin-reflect's visitor of one method's annotations in a binary class.
package visitors

import app.input.TaggedHandler
import descriptors.MemberSignature

class MethodSignatureVisitor(val owner: TaggedHandler, val signature: MemberSignature)
