package F5

import androidx.compose.runtime.Composer
import app.payment.ui.PaymentComposables

/** Restart block of SurfaceCard, which R8 merged into c_2: recomposes it with the same arguments. */
fun c_2(
    onClick: mj.a_2?,
    modifier: N0.p_2?,
    enabled: Boolean,
    interactionSource: d0.k_2?,
    elevation: r0.d0_2?,
    shape: U0.U_2?,
    border: Z.v_2?,
    colors: r0.Z_2?,
    contentPadding: e0.h0_2?,
    content: Function3<*, *, *, *>?,
    changed: Int,
    defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    PaymentComposables.SurfaceCard(
        onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content,
        composer, B0.e_2.i0(changed or 1), defaults
    )
}
