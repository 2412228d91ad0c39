// okio Path (minified name). Stand-in holding a java.io.File.
package lc;

import java.io.File;

public final class v_2 {
    private final File file;

    public v_2(File file) {
        this.file = file;
    }

    public File toFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.toString();
    }
}
