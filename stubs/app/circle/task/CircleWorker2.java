// emoji2's EmojiCompat.MetadataRepoLoader (renamed): initialize = load, which reports to the
// callback from a background thread.
package app.circle.task;

import app.emoji.LoadCallback;

public interface CircleWorker2 {
    void initialize(LoadCallback callback);
}
