package sa;

import java.io.File;

import kotlin.io.FilesKt;

/** Stands in for kotlin.io.FilesKt under its minified name and members. */
public final class i_2 {
    private i_2() {
    }

    /** deleteRecursively(). */
    public static boolean T(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** readBytes(). */
    public static byte[] U(File file) {
        return FilesKt.readBytes(file);
    }

    /** writeBytes(bytes). */
    public static void W(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
