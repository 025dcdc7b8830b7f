// Stand-in for play-services-measurement's event listener (zzjj, not served).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzjj {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
