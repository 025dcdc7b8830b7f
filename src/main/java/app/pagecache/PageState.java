/*
 * A mutable page record compared by value over all six fields. equals checks version and count as
 * plain ints and the four reference fields with null-safe checks, so two nulls match but a null
 * never matches a non-null. hashCode combines the same six fields with a multiplier of 31 at each
 * step, so objects that are equal get equal hashes.
 */
package app.pagecache;

import java.util.ArrayList;
import java.util.List;

import androidx.work.Data;

import app.util.StringConcat;

public final class PageState {
  public String title;
  public int count;
  public Data pageRef;
  public int version;
  public ArrayList items;
  public ArrayList tags;

  @Override
  public final boolean equals(Object obj) {
    boolean eq;
    if (this == obj) return true;
    if (!(obj instanceof PageState)) return false;
    PageState that = (PageState) obj;
    if (this.version != that.version) return false;
    String t1 = this.title;
    if (t1 != null ? !t1.equals(that.title) : that.title != null) return false;
    if (this.count != that.count) return false;
    Data r1 = this.pageRef;
    if (r1 != null ? !r1.equals(that.pageRef) : that.pageRef != null) return false;
    List i1 = this.items;
    if (i1 != null ? !i1.equals(that.items) : that.items != null) return false;
    List t2 = this.tags;
    if (t2 != null) {
      eq = t2.equals(that.tags);
    } else {
      eq = that.tags == null;
    }
    return eq;
  }

  @Override
  public final int hashCode() {
    String s = this.title;
    int h = (s != null ? s.hashCode() : 0) * 31;
    int c = this.count;
    // A zero count contributes 0 directly and does not go through StringConcat.hashCodeOf.
    int cH = (h + (c != 0 ? StringConcat.hashCodeOf(c) : 0)) * 31;
    Data r = this.pageRef;
    int rH = (cH + (r != null ? r.hashCode() : 0)) * 31;
    // version is added as a raw int, unlike count.
    int rhs = rH + this.version;
    List i = this.items;
    int iH = rhs * 31 + (i != null ? i.hashCode() : 0);
    List t = this.tags;
    // A null tags list contributes 0, matching equals, where two null lists count as equal.
    int tH = (iH * 31) + (t != null ? t.hashCode() : 0);
    return tH;
  }
}
