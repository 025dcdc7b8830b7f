/*
 * Builds ColumnScope content lambdas for document items instead of composing at once, so the
 * caller drops them into a Column-scoped slot. documentCard stacks an icon, a black title and a
 * grey subtitle. iconSection places DocumentIcon beside a label and caller-supplied content.
 */
package app.kyc.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.TypographyDefaults
import androidx.compose.material.Text as MaterialText

object DocumentItemContent {
    /**
     * The title doubles as the image's contentDescription, so screen readers announce the document
     * name.
     */
    fun documentCard(
        iconRes: Int,
        title: String,
        subtitle: String,
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = title,
                modifier = Modifier.size(28.dp)
            )

            // The title sits 18dp below the 28dp icon, and the subtitle follows 7dp under it in
            // 12sp grey.
            Text(
                text = title,
                modifier = Modifier.padding(top = 18.dp).wrapContentWidth(),
                color = Color.Black,
                style = TypographyDefaults.labelLarge
            )

            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 7.dp).wrapContentWidth(),
                color = Color(0xFF697586),
                fontSize = 12.sp,
                fontFamily = TypographyDefaults.defaultFontFamily
            )
        }
    }

    /**
     * The two chained paddings add up: 2dp on all sides plus 16 start, 20 top and 16 end gives
     * 18dp start, 22dp top, 18dp end and 2dp bottom.
     */
    fun iconSection(
        iconRes: Int,
        text: String,
        content: @Composable () -> Unit,
    ): @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(1.0f)
                .padding(2.dp)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
        ) {
            DocumentIcon(Modifier, false, iconRes, true)

            // weight(1f, fill = true) gives this column all the row width left after the icon, so
            // long labels wrap instead of pushing past the edge.
            Column(modifier = Modifier.weight(1.0f, true).padding(start = 14.dp, top = 4.dp)) {
                MaterialText(
                    text = text,
                    style = TypographyDefaults.labelLarge
                )

                // The caller's content fills the column width, with 12dp above and 16dp below
                // before the row ends.
                Box(modifier = Modifier.fillMaxWidth(1.0f).padding(top = 12.dp, bottom = 16.dp)) {
                    content()
                }
            }
        }
    }
}
