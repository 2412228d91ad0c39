// okio FileSystem (minified name). Stand-in over java.io.File.
package lc;

public abstract class s_2 {
}
