// Join: Hm.a_2 is Koin's SingleInstanceFactory (a = its bean definition, b = its private single value)
package Hm

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

typealias a_2 = SingleInstanceFactory<Any?>

private val valueField = SingleInstanceFactory::class.java.getDeclaredField("value").apply { isAccessible = true }

val SingleInstanceFactory<Any?>.a: BeanDefinition<Any?> get() = beanDefinition
var SingleInstanceFactory<Any?>.b: Any?
    get() = valueField.get(this)
    set(value) { valueField.set(this, value) }

/** BeanDefinition.definition, the block that builds the instance. */
val BeanDefinition<Any?>.c get() = definition
