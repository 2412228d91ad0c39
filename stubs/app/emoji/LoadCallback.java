// emoji2's EmojiCompat.MetadataRepoLoaderCallback (renamed): told when the emoji data loaded or
// failed.
package app.emoji;

public abstract class LoadCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
