/*
 * Sends the leave, report or block request for one space, chosen by variant: 0 leaves, 1 reports,
 * and any other value blocks. Each branch first sets the captured dialog state to false. It then
 * calls the activity's sendRequest with a JSON body keyed by circleId and a RequestCallback whose
 * code differs per action. Checked JSON exceptions leave unchecked through sneakyThrow.
 */
package app.circle;


import net.galverex.app.circle.CircleActivity;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.json.JSONObject;

public final class CircleLeaveReportBlockLambda implements va.a_2 {
    public final int variant;
    public final CircleActivity activity;
    public final Space space;
    public final i2.a1_2 dialogState;

    public CircleLeaveReportBlockLambda(CircleActivity circleActivity, Space space, i2.a1_2 mutableState, int i) {
        this.variant = i;
        this.activity = circleActivity;
        this.space = space;
        this.dialogState = mutableState;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    Space space = this.space;
                    final CircleActivity circleActivity = this.activity;
                    // The dialog state is cleared before the JSON is built, so it is already false
                    // even if building the body throws.
                    this.dialogState.setValue(Boolean.FALSE);
                    JSONObject put = new JSONObject().put("circleId", space.id);
                    circleActivity.sendRequest("leave", put, new RequestCallback(circleActivity, 5));
                    return Unit.INSTANCE;
                case 1:
                    Space space2 = this.space;
                    final CircleActivity circleActivity2 = this.activity;
                    this.dialogState.setValue(Boolean.FALSE);
                    JSONObject put2 = new JSONObject().put("circleId", space2.id);
                    Photo photo = (Photo) CollectionUtils.itemOrNull(space2.photos);
                    // When itemOrNull gives no photo, photoId is sent as an empty string rather
                    // than left out; reason is always "app".
                    JSONObject put3 = put2.put("photoId", photo != null ? photo.id : "").put("reason", "app");
                    circleActivity2.sendRequest("report", put3, new RequestCallback(circleActivity2, 4));
                    return Unit.INSTANCE;
                default:
                    Space space3 = this.space;
                    final CircleActivity circleActivity3 = this.activity;
                    this.dialogState.setValue(Boolean.FALSE);
                    JSONObject put4 = new JSONObject().put("circleId", space3.id);
                    circleActivity3.sendRequest("block", put4, new RequestCallback(circleActivity3, 3));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable is rethrown as is.
        throw (T) thrown;
    }
}
