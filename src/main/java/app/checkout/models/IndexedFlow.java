package app.checkout.models;

/**
 * Wraps an upstream flow so each collection routes values through a SettingsFlowCollector chosen
 * by caseIndex.
 */
public final class IndexedFlow implements Ik.h_2 {
    public final int caseIndex;
    public final Ik.h_2 upstream;
    public final SettingsStore transform;

    /**
     * The parameter order (flow, store, index) differs from the field order, so check call sites
     * when adding arguments.
     */
    public IndexedFlow(Ik.h_2 flow, SettingsStore store, int index) {
        this.caseIndex = index;
        this.upstream = flow;
        this.transform = store;
    }

    @Override
    public final Object collect(Ik.i_2 collector, cj.e_2 continuation) {
        // Indexes 0 to 12 pass through unchanged. Any other value, including negatives, falls to
        // the default branch and is treated as 13. A new variant therefore needs its own case
        // before the default.
        switch (this.caseIndex) {
            case 0:
                Object ObservableInterval2 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 0), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // result means the upstream finished, so Yi.z_2.a is returned in its place.
                return ObservableInterval2 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval2 : Yi.z_2.a;
            case 1:
                Object ObservableInterval22 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 1), continuation);
                return ObservableInterval22 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval22 : Yi.z_2.a;
            case 2:
                Object ObservableInterval23 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 2), continuation);
                return ObservableInterval23 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval23 : Yi.z_2.a;
            case 3:
                Object ObservableInterval24 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 3), continuation);
                return ObservableInterval24 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval24 : Yi.z_2.a;
            case 4:
                Object ObservableInterval25 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 4), continuation);
                return ObservableInterval25 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval25 : Yi.z_2.a;
            case 5:
                Object ObservableInterval26 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 5), continuation);
                return ObservableInterval26 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval26 : Yi.z_2.a;
            case 6:
                Object ObservableInterval27 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 6), continuation);
                return ObservableInterval27 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval27 : Yi.z_2.a;
            case 7:
                Object ObservableInterval28 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 7), continuation);
                return ObservableInterval28 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval28 : Yi.z_2.a;
            case 8:
                Object ObservableInterval29 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 8), continuation);
                return ObservableInterval29 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval29 : Yi.z_2.a;
            case 9:
                Object ObservableInterval210 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 9), continuation);
                return ObservableInterval210 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval210 : Yi.z_2.a;
            case 10:
                Object ObservableInterval211 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 10), continuation);
                return ObservableInterval211 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval211 : Yi.z_2.a;
            case 11:
                Object ObservableInterval212 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 11), continuation);
                return ObservableInterval212 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval212 : Yi.z_2.a;
            case 12:
                Object ObservableInterval213 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 12), continuation);
                return ObservableInterval213 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval213 : Yi.z_2.a;
            default:
                Object ObservableInterval214 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 13), continuation);
                return ObservableInterval214 == dj.a_2.COROUTINE_SUSPENDED ? ObservableInterval214 : Yi.z_2.a;
        }
    }
}
