// Stand-in for play-services-measurement's client (zzdv, not served): records events and user properties in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;
import java.util.*;

public class zzdv implements zzky {
    public final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<zzjj> listeners = new ArrayList<>();
    private String screen;

    /** Logs an event: the bundle with its name under "_name". */
    public void zza(String name, Bundle params) { zza("app", name, params); }
    public void zzb(String name, Object value) { if (value == null) userProperties.remove(name); else userProperties.put(name, value); }

    @Override public int zza(String str) { return 25; }
    @Override public void zzb(String str) { screen = str; }
    @Override public void zzc(String str) { screen = null; }
    @Override public String zzf() { return screen; }
    @Override public String zzg() { return screen; }
    @Override public String zzh() { return null; }
    @Override public String zzi() { return null; }
    @Override public long zza() { return System.nanoTime(); }
    @Override public void zzb(String origin, String name, Bundle bundle) { zza(origin, name, bundle); }
    @Override public Object zza(int i) { return null; }
    @Override public void zzb(zzjj listener) { listeners.remove(listener); }
    @Override public List zza(String str, String str2) { return new ArrayList<>(); }
    @Override public Map zza(String str, String str2, boolean z) { return new LinkedHashMap<>(userProperties); }
    @Override public void zza(String origin, String name, Bundle bundle) { zza(origin, name, bundle, System.currentTimeMillis()); }
    @Override public void zza(String origin, String name, Bundle bundle, long when) {
        Bundle event = new Bundle(bundle);
        event.putString("_name", name);
        events.add(event);
        for (zzjj l : new ArrayList<>(listeners)) l.onEvent(origin, name, bundle, when);
    }
    @Override public void zza(zzjj listener) { listeners.add(listener); }
    @Override public void zza(Bundle bundle) { }
    @Override public void zza(zzjg listener) { }
}
