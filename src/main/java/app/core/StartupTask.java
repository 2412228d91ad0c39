/*
 * Runs one of several startup jobs chosen by kind. Kinds 0 and 1 build and return objects: a
 * y8.a_2 result, and an s8.g_2 over a "coil" directory in the cache folder. Kinds 2 and 3 open
 * CircleActivity and VaultActivity. Any other kind resets update state through UpdateManager. Jobs
 * that only act return kotlin.Unit.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.StatFs;

import java.io.File;

import app.update.Reset;
import app.update.UpdateManager;

import net.galverex.app.circle.CircleActivity;
import net.galverex.app.vault.VaultActivity;

public final class StartupTask implements va.a_2 {
  public final int kind;
  public final Context context;
  public StartupTask(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }
  @Override
  public final Object a() {
    kotlin.Unit unit = ha.o_2.a;
    Context context = this.context;
    switch (kind) {
      case 0:
      {
        y8.a_2 builder = new y8.a_2(context);
        builder.b = 0.15;
        return builder.a();
      }
      case 1:
      {
        lc.s_2 fileSystem = lc.m_2.a;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = gb.i0_2.b;
        File file = new File(context.getCacheDir(), "coil");
        lc.v_2 directory = h7.i_2.n(file);
        long maxSize;
        // Size by share of free space only when a percentage is set; it is 0, so the fixed size applies
        if (0.0 > 0.0) {
          maxSize = 10485760L;
          try {
            File directoryFile = directory.toFile();
            directoryFile.mkdir();
            String absolutePath = directoryFile.getAbsolutePath();
            StatFs stats = new StatFs(absolutePath);
            maxSize = gc.l_2.i((long) (0.0 * stats.getBlockCountLong() * stats.getBlockSizeLong()), 10485760L,
                    262144000L);
          } catch (Exception ignored) {}
        } else {
          // maxSize is 64 MiB (67,108,864 bytes).
          maxSize = 67108864L;
        }
        return new s8.g_2(maxSize, dispatcher, fileSystem, directory);
      }
      case 2:
      context.startActivity(new Intent(context, CircleActivity.class));
      return unit;
      case 3:
      context.startActivity(new Intent(context, VaultActivity.class));
      return unit;
      default:
      {
        // Every kind outside 0 to 3 falls to this reset path, which ends by cancelling the update
        // notification.
        UpdateManager manager = UpdateManager.INSTANCE;
        d8.s_2.a0(context).Y("ws-update");
        sa.i_2.T(UpdateManager.updateCacheDir(context));
        manager.dispatch(context, Reset.INSTANCE);
        UpdateManager.cancelNotification(context);
        return unit;
      }
    }
  }
}
