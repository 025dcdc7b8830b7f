// Join: Bj is kotlin-reflect's builtins.jvm: g_2 = JvmBuiltInClassDescriptorFactory (a = its module, b = its containing-declaration function; g = CLONEABLE_NAME, h = CLONEABLE_CLASS_ID), a_2 = CloneableClassScope, j_2 = JvmBuiltIns (k = builtInsModule), p_2 = JvmBuiltInsCustomizer (g = its settings; a = their owner module); i, e, l = ModuleDescriptor.builtIns (i(fqName) = KotlinBuiltIns.getBuiltInClassByFqName), KotlinBuiltIns.anyType, ClassDescriptor.defaultType
package Bj

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

typealias g_2 = JvmBuiltInClassDescriptorFactory
typealias a_2 = CloneableClassScope
typealias j_2 = JvmBuiltIns
typealias p_2 = JvmBuiltInsCustomizer

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

val JvmBuiltInClassDescriptorFactory.a: ModuleDescriptor
    get() = field(JvmBuiltInClassDescriptorFactory::class.java, "moduleDescriptor").get(this) as ModuleDescriptor

@Suppress("UNCHECKED_CAST")
val JvmBuiltInClassDescriptorFactory.b: (ModuleDescriptor) -> DeclarationDescriptor
    get() = field(JvmBuiltInClassDescriptorFactory::class.java, "computeContainingDeclaration").get(this) as (ModuleDescriptor) -> DeclarationDescriptor

val JvmBuiltInClassDescriptorFactory.Companion.g: Name
    get() = field(JvmBuiltInClassDescriptorFactory::class.java, "CLONEABLE_NAME").get(null) as Name
val JvmBuiltInClassDescriptorFactory.Companion.h: ClassId get() = getCLONEABLE_CLASS_ID()

fun JvmBuiltIns.k(): ModuleDescriptor = builtInsModule

fun JvmBuiltInsCustomizer.g(): JvmBuiltIns.Settings =
    JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings").apply { isAccessible = true }.invoke(this) as JvmBuiltIns.Settings
val JvmBuiltIns.Settings.a: ModuleDescriptor get() = ownerModuleDescriptor

fun ModuleDescriptor.i(): KotlinBuiltIns = builtIns
fun KotlinBuiltIns.i(fqName: kotlin.reflect.jvm.internal.impl.name.FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)
fun KotlinBuiltIns.e() = anyType
fun ClassDescriptor.l() = defaultType
