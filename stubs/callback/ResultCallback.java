// CameraX FutureCallback (renamed): guava's FutureCallback.
package callback;

public interface ResultCallback extends com.google.common.util.concurrent.FutureCallback<Object> {
}
