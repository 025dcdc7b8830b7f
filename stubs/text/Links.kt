// Join: text.AnnotatedRange is androidx.compose.ui.text.AnnotatedString.Range, UrlLink is LinkAnnotation.Url, ClickableLink is LinkAnnotation.Clickable
package text

typealias AnnotatedRange = androidx.compose.ui.text.AnnotatedString.Range<*>
typealias UrlLink = androidx.compose.ui.text.LinkAnnotation.Url
typealias ClickableLink = androidx.compose.ui.text.LinkAnnotation.Clickable
