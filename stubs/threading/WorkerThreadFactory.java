// Stands in for a library's worker ThreadFactory under a renamed name (webview.compat.WebViewAdapter
// type 22 builds a cached pool on it): the JDK's default threads.
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return Executors.defaultThreadFactory().newThread(r);
    }
}
