package shared

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import e0.bit
import e0.compose
import theme.TextStyles

/** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content), as R8 merged it here. */
@Suppress("UNCHECKED_CAST")
fun SharedComposables.Companion.lazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, arrangement: Arrangement.Vertical?,
    alignment: Alignment.Horizontal?, fling: FlingBehavior?, userScrollEnabled: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
) = Eb.b_2.l(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScrollEnabled, content as Function1<*, *>, composer, changed, defaults)

/**
 * The label: value rows of a visa form's details; [isUae] is whether the destination is the
 * United Arab Emirates, whose forms list every row even with an empty value.
 */
fun SharedComposables.Companion.infoSection(
    modifier: Modifier?, isUae: Boolean, entries: Map<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
) = composer.compose {
    Column(if (defaults.bit(0)) Modifier else modifier ?: Modifier) {
        entries.forEach { (label, value) ->
            if (isUae || value?.toString().orEmpty().isNotEmpty()) {
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(label.toString(), Modifier.weight(1f), style = TextStyles.CAPTION)
                    Text(value?.toString().orEmpty(), style = TextStyles.LABEL)
                }
            }
        }
    }
}

/** A button's label: the text, then the icon when [iconRes] is given (0 is none). */
fun SharedComposables.Companion.buttonLabel(text: String, iconRes: Int?, composer: Composer, changed: Int) = composer.compose {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text, style = TextStyles.LABEL)
        if (iconRes != null && iconRes != 0) Icon(painterResource(iconRes), null, Modifier.padding(start = 8.dp).size(16.dp))
    }
}
