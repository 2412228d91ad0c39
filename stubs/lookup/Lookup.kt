// Stands in for a library node holding an Animatable (animated is an a1.d_2).
package lookup

interface Lookup {
    val animated: Any?
}
