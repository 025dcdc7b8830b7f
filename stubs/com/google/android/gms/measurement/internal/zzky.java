// Stand-in for play-services-measurement's internal client interface (zzky, not served).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface zzky {
    int zza(String str);
    void zzb(String str);
    void zzc(String str);
    String zzf();
    String zzg();
    String zzh();
    String zzi();
    long zza();
    void zzb(String str, String str2, Bundle bundle);
    Object zza(int i);
    void zzb(zzjj listener);
    List zza(String str, String str2);
    Map zza(String str, String str2, boolean z);
    void zza(String str, String str2, Bundle bundle);
    void zza(String str, String str2, Bundle bundle, long j);
    void zza(zzjj listener);
    void zza(Bundle bundle);
    void zza(zzjg listener);
}
