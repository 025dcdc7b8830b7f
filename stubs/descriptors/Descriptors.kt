// Stand-in: descriptors are kotlin-reflect's declaration descriptors and their visitor (kotlin-reflect internals, not served)
package descriptors

import accessors.PropertyGetterDescriptor
import accessors.PropertySetterDescriptor
import accessors.ReceiverParameterDescriptor
import accessors.TypeParameterDescriptor
import modules.ModuleDescriptor

interface ClassDescriptor

interface FunctionDescriptor

interface ConstructorDescriptor : FunctionDescriptor

interface PackageFragmentDescriptor

interface PackageViewDescriptor

interface TypeAliasDescriptor

interface ValueParameterDescriptor

interface PropertyDescriptor {
    fun getDispatchReceiverParameter(): ReceiverParameterDescriptor?
    fun getExtensionReceiverParameter(): ReceiverParameterDescriptor?
    fun isVar(): Boolean
}

/** One visit per kind of declaration, each given the caller's [D] and answering an [R]. */
interface DescriptorVisitor<R, D> {
    fun visitPackageFragment(descriptor: PackageFragmentDescriptor, data: D): R
    fun visitPackageView(descriptor: PackageViewDescriptor, data: D): R
    fun visitFunction(descriptor: FunctionDescriptor, data: D): R
    fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: D): R
    fun visitClass(descriptor: ClassDescriptor, data: D): R
    fun visitTypeAlias(descriptor: TypeAliasDescriptor, data: D): R
    fun visitModule(descriptor: ModuleDescriptor, data: D): R
    fun visitConstructor(descriptor: ConstructorDescriptor, data: D): R
    fun visitProperty(descriptor: PropertyDescriptor, data: D): R
    fun visitValueParameter(descriptor: ValueParameterDescriptor, data: D): R
    fun visitPropertyGetter(descriptor: PropertyGetterDescriptor, data: D): R
    fun visitPropertySetter(descriptor: PropertySetterDescriptor, data: D): R
    fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, data: D): R
}
