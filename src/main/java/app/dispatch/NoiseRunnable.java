package app.dispatch;

import android.media.AudioTrack;

import java.util.Random;

import net.galverex.app.NoiseService;

/**
 * Work for a background thread. Kind 15 is NoiseService's player: it writes 16-bit mono noise to
 * the track in blocks until the service clears running. White is uniform random samples; pink
 * filters white through Paul Kellet's three-pole approximation of 1/f; brown integrates white with
 * a slight leak back to 0 (a random walk that does not drift off).
 */
public final class NoiseRunnable implements Runnable {
    public final String noiseKind;
    public final NoiseService service;
    public final AudioTrack track;
    public final int kind;

    public NoiseRunnable(String noiseKind, NoiseService service, AudioTrack track, int kind) {
        this.noiseKind = noiseKind;
        this.service = service;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Random random = new Random();
        // 1024 samples (about 46 ms at 22.05 kHz) per write, 16-bit little-endian.
        byte[] block = new byte[2048];
        float b0 = 0, b1 = 0, b2 = 0, brown = 0;
        while (service.running) {
            for (int i = 0; i < block.length; i += 2) {
                float white = random.nextFloat() * 2 - 1;
                float sample;
                if (noiseKind.equals("white")) {
                    sample = white * 0.5f;
                } else if (noiseKind.equals("brown")) {
                    brown = (brown + 0.02f * white) / 1.02f;
                    sample = brown * 3.5f;
                } else {
                    b0 = 0.99765f * b0 + white * 0.0990460f;
                    b1 = 0.96300f * b1 + white * 0.2965164f;
                    b2 = 0.57000f * b2 + white * 1.0526913f;
                    sample = (b0 + b1 + b2 + white * 0.1848f) * 0.15f;
                }
                int value = (int) (Math.max(-1f, Math.min(1f, sample)) * Short.MAX_VALUE);
                block[i] = (byte) value;
                block[i + 1] = (byte) (value >> 8);
            }
            // A released track (stopPlayback ran) answers with an error code instead of writing.
            if (track.write(block, 0, block.length) < 0) {
                return;
            }
        }
    }
}
