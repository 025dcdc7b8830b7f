// Join: Z.v_2 is androidx.compose.foundation.BorderStroke
package Z

typealias v_2 = androidx.compose.foundation.BorderStroke
