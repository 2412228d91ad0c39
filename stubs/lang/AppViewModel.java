// Supertype of the work block (lambdas.Action) as the decompiled ForwardingCallback stores it.
package lang;

public interface AppViewModel {
}
