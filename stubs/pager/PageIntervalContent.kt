// Stand-in: pager.PageIntervalContent is compose foundation's PagerLayoutIntervalContent (internal): page content, key and count
package pager

class PageIntervalContent(val itemContent: Function4<*, *, *, *, *>?, val key: Function1<*, *>?, val pageCount: Int)
