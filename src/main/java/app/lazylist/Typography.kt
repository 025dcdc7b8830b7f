/*
 * Holds fifteen TextStyle roles, display, headline, title, body and label each in three sizes, and
 * gives them value semantics. Two instances are equal when every style is equal, hash consistently
 * with that, and print every field. There are no defaults, so all fifteen must be passed to
 * construct one.
 */
package app.lazylist

import androidx.compose.ui.text.TextStyle

class Typography(
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
) {

    /**
     * The same instance returns true at once; null or any other type returns false; otherwise
     * styles are compared with their own equals in declaration order, stopping at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the order equals checks them, multiplying by 31 each step with Int
        // overflow wrapping; with only two fields h1 and h2 this would be h1 * 31 + h2. Equal
        // instances therefore always hash alike, and any field added to equals must be added here
        // too.
        var result = displayLarge.hashCode()
        result = result * 31 + displayMedium.hashCode()
        result = result * 31 + displaySmall.hashCode()
        result = result * 31 + headlineLarge.hashCode()
        result = result * 31 + headlineMedium.hashCode()
        result = result * 31 + headlineSmall.hashCode()
        result = result * 31 + titleLarge.hashCode()
        result = result * 31 + titleMedium.hashCode()
        result = result * 31 + titleSmall.hashCode()
        result = result * 31 + bodyLarge.hashCode()
        result = result * 31 + bodyMedium.hashCode()
        result = result * 31 + bodySmall.hashCode()
        result = result * 31 + labelLarge.hashCode()
        result = result * 31 + labelMedium.hashCode()
        result = result * 31 + labelSmall.hashCode()
        return result
    }

    /**
     * Lists every style by name in declaration order, each rendered with its own toString.
     */
    override fun toString(): String {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium +
            ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge +
            ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall + ")"
    }
}
