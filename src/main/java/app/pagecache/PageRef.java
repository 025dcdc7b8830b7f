package app.pagecache;

import app.pageinfo.PageLink;

/**
 * Immutable pair of a key and its page link; nothing here checks either for null.
 */
public final class PageRef {
  public final String key;
  public final PageLink ref;

  public PageRef(String key, PageLink ref) {
    this.key = key;
    this.ref = ref;
  }
}
