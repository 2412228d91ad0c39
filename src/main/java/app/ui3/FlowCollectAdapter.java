/*
 * Flow that collects getFlow through a FlowAdapter built around the downstream collector and the
 * HomeViewModel, so values reach that collector only by way of the adapter. caseIndex picks the
 * adapter mode: 1 gives 3, 0 gives 2, and any other value gives 5.
 */
package app.ui3;

import app.flow.FlowAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectAdapter implements Flow {

    public final int caseIndex;

    public final HomeViewModel getListFlow;

    public final kotlinx.coroutines.flow.Flow getFlow;

    /**
     * caseIndex is fixed here, so every collect on this instance uses the same adapter mode.
     */
    public FlowCollectAdapter(kotlinx.coroutines.flow.Flow flow, HomeViewModel vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.getFlow = flow;
        this.getListFlow = vm;
    }

    // Each variant wraps the collector in a FlowAdapter of a different mode.
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.caseIndex) {

            case 1:
                FlowAdapter adapter = new FlowAdapter(flowCollector, this.getListFlow, 3);
                Object collectResult = this.getFlow.collect(adapter, continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result
                // means collection finished, and it is replaced by Unit.
                return collectResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collectResult;
            case 0:
                FlowAdapter nodeEntry = new FlowAdapter(flowCollector, this.getListFlow, 2);
                Object resumeResult = this.getFlow.collect(nodeEntry, continuation);
                return resumeResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resumeResult;
            default:
                FlowAdapter eventEntry = new FlowAdapter(flowCollector, this.getListFlow, 5);
                Object result = this.getFlow.collect(eventEntry, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
