// Join: J3.g_2(storageManager, module) is also kotlin-reflect's NotFoundClasses constructor, merged by R8 under the same name
package J3

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

fun g_2(storageManager: StorageManager, module: ModuleDescriptor): NotFoundClasses = NotFoundClasses(storageManager, module)
