// Join: Kl.r_2 (as HiltViewModelFactory uses it) is dagger.internal.MapBuilder: r_2(size) = newMapBuilder, o = put, e = build
package Kl;

import dagger.internal.MapBuilder;
import java.util.Map;

public final class r_2 {
    private final MapBuilder<Object, Object> builder;

    public r_2(int expectedSize) {
        builder = MapBuilder.newMapBuilder(expectedSize);
    }

    public r_2 o(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map<Object, Object> e() {
        return builder.build();
    }
}
