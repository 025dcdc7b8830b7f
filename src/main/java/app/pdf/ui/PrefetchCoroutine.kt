package app.pdf.ui

fun PrefetchCoroutine(scrollState: Z.A0_2): suspend Fk.F_2.() -> Unit = {
    val saver = Z.A0_2.i
    val scrollSpec = Y.g0_2(null, 7)
    val dy = 0 - scrollState.a.l()
    com.bumptech.glide.c_2.F(scrollState, dy.toFloat(), scrollSpec)
}
