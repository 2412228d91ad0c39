// Coil ImageLoader (minified name). Stand-in: loads files and http(s) urls with the JDK
// (HttpURLConnection), keeps downloads in the disk cache (d; cache/coil) and decoded bitmaps in the
// memory cache (c), decodes with BitmapFactory and delivers to ImageView targets on the main thread.
// h = its interceptors: one, which runs the request (execute).
package p8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.image.ImageRequest;
import app.image.MemoryCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class h_2 {
    private static volatile h_2 instance;

    public final Context context;
    /** The memory and disk caches, made on first use. */
    public final Lazy<MemoryCache> c;
    public final Lazy<s8.g_2> d;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());
    public final java.util.List<java.util.function.Function<ImageRequest, Bitmap>> h = java.util.Collections.singletonList(this::execute);

    public h_2(Context context, Lazy<MemoryCache> memoryCache, Lazy<s8.g_2> diskCache) {
        this.context = context.getApplicationContext();
        this.c = memoryCache;
        this.d = diskCache;
    }

    /** Makes loader the one get returns (app start). */
    public static void set(h_2 loader) {
        instance = loader;
    }

    /** The app's loader; before set, one with a memory cache only. */
    public static h_2 get(Context context) {
        h_2 l = instance;
        if (l == null) {
            synchronized (h_2.class) {
                if (instance == null) {
                    instance = new h_2(context, LazyKt.lazy(() -> new y8.a_2(context).a()), LazyKt.lazy(() -> null));
                }
                l = instance;
            }
        }
        return l;
    }

    /** Loads on a worker thread and sets the result on the target; a failed load leaves it as is. */
    public void enqueue(ImageRequest request, ImageView target) {
        Bitmap cached = c.getValue().get(request.key());
        if (cached != null) {
            target.setImageBitmap(cached);
            return;
        }
        target.setTag(request.key());
        executor.execute(() -> {
            Bitmap b = execute(request);
            if (b != null) {
                main.post(() -> {
                    if (request.key().equals(target.getTag())) target.setImageBitmap(b);
                });
            }
        });
    }

    /** Loads now on this thread; null when the data cannot be read or decoded. */
    public Bitmap execute(ImageRequest request) {
        String key = request.key();
        MemoryCache memory = c.getValue();
        Bitmap b = memory.get(key);
        if (b != null) return b;
        Object data = request.data;
        if (data instanceof Bitmap) {
            b = (Bitmap) data;
        } else if (data instanceof Integer) {
            b = BitmapFactory.decodeResource(context.getResources(), (Integer) data);
        } else {
            byte[] bytes;
            try {
                bytes = read(data, request.headers);
            } catch (IOException e) {
                return null;
            }
            if (bytes == null) return null;
            b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (b == null) return null;
        if (request.transformation != null) b = request.transformation.transform(b);
        memory.put(key, b);
        return b;
    }

    private byte[] read(Object data, Map<String, String> headers) throws IOException {
        if (data instanceof File) return Files.readAllBytes(((File) data).toPath());
        String s = String.valueOf(data);
        Uri uri = data instanceof Uri ? (Uri) data : Uri.parse(s);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return Files.readAllBytes(new File(scheme == null ? s : uri.getPath()).toPath());
        }
        if (scheme.equals("content") || scheme.equals("android.resource")) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : in.readAllBytes();
            }
        }
        if (!scheme.equals("http") && !scheme.equals("https")) return null;
        String url = uri.toString();
        s8.g_2 disk = d.getValue();
        byte[] bytes = disk == null ? null : disk.get(url);
        if (bytes != null) return bytes;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
            if (conn.getResponseCode() / 100 != 2) return null;
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                bytes = out.toByteArray();
            }
        } finally {
            conn.disconnect();
        }
        if (disk != null) disk.put(url, bytes);
        return bytes;
    }
}
