// Join: Ug is dagger.hilt.internal (a_2 = GeneratedComponent, b_2 = GeneratedComponentManager; e0 = generatedComponent)
package Ug

import dagger.hilt.internal.GeneratedComponentManager

typealias a_2 = dagger.hilt.internal.GeneratedComponent
typealias b_2 = GeneratedComponentManager<Any>

fun GeneratedComponentManager<*>.e0(): Any = generatedComponent()!!
