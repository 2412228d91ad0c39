package app.circle.tasks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import app.circle.CircleManager
import app.circle.task.CircleRequest
import app.ui3.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.galverex.app.circle.CircleActivity
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * Launched jobs of the Circles screen and the language picker, picked by kind: 26 posts a camera
 * photo to the circle whose id is given, 25 a photo picked from the gallery to the circle in
 * [CircleActivity.pendingJoinCode]; 29 syncs the catalog and widgets in the language just chosen.
 */
class CircleSuspendLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) :
        this(first, second, third, kind)

    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) :
        this(first, second, third = null, kind = kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val activity = first as CircleActivity
                val circleId = activity.pendingJoinCode ?: return
                val bitmap = activity.contentResolver.openInputStream(second as Uri)?.use { BitmapFactory.decodeStream(it) } ?: return
                postPhoto(activity, circleId, bitmap)
            }
            26 -> postPhoto(first as CircleActivity, second as String, third as Bitmap)
            29 -> {
                val repository = (first as AppViewModel).repository
                repository.syncCatalog(second as String)
                repository.syncWidgets(second)
            }
        }
    }

    /** The photo goes up as base64 JPEG with its size; the circles are then synced and shown again. */
    private suspend fun postPhoto(activity: CircleActivity, circleId: String, bitmap: Bitmap) {
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
        val body = JSONObject().put("circleId", circleId).put("data", Base64.encodeToString(bytes, Base64.NO_WRAP))
            .put("w", bitmap.width).put("h", bitmap.height)
        if (CircleRequest(activity, "photo/add", body).run().has("id")) {
            withContext(Dispatchers.IO) { CircleManager.syncCircles(activity) }
            withContext(Dispatchers.Main) { CircleActivity.refresh(activity) }
        }
    }
}
