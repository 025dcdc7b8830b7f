/*
 * Holds a single map, remoteViewsMap, filled by one of two constructors.
 */
package app.config2;

import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.belvoto.ui.IndexedFlow;
import builders.MapBuilder;

public final class ImmutableMapHolder {
  public final Map remoteViewsMap;

  public ImmutableMapHolder(
      IndexedFlow decorViews,
      Flow overlays,
      Flow remoteViewsMap,
      IndexedFlow onlyAddOverlays,
      LinkedHashMap linkedHashMap) {
    // The LinkedHashMap is stored by reference, so later changes to it show through
    // remoteViewsMap.
    this.remoteViewsMap = linkedHashMap;
  }

  public ImmutableMapHolder(MapBuilder builder) {
    Map map = builder.entries;
    // Entries are copied into a new HashMap and wrapped as unmodifiable, so later builder changes
    // do not reach it and writes through it throw UnsupportedOperationException.
    this.remoteViewsMap = Collections.unmodifiableMap(new HashMap(map));
  }
}
