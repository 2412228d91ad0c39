// Stands in for kotlin.KotlinNothingValueException, which the stdlib keeps internal: thrown where a
// call that never returns came back.
package errors

class UnreachableException : RuntimeException()
