/*
 * Implements the zzky interface from Google Play services measurement by forwarding each of its
 * methods to a wrapped zzdv with the same arguments and returning its result unchanged. It keeps
 * no state beyond that reference, so the behaviour of every call is that of the delegate.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzky {
	/**
	 * Set once in the constructor and read by every method, so a null delegate makes every call
	 * throw NullPointerException.
	 */
	public final zzdv delegate;

	public MeasurementDelegate(zzdv delegate) {
		this.delegate = delegate;
	}

	/**
	 * The zza and zzb overloads differ only by parameter list; each maps to the delegate overload
	 * with the same signature.
	 */
	@Override
	public final int zza(String str) {
		return this.delegate.zza(str);
	}

	@Override
	public final void zzb(String str) {
		this.delegate.zzb(str);
	}

	@Override
	public final void zzc(String str) {
		this.delegate.zzc(str);
	}

	@Override
	public final String zzf() {
		return this.delegate.zzf();
	}

	@Override
	public final String zzg() {
		return this.delegate.zzg();
	}

	@Override
	public final String zzh() {
		return this.delegate.zzh();
	}

	@Override
	public final String zzi() {
		return this.delegate.zzi();
	}

	@Override
	public final long zza() {
		return this.delegate.zza();
	}

	@Override
	public final void zzb(String str, String str2, Bundle bundle) {
		this.delegate.zzb(str,str2, bundle);
	}

	@Override
	public final Object zza(int i) {
		return this.delegate.zza(i);
	}

	@Override
	public final void zzb(zzjj listener) {
		this.delegate.zzb(listener);
	}

	@Override
	public final List zza(String str, String str2) {
		return this.delegate.zza(str, str2);
	}

	@Override
	public final Map zza(String str, String str2, boolean z) {
		return this.delegate.zza(str, str2, z);
	}

	@Override
	public final void zza(String str, String str2, Bundle bundle) {
		this.delegate.zza(str, str2, bundle);
	}

	/**
	 * Passes the same name, key and bundle as the three-argument form plus the long j, unchanged.
	 */
	@Override
	public final void zza(String str, String str2, Bundle bundle, long j) {
		this.delegate.zza(str, str2, bundle, j);
	}

	@Override
	public final void zza(zzjj listener) {
		this.delegate.zza(listener);
	}

	@Override
	public final void zza(Bundle bundle) {
		this.delegate.zza(bundle);
	}

	@Override
	public final void zza(zzjg listener) {
		this.delegate.zza(listener);
	}
}
