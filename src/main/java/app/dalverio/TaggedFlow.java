/*
 * Flow that wraps an upstream flow and sends every collection through a KeyedFlowFilter built from
 * the downstream collector, the tag and a mode chosen by index. collect hands that wrapped
 * collector to upstream. It passes a suspension marker back unchanged and otherwise finishes with
 * Unit.
 */
package app.dalverio;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedFlow implements Flow {
    public final int index;

    public final Flow upstream;

    public final String tag;

    public TaggedFlow(final Flow upstream, final String tag, final int index) {
        this.index = index;
        this.upstream = upstream;
        this.tag = tag;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final int index = this.index;
        final String tag = this.tag;
        // Only index 0 selects mode 0. Any other value, such as 1, 2 or -1, falls to the default
        // branch and uses mode 1.
        switch (index) {
            case 0: {
                final KeyedFlowFilter filtered = new KeyedFlowFilter(collector, tag, 0);
                final Object result = this.upstream.collect(filtered, continuation);
                // Returning COROUTINE_SUSPENDED as is lets the caller suspend; upstream later
                // resumes the given continuation itself.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                final KeyedFlowFilter filtered = new KeyedFlowFilter(collector, tag, 1);
                final Object result = this.upstream.collect(filtered, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
