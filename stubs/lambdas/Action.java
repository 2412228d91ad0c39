// WorkManager/CameraX work block run on an executor (renamed): its result settles the future.
package lambdas;

public interface Action extends lang.AppViewModel {
    Object run() throws Exception;
}
