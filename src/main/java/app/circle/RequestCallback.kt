package app.circle

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.launch
import net.galverex.app.circle.CircleActivity
import org.json.JSONObject

/**
 * What the Circles screen does with a request's answer. 6 (invite): the answer's code becomes a
 * join link, shown as a QR card to share; 3, 4, 5, 7 (block, report, leave, nudge): the circles are
 * fetched again.
 */
class RequestCallback(private val activity: CircleActivity, private val variant: Int) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        if (variant != 6) {
            activity.lifecycleScope.launch { CircleActivity.refresh(activity) }
            return
        }
        // An empty answer is a failed request, already shown by CircleRequest.
        val code = response.optString("code")
        if (code.isEmpty()) return
        val link = "https://circles.example/app/join#c=$code"
        activity.shareCard.value = link to qrBitmap(link)
    }

    private fun qrBitmap(text: String, size: Int = 512): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) 0xFF000000.toInt() else -1 }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
