// Join: Jk.b_2 is kotlinx.coroutines.flow.internal CombineKt.combineInternal (a) and NullSurrogateKt.NULL (b)
package Jk;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class b_2 {
    public static final Object b = NullSurrogateKt.NULL;

    private b_2() {
    }

    /** combineInternal(collector, flows, arrayFactory, transform, continuation), reordered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(FlowCollector collector, Continuation continuation, Function3 transform, Function0 arrayFactory, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
