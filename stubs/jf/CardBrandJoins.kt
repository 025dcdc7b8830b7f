// Join: on jf.CardBrand, label is its code and detail its icon (stripe-android's brand icons are not in this build, so 0: no icon)
package jf

val CardBrand.label: String get() = code

val CardBrand.detail: Int get() = 0
