/*
 * Builds a file image when invoked: j casts its first argument to the composer and passes the
 * captured file, modifier and cacheKey to ComponentsKt.FileImage, then returns ha.o_2.a.
 */
package app.ui3;

import java.io.File;

public final class FileSaveContent implements va.e_2 {
    public final File file;
    public final u2.r_2 modifier;
    public final long cacheKey;
    public final int changed;

    public FileSaveContent(File file, u2.r_2 modifier, long cacheKey, int changed) {
        this.file = file;
        this.modifier = modifier;
        this.cacheKey = cacheKey;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        // The low bit of changed is forced on before it is converted by i2.b_2.z and passed on as
        // flags.
        int flags = i2.b_2.z(this.changed | 1);
        ComponentsKt.FileImage(this.file, this.modifier, this.cacheKey, composer, flags);
        return ha.o_2.a;
    }
}
