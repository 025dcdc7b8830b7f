// Join: app.ui.visa.f_2.F(matcher, from, input) is kotlin.text's findNext: the first match at or after from, or null
package app.ui.visa

import java.util.regex.Matcher

object f_2 {
    @JvmStatic fun F(matcher: Matcher, from: Int, input: CharSequence): MatchResult? = matcher.pattern().toRegex().find(input, from)
}
