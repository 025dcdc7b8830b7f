// Join: Ei.j_2 is ktor-serialization-kotlinx's KotlinxSerializationConverter
package Ei

typealias j_2 = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
