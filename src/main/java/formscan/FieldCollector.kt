package formscan

import android.app.assist.AssistStructure
import android.os.Build
import android.view.View
import app.vault.web.FormField

/** Walks an autofill request's view tree and snapshots every text field that can be filled. */
object FieldCollector {

    @JvmStatic
    fun collectFields(structure: AssistStructure): ArrayList<FormField> {
        val out = ArrayList<FormField>()
        for (i in 0 until structure.windowNodeCount) {
            collect(structure.getWindowNodeAt(i).rootViewNode, "", "", out)
        }
        return out
    }

    // A page's web domain and scheme are set on an ancestor node and hold for the fields below it.
    private fun collect(node: AssistStructure.ViewNode, domain: String, scheme: String, out: ArrayList<FormField>) {
        val webDomain = node.webDomain ?: domain
        val webScheme = (if (Build.VERSION.SDK_INT >= 28) node.webScheme else null) ?: scheme
        val id = node.autofillId
        if (id != null && node.autofillType == View.AUTOFILL_TYPE_TEXT) {
            val attrs = node.htmlInfo?.attributes.orEmpty().associate { it.first to it.second }
            val value = node.autofillValue?.takeIf { it.isText }?.textValue?.toString() ?: ""
            out.add(
                FormField(
                    id, node.autofillHints?.toList() ?: emptyList<String>(), node.inputType, node.idEntry ?: "",
                    node.hint ?: "", attrs["type"] ?: "", attrs["autocomplete"] ?: "", attrs["name"] ?: "",
                    (node.contentDescription ?: attrs["aria-label"] ?: "").toString(), node.isFocused, value,
                    webDomain, webScheme,
                )
            )
        }
        for (i in 0 until node.childCount) collect(node.getChildAt(i), webDomain, webScheme, out)
    }
}
