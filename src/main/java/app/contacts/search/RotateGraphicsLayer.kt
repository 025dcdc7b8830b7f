package app.contacts.search

import U0.*
import U0.Q_2

/**
 * A stateless singleton that passes 180f to both f and h on the given Q_2.
 */
internal object RotateGraphicsLayer : (Q_2) -> Unit {
    override fun invoke(
        p1: Q_2,
    ) {
        p1.f(
            180f,
        )
        p1.h(
            180f,
        )
    }
}
