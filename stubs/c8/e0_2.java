// Stands in for androidx.work.WorkRequest.Builder under its minified name: keeps what the callers
// set (k = constraints, c = work spec) and builds the real request in a().
package c8;

import androidx.work.WorkRequest;

public abstract class e0_2 {
    public final l8.o_2 c;
    public d_2 constraints;

    protected e0_2(l8.o_2 spec) {
        c = spec;
    }

    public final e0_2 k(d_2 constraints) {
        this.constraints = constraints;
        return this;
    }

    public Object a() {
        WorkRequest.Builder builder = real();
        if (constraints != null) {
            builder.setConstraints(constraints.a);
        }
        h_2 input = c.input();
        if (input != null) {
            builder.setInputData(input.a);
        }
        return wrap(builder.build());
    }

    protected abstract WorkRequest.Builder real();

    protected abstract Object wrap(WorkRequest request);
}
