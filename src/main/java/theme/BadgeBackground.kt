package theme

import app.style.ColorPalette

/** Fill of the round hint badges of the passport scan screen. */
val BadgeBackground = ColorPalette.highlight
