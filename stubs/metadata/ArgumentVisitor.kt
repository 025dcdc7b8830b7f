// Stand-in: metadata.ArgumentVisitor and metadata.ArrayArgumentVisitor are kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor and AnnotationArrayArgumentVisitor (visitArray = getChannel, visitAnnotation = getChannelFor, visitEnum = sendMessage, visit = deliver, visitClassLiteral = publish, visitEnd = startListening); ConstantValueSink.u is the outer visitor's visitConstantValue.
package metadata

import constants.ClassLiteral
import naming.ClassRef
import naming.Identifier

interface ArgumentVisitor {
    fun getChannel(target: Identifier): ArrayArgumentVisitor?
    fun getChannelFor(executor: ClassRef, target: Identifier): ArgumentVisitor?
    fun sendMessage(upper: Identifier, entry: ClassRef, lower: Identifier)
    fun deliver(upper: Identifier, entry: Any?)
    fun publish(upper: Identifier, entry: ClassLiteral)
    fun startListening()
}

interface ArrayArgumentVisitor

/** The outer annotation visitor's visitConstantValue(name, value) (u): a nested visitor's visitEnd reports its value there. */
interface ConstantValueSink {
    fun u(name: Identifier, value: Any)
}
