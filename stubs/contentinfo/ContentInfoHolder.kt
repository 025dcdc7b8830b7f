// Stand-in: contentinfo.ContentInfoHolder is androidx.core's ContentInfoCompat.Compat31Impl (private in the library): a platform ContentInfo held for ContentInfoCompat.
package contentinfo

import android.view.ContentInfo

class ContentInfoHolder(@JvmField val info: ContentInfo)
