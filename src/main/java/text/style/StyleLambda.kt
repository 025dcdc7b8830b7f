package text.style

// kind 0 yields the style's alpha, any other kind the style itself
class StyleLambda(
    _style: TextForegroundStyle,
    private val kind: Int
) : () -> Any {
    private val style = _style
    /**
     * The result is typed Any, so kind 0 gives a boxed Float that callers must cast.
     */
    override fun invoke(): Any = when (kind) {
        0 -> style.alpha
        else -> style
    }
}
