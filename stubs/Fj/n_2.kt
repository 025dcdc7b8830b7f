// Join: Fj.n_2 is kotlin-reflect's ClassDescriptorImpl: R8 passes modality and kind as ordinal + 1 and drops the source (none) and isExternal (false); y = initialize
package Fj

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias n_2 = ClassDescriptorImpl

fun n_2(containing: DeclarationDescriptor, name: Name, modality: Int, kind: Int, supertypes: Collection<KotlinType>, storageManager: StorageManager): ClassDescriptorImpl =
    ClassDescriptorImpl(containing, name, Modality.entries[modality - 1], ClassKind.entries[kind - 1], supertypes, SourceElement.NO_SOURCE, false, storageManager)

@Suppress("UNCHECKED_CAST")
fun ClassDescriptorImpl.y(scope: MemberScope, constructors: Set<*>, primary: ClassConstructorDescriptor?) =
    initialize(scope, constructors as Set<ClassConstructorDescriptor>, primary)
