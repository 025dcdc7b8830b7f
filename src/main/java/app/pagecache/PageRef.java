/*
 * Pairs a string key with a work Data object; both fields are set once in the constructor.
 */
package app.pagecache;

import androidx.work.Data;

public final class PageRef {
  public final String key;
  public final Data ref;

  public PageRef(String key, Data ref) {
    this.key = key;
    this.ref = ref;
  }
}
