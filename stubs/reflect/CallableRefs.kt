// Stand-in: reflect is kotlin-reflect's KDeclarationContainerImpl and the callable references it builds from descriptors (KFunctionImpl, KPropertyNImpl, KMutablePropertyNImpl; kotlin-reflect internals, not served)
package reflect

import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor

/** Where the declarations a reference points at live (a class or a file facade). */
interface DeclarationContainer

/** A reference to one declaration of [container], described by [descriptor]. */
abstract class CallableRef(@JvmField val container: DeclarationContainer, @JvmField val descriptor: Any) {
    override fun equals(other: Any?): Boolean =
        other is CallableRef && other.javaClass == javaClass && container == other.container && descriptor == other.descriptor

    override fun hashCode(): Int = container.hashCode() * 31 + descriptor.hashCode()
}

class FunctionRef(container: DeclarationContainer, descriptor: FunctionDescriptor) : CallableRef(container, descriptor)

open class PropertyRef0(container: DeclarationContainer, descriptor: PropertyDescriptor) : CallableRef(container, descriptor)

open class PropertyRef1(container: DeclarationContainer, descriptor: PropertyDescriptor) : CallableRef(container, descriptor)

open class PropertyRef2(container: DeclarationContainer, descriptor: PropertyDescriptor) : CallableRef(container, descriptor)

class MutablePropertyRef0(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyRef0(container, descriptor)

class MutablePropertyRef1(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyRef1(container, descriptor)

class MutablePropertyRef2(container: DeclarationContainer, descriptor: PropertyDescriptor) : PropertyRef2(container, descriptor)
