package H6

import app.quamevik.QuameVikNavContent

/** The compare-rates destination's route, under R8's name. */
typealias q_2 = app.quamevik.CompareQuameVikScreen

/** The compare-rates destination's content; R8's int is its showHeader flag (0 = false). */
fun k_2(primaryAction: mj.a_2?, secondaryAction: mj.a_2?, showHeader: Int): QuameVikNavContent =
    QuameVikNavContent(primaryAction!!, secondaryAction!!, showHeader != 0)
