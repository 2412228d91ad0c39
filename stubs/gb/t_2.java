// kotlinx.coroutines CoroutineDispatcher (minified name): only named as a parameter type.
package gb;

public abstract class t_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
