package app.style

/** The muted and heading text colours of [TypographyDefaults], packed as Compose stores a colour. */
object AddressCreator {
    @JvmStatic
    fun mutedColor(): Long = ColorPalette.textMuted.value.toLong()

    @JvmField
    val headingColor: Long = ColorPalette.textColor.value.toLong()
}
