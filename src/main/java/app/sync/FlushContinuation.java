/*
 * Keeps CatalogRepository.flush's two lists, key and repository across suspensions. On resumption,
 * o() stores the result, sets the re-entry bit in state, and calls flush with this repository,
 * three nulls and itself.
 */
package app.sync;

import java.util.List;

public final class FlushContinuation extends na.c_2 {
    // compiler-generated control flow helper
    // 0x80000000 marks a re-entry through o()
    public int state;

    public List rows;
    public List extra;
    public String key;

    public Object result;

    public CatalogRepository cache;

    public final CatalogRepository repository;

    public FlushContinuation(CatalogRepository repository, na.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return CatalogRepository.flush(this.repository, null, null, null, this);
    }
}
