// Stand-in for play-services-measurement's event interceptor (zzjg, not served).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzjg {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
