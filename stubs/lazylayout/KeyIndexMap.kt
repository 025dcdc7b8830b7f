// Stand-in: lazylayout.KeyIndexMap is compose foundation's NearestRangeKeyIndexMap (internal): the keys of the items in range
package lazylayout

import androidx.compose.foundation.lazy.LazyListScope

class KeyIndexMap(val range: IntRange, val content: LazyListScope)
