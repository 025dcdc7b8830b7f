/*
 * Adapts one source flow into many derived flows that differ only in the collector placed in front
 * of the downstream one. collect reads kind once and wraps the caller's FlowCollector in either an
 * ApplicationFlowMapper or a MappedCollector with a fixed variant number. It then hands that
 * wrapper to source.collect with the same continuation, so every value travels from the source
 * through the wrapper to the downstream collector. Each collection builds its own new wrapper, so
 * a single IndexedFlow can be collected more than once without carrying state between runs.
 */
package app.belvoto.ui;

import app.checkout.ApplicationFlowMapper;

import app.chatsdk.MappedCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the source flow through a collector chosen by {@code kind}. */
public final class IndexedFlow implements Flow {
    /**
     * Selects the wrapper and is fixed at construction. Values 0 to 20 pick ApplicationFlowMapper
     * and 21 to 28 pick MappedCollector. Anything else, negatives included, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Upstream flow; it is collected anew on every collect call and never cached.
     */
    public final Flow source;

    /**
     * Argument order is the flow first and then the kind, the reverse of the field order.
     */
    public IndexedFlow(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    /**
     * The caller's continuation is passed straight through, so any suspension of the source
     * collection belongs to the caller's coroutine; this class keeps no state machine of its own.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The variant handed to the wrapper is not kind itself but a fixed number per branch.
        // Changing one case changes the wrapper used by every flow built with that kind.
        switch (this.kind) {
            // Kinds 0 to 7 use ApplicationFlowMapper variants 2, 3, 5, 6, 7, 8, 9 and 10 in that
            // order.
            case 0:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 2), continuation);
                    // COROUTINE_SUSPENDED from source.collect is passed up unchanged so the caller
                    // suspends as well. Any other return means collection finished without
                    // suspending and is replaced by Unit, since collect completes with Unit
                    // whatever the source returned.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 3), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            // Example: new IndexedFlow(f, 2) collects f through ApplicationFlowMapper(downstream,
            // 5); no kind produces variant 4.
            case 2:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 5), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 3:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 6), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 4:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 7), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 5:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 8), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 6:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 9), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED
                            ? Unit.INSTANCE
                            : result;
                }
            case 7:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 10), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED
                            ? Unit.INSTANCE
                            : result;
                }
            // Kinds 8 and 9 jump to variants 14 and 15.
            case 8:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 14), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED
                            ? Unit.INSTANCE
                            : result;
                }
            case 9:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 15), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED
                            ? Unit.INSTANCE
                            : result;
                }
            // Kinds 10 through 20 use consecutive variants 17 through 27, that is kind plus 7. For
            // example, kind 13 gives 20 and kind 20 gives 27.
            case 10:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 17), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 11:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 18), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 12:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 19), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 13:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 20), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 14:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 21), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 15:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 22), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 16:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 23), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 17:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 24), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 18:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 25), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 19:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 26), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 20:
                {
                    Object result = this.source.collect(
                            new ApplicationFlowMapper(flowCollector, 27), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            // Kinds 21 to 27 switch to MappedCollector with variant kind minus 21, so kind 21
            // gives 0 and kind 27 gives 6.
            case 21:
                {
                    Object result = this.source.collect(
                            new MappedCollector(flowCollector, 0), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 22:
                {
                    Object result = this.source.collect(
                            new MappedCollector(flowCollector, 1), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 23:
                {
                    Object result = this.source.collect(
                            new MappedCollector(flowCollector, 2), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 24:
                {
                    Object result = this.source.collect(
                            new MappedCollector(flowCollector, 3), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 25:
                {
                    Object result =
                            this.source.collect(new MappedCollector(flowCollector, 4), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 26:
                {
                    Object result =
                            this.source.collect(new MappedCollector(flowCollector, 5), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            case 27:
                {
                    Object result =
                            this.source.collect(new MappedCollector(flowCollector, 6), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            // Kind 28 skips variants 7 and 8 and uses 9.
            case 28:
                {
                    Object result =
                            this.source.collect(new MappedCollector(flowCollector, 9), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
            // Every kind not listed, such as 29 or -1, uses MappedCollector variant 10. An
            // out-of-range kind therefore does not throw but quietly selects this wrapper.
            default:
                {
                    // Same downstream collector and continuation as every other branch; only the
                    // wrapper differs.
                    Object result =
                            this.source.collect(new MappedCollector(flowCollector, 10), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE
                            : result;
                }
        }
    }
}
