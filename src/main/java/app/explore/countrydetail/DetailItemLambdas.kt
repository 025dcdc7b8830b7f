/*
 * Holds composable item bodies for a lazy list as top-level values, so each body is created once
 * and the same lambda instance is passed wherever it is used. Each body draws one thing: a
 * fixed-height spacer, a placeholder with its own padding, a horizontal separator, or a section
 * item. Several bodies are identical in content but remain separate values.
 */
package app.explore.countrydetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ItemHorizontalSpacerComposable
import app.widgets.ListSectionItem

/**
 * Shared content for the spacing and separator items of a lazy list.
 */
val ItemLambda0: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(20.dp)) }
/**
 * Adds 24dp of vertical space. ItemLambda7 and ItemLambda12 produce the same height, but each is a
 * distinct lambda object.
 */
val ItemLambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
val ItemLambda2: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(52.dp)) }
val ItemLambda3: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder() }
val ItemLambda4: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder() }
/**
 * The two padding calls are chained, so their insets add up. The separator sits 20dp below the
 * item's top edge and is inset 20dp from each side.
 */
val ItemLambda5: @Composable LazyItemScope.() -> Unit = { ItemHorizontalSpacerComposable(Modifier.padding(top = 20.dp).padding(horizontal = 20.dp)) }
val ItemLambda6: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder(Modifier.padding(top = 20.dp)) }
val ItemLambda7: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
val ItemLambda8: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
/**
 * Vertical padding applies to both the top and the bottom. The placeholder therefore gains 64dp of
 * height, 32dp on each side.
 */
val ItemLambda9: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder(Modifier.padding(vertical = 32.dp)) }
val ItemLambda10: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
val ItemLambda11: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder(Modifier.padding(top = 32.dp, bottom = 24.dp)) }
val ItemLambda12: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
val ItemLambda13: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder(Modifier.padding(vertical = 32.dp)) }
/**
 * Draws the section item with its default arguments.
 */
val ItemLambda14: @Composable LazyItemScope.() -> Unit = { ListSectionItem() }
val ItemLambda15: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder(Modifier.padding(top = 24.dp, bottom = 32.dp)) }
val ItemLambda16: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
val ItemLambda17: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder(Modifier.padding(top = 32.dp)) }
val ItemLambda18: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder(Modifier.padding(bottom = 24.dp)) }
val ItemLambda19: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
val ItemLambda20: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder() }
val ItemLambda21: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }
val ItemLambda22: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder() }
val ItemLambda23: @Composable LazyItemScope.() -> Unit = { CountryDetailPlaceholder() }
