/*
 * An immutable pair of two strings, first and second, both set once in the constructor.
 */
package app.pagecache;

public final class NamePair {
  public final String first;
  public final String second;

  public NamePair(String str, String str2) {
    this.first = str;
    this.second = str2;
  }
}
