package app.avatar;

import android.content.Context;

import java.io.File;

/** Local copies of the signed-in user's avatar, dropped with the rest of the account's data. */
public final class AvatarRepair {
    private AvatarRepair() {
    }

    public static void clearLocalAvatars(Context ctx) {
        File[] files = new File(ctx.getFilesDir(), "avatar").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
