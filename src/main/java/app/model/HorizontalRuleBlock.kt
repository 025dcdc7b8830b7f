package app.model

object HorizontalRuleBlock : BaseText()
