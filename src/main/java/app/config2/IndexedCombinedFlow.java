/*
 * A Flow with eighteen collect branches over one array of flows, picked by index. Each branch
 * passes the collector, the continuation, a transform object and a supplier object to Jk.b_2.a
 * along with the array. Indexes 0 to 2 and 10 upward pair an AppComponent with a MapLocation over
 * the array. Indexes 3 to 9 pair a CombineTransform and an IndexedSupplier that both receive this
 * instance. Because index and flows are final, every collect on one instance takes the same
 * branch.
 */
package app.config2;

import app.checkout.IndexedSupplier;
import app.visa.session.CombineTransform;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCombinedFlow implements Flow {

    /**
     * Branch selector; any value outside 0 to 16, negatives included, takes the default branch.
     */
    public final int index;
    /**
     * Shared by every branch; MapLocation branches pass it both into the MapLocation and as the
     * last argument.
     */
    public final Flow[] flows;

    /**
     * The caller's array is stored as given, with the array first and the index second in the
     * argument order.
     */
    public IndexedCombinedFlow(Flow[] flowArr, int i) {
        this.index = i;
        this.flows = flowArr;
    }

    // The index selects which transform and array factory combine the flows.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect builds new transform and supplier objects, so nothing is carried over
        // between collects.
        switch (this.index) {
            case 0: {
                Flow[] flowArr = this.flows;
                // Branches 0 and 1 use the same number for AppComponent and MapLocation: 0 with 0,
                // then 1 with 1.
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 0, null), new MapLocation(flowArr, 0), flowArr);
                // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result
                // is replaced by Unit.INSTANCE. Every branch follows this rule.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Flow[] flowArr2 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 1, null), new MapLocation(flowArr2, 1), flowArr2);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Flow[] flowArr3 = this.flows;
                // Here the codes first part: AppComponent 2 with MapLocation 3.
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 2, null), new MapLocation(flowArr3, 3), flowArr3);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                // From here to branch 9 the IndexedSupplier code is always 21 plus the
                // CombineTransform code; branch 3 uses 1 and 22, branch 4 uses 0 and 21.
                Object result = Jk.b_2.a(flowCollector, continuation, new CombineTransform(null, this, 1), new IndexedSupplier(this, 22), this.flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = Jk.b_2.a(flowCollector, continuation, new CombineTransform(null, this, 0), new IndexedSupplier(this, 21), this.flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                // Branch 5 pairs transform 2 with supplier 23, following the plus-21 rule.
                Object result = Jk.b_2.a(flowCollector, continuation, new CombineTransform(null, this, 2), new IndexedSupplier(this, 23), this.flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                Object result = Jk.b_2.a(flowCollector, continuation, new CombineTransform(null, this, 3), new IndexedSupplier(this, 24), this.flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = Jk.b_2.a(flowCollector, continuation, new CombineTransform(null, this, 4), new IndexedSupplier(this, 25), this.flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = Jk.b_2.a(flowCollector, continuation, new CombineTransform(null, this, 5), new IndexedSupplier(this, 26), this.flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                Object result = Jk.b_2.a(flowCollector, continuation, new CombineTransform(null, this, 6), new IndexedSupplier(this, 27), this.flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                Flow[] flowArr4 = this.flows;
                // From branch 10 on, the MapLocation code is always two above the AppComponent
                // code: 6 with 8, 7 with 9, 9 with 11, then 12 with 14 through 16 with 18.
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 6, null), new MapLocation(flowArr4, 8), flowArr4);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                Flow[] flowArr5 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 7, null), new MapLocation(flowArr5, 9), flowArr5);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                Flow[] flowArr6 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 9, null), new MapLocation(flowArr6, 11), flowArr6);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                Flow[] flowArr7 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 12, null), new MapLocation(flowArr7, 14), flowArr7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                Flow[] flowArr8 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 13, null), new MapLocation(flowArr8, 15), flowArr8);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                Flow[] flowArr9 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 14, null), new MapLocation(flowArr9, 16), flowArr9);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                Flow[] flowArr10 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 15, null), new MapLocation(flowArr10, 17), flowArr10);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Covers index 17 and any other unmatched value, such as -1 or 99, all using
            // AppComponent 16 and MapLocation 18.
            default: {
                Flow[] flowArr11 = this.flows;
                Object result = Jk.b_2.a(flowCollector, continuation, new AppComponent(3, 16, null), new MapLocation(flowArr11, 18), flowArr11);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
