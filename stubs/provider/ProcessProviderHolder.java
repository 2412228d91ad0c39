// CameraX ProcessCameraProvider (renamed). Stand-in for the camera device: there is no camera
// here, so the picture it "sees" is a Bitmap that a test or the start gives with setFrame; each
// given picture reaches every bound image analysis once as a frame (d0.f1_2).
package provider;

import android.graphics.Bitmap;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import core.ImageAnalysisUseCase;

import java.util.ArrayList;
import java.util.List;

public final class ProcessProviderHolder {
    public static final ProcessProviderHolder INSTANCE = new ProcessProviderHolder();

    public final Object lock = new Object();
    private final List<ImageAnalysisUseCase> bound = new ArrayList<>();
    private Bitmap frame;

    public static ProcessProviderHolder getInstance() {
        return INSTANCE;
    }

    /** Points the camera at a picture: bound analyses get it now, later ones when they bind. */
    public static void setFrame(Bitmap picture) {
        INSTANCE.show(picture);
    }

    private void show(Bitmap picture) {
        List<ImageAnalysisUseCase> targets;
        synchronized (lock) {
            frame = picture;
            targets = new ArrayList<>(bound);
        }
        if (picture == null) return;
        for (ImageAnalysisUseCase u : targets) u.deliver(new d0.f1_2(picture));
    }

    /** Binds the use cases until the owner is destroyed. */
    public void bindToLifecycle(LifecycleOwner owner, ImageAnalysisUseCase... useCases) {
        Bitmap now;
        synchronized (lock) {
            for (ImageAnalysisUseCase u : useCases) bound.add(u);
            now = frame;
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner o) {
                unbind(useCases);
            }
        });
        if (now != null) for (ImageAnalysisUseCase u : useCases) u.deliver(new d0.f1_2(now));
    }

    public void unbind(ImageAnalysisUseCase... useCases) {
        synchronized (lock) {
            for (ImageAnalysisUseCase u : useCases) bound.remove(u);
        }
    }

    public void unbindAll() {
        synchronized (lock) {
            bound.clear();
        }
    }
}
