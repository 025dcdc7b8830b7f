package app.model

object HardBreakBlock : BaseText()
