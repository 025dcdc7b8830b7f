// Join: Fj.T_2 is kotlin-reflect's TypeAliasConstructorDescriptorImpl (private constructor; F = its storage manager, G = typeAliasDescriptor, F() = valueParameters, h = the unsubstituted return type), Fj.x_2 = FunctionDescriptorImpl (k = dispatch receiver, v0 = context receivers, q1 = initialize with modality as ordinal + 1), Fj.l = ClassConstructorDescriptor, Fj.y_2 = ReceiverParameterDescriptor (e = substitute), Fj.q_2 = DeclarationDescriptorWithSource (d = source); TypeAliasDescriptor's l1, m1, m, f = classDescriptor, expandedType, declaredTypeParameters, visibility
package Fj

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

typealias T_2 = TypeAliasConstructorDescriptorImpl
typealias x_2 = FunctionDescriptorImpl
typealias l = ClassConstructorDescriptor
typealias y_2 = ReceiverParameterDescriptor
typealias q_2 = DeclarationDescriptorWithSource

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

fun T_2(
    storageManager: StorageManager, typeAlias: TypeAliasDescriptor, underlying: ClassConstructorDescriptor, original: Any?,
    annotations: Annotations, kind: CallableMemberDescriptor.Kind, source: SourceElement,
): TypeAliasConstructorDescriptorImpl = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredConstructor(
    StorageManager::class.java, TypeAliasDescriptor::class.java, ClassConstructorDescriptor::class.java, TypeAliasConstructorDescriptor::class.java,
    Annotations::class.java, CallableMemberDescriptor.Kind::class.java, SourceElement::class.java,
).apply { isAccessible = true }.newInstance(storageManager, typeAlias, underlying, original, annotations, kind, source)

val TypeAliasConstructorDescriptorImpl.F: StorageManager get() = field(TypeAliasConstructorDescriptorImpl::class.java, "storageManager").get(this) as StorageManager
val TypeAliasConstructorDescriptorImpl.G: TypeAliasDescriptor get() = typeAliasDescriptor
fun TypeAliasConstructorDescriptorImpl.F(): List<ValueParameterDescriptor> = valueParameters
val TypeAliasConstructorDescriptorImpl.h: KotlinType? get() = field(FunctionDescriptorImpl::class.java, "unsubstitutedReturnType").get(this) as KotlinType?

val FunctionDescriptorImpl.k: ReceiverParameterDescriptor? get() = dispatchReceiverParameter
fun FunctionDescriptorImpl.v0(): List<ReceiverParameterDescriptor> = contextReceiverParameters
fun FunctionDescriptorImpl.q1(
    extensionReceiver: ReceiverParameterDescriptor?, dispatchReceiver: ReceiverParameterDescriptor?, contextReceivers: List<ReceiverParameterDescriptor>,
    typeParameters: List<TypeParameterDescriptor>, valueParameters: List<ValueParameterDescriptor>, returnType: KotlinType, modality: Int, visibility: DescriptorVisibility,
): FunctionDescriptorImpl = initialize(extensionReceiver, dispatchReceiver, contextReceivers, typeParameters, valueParameters, returnType, Modality.entries[modality - 1], visibility)

fun ReceiverParameterDescriptor.e(substitutor: TypeSubstitutor): ReceiverParameterDescriptor = substitute(substitutor)
fun DeclarationDescriptorWithSource.d(): SourceElement = source

fun TypeAliasDescriptor.l1() = classDescriptor
fun TypeAliasDescriptor.m1() = expandedType
fun TypeAliasDescriptor.m(): List<TypeParameterDescriptor> = declaredTypeParameters
val TypeAliasDescriptor.f: DescriptorVisibility get() = visibility
