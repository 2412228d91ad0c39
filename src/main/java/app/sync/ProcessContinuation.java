/*
 * Stores a resumed result, sets the sign bit of resultFlags, and calls SyncRepository.renameWidget
 * with two null arguments and itself; the key and state fields are never set in this class.
 */
package app.sync;

import na.c_2;

public final class ProcessContinuation extends c_2 {
    public java.lang.Object result;
    public int resultFlags;
    public final SyncRepository processor;
    public String key;
    public WidgetRow state;
    public ProcessContinuation(SyncRepository processor, c_2 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final java.lang.Object o(java.lang.Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        SyncRepository syncRepository = this.processor;
        return syncRepository.renameWidget(null, null, this);
    }
}
