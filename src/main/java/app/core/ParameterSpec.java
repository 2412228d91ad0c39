/*
 * Value object describing a parameter by a type name, a max, a list of values and a required flag.
 * equals, hashCode and toString all cover those four fields. The constructor's last int is a bit
 * mask that puts defaults in place of omitted arguments.
 */
package app.core;

import java.util.List;

public final class ParameterSpec {
    public final String type;
    public final int max;
    public final List values;
    public final boolean required;

    /**
     * Mask bit 2 forces max to 0, bit 4 replaces the list with ia.t_2.J, and bit 8 makes required
     * false. For example, mask 6 with max 5 yields max 0, the default list and required true.
     */
    public ParameterSpec(String str, int i, List list, int i2) {
        List noneValue = (i2 & 4) != 0 ? ia.t_2.J : list;
        i = (i2 & 2) != 0 ? 0 : i;
        boolean z = (i2 & 8) == 0;
        this.type = str;
        this.max = i;
        this.values = noneValue;
        this.required = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterSpec)) {
            return false;
        }
        ParameterSpec parameterSpec = (ParameterSpec) obj;
        if (!wa.j.a(this.type, parameterSpec.type) || this.max != parameterSpec.max || !wa.j.a(this.values, parameterSpec.values) || this.required != parameterSpec.required) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines type, max, values and required in that order with multiplier 31, covering the
        // same fields that equals compares.
        return Boolean.hashCode(this.required) + a1.o0_2.e(this.values, a1.o0_2.b(this.max, this.type.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "P(type=" + this.type + ", max=" + this.max + ", values=" + this.values + ", required=" + this.required + ")";
    }
}
