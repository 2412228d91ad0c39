package app.ui3

import android.graphics.BitmapFactory
import androidx.compose.runtime.ProduceStateScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ComponentsKt.FileImage's producer: decodes the file off the main thread into the image state (null when it cannot be read). */
class FileLoaderLambda(private val file: File, completion: Continuation<*>?) : va.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(obj: Any?, obj2: Any?): Any? {
        val scope = obj as ProduceStateScope<Any?>
        val load: suspend () -> Unit = {
            scope.value = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path) }?.let { b3.g_2(it) }
        }
        return load.startCoroutineUninterceptedOrReturn(obj2 as Continuation<Unit>)
    }
}
