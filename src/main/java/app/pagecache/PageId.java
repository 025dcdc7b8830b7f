/*
 * A key made of a page name and a page number, compared by value.
 */
package app.pagecache;

import app.util.StringConcat;

public final class PageId {
  public String pageName;
  public int pageNumber;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PageId)) return false;
    PageId that = (PageId) obj;
    if (this.pageNumber != that.pageNumber) return false;
    // The two numbers are compared before the names. This instance's pageName must be non-null, or
    // equals throws a NullPointerException.
    return this.pageName.equals(that.pageName);
  }

  @Override
  public final int hashCode() {
    int result = this.pageName.hashCode();
    // Multiplies the name's hash by 31 and adds StringConcat.hashCodeOf of the number. A null
    // pageName throws here too.
    result = result * 31 + StringConcat.hashCodeOf(this.pageNumber);
    return result;
  }
}
