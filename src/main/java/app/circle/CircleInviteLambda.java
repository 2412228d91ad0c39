/*
 * Performs one of several invite actions for a single space, picked by the variant fixed at
 * construction. The request paths build a JSON body holding the space id under circleId and pass
 * it to the activity's sendRequest together with a RequestCallback. The camera and picker paths
 * first copy the space id into the activity's pendingJoinCode and only then launch one of the
 * activity's launchers. Any exception thrown along the way, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package app.circle;

import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import media.PickRequest;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import mediatypes.SingleSelect;

import compat.SdkExtensions;

import net.galverex.app.circle.CircleActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Invite actions for a space. Variant 0 and the default both send an "invite" request. Variant 1
 * opens the camera, and variant 2 opens the media picker.
 */
public final class CircleInviteLambda implements va.a_2 {
    public final int variant;
    public final CircleActivity activity;
    public final Space space;

    public CircleInviteLambda(CircleActivity circleActivity, Space space, int i) {
        this.variant = i;
        this.activity = circleActivity;
        this.space = space;
    }

    @Override
    public Object a() {
        // a() only forwards to invoke(), so both entry points run the same branch.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // JSONObject.put declares the checked JSONException; the catch below lets it leave invoke
        // without a throws clause.
        try {
            switch (this.variant) {
                case 0:
                    String str = this.space.id;
                    final CircleActivity circleActivity = this.activity;
                    JSONObject put = new JSONObject().put("circleId", str);
                    // Case 0 and the default build the same body and use the same callback code,
                    // 6.
                    circleActivity.sendRequest("invite", put, new RequestCallback(circleActivity, 6));
                    return Unit.INSTANCE;
                case 1:
                    Space space = this.space;
                    final CircleActivity circleActivity2 = this.activity;
                    // The space id is stored on the activity before the launch, so it is already
                    // set when the launch happens.
                    circleActivity2.pendingJoinCode = space.id;
                    circleActivity2.cameraLauncher.launch(null);
                    return Unit.INSTANCE;
                case 2:
                    Space space2 = this.space;
                    final CircleActivity circleActivity3 = this.activity;
                    circleActivity3.pendingJoinCode = space2.id;
                    final ActivityResultLauncher activityLauncher = circleActivity3.photoLauncher;
                    int i4 = Build.VERSION.SDK_INT;
                    if (i4 >= 33 || (i4 >= 30 && SdkExtensions.version() >= 2)) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    if (i4 >= 33 || (i4 >= 30 && SdkExtensions.version() >= 2)) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    // The picker input starts as a fresh PickRequest and is turned into the
                    // launcher's input by request() only after both mediaType and selection are
                    // set.
                    PickRequest pickRequest = new PickRequest();
                    pickRequest.mediaType = ImageOnly.INSTANCE;
                    if (i4 >= 33 || (i4 >= 30 && SdkExtensions.version() >= 2)) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    // The launched request asks for images only, with single selection.
                    pickRequest.mediaType = ImageOnly.INSTANCE;
                    pickRequest.selection = SingleSelect.INSTANCE;
                    activityLauncher.launch(pickRequest.request());
                    return Unit.INSTANCE;
                default:
                    String str2 = this.space.id;
                    final CircleActivity circleActivity4 = this.activity;
                    JSONObject put2 = new JSONObject().put("circleId", str2);
                    circleActivity4.sendRequest("invite", put2, new RequestCallback(circleActivity4, 6));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only lets this branch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the same Throwable object is
        // thrown whatever its type.
        throw (T) thrown;
    }
}
