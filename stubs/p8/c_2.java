// Coil EventListener (minified name). Stand-in: the loader reports no events, so it has no members.
package p8;

public class c_2 {
}
