// Stands in for a merged Compose lambda under its minified name; kind 3 (the one made here) is
// CoreTextField's collector of "writeable": while the field is writeable and focused it starts an
// input session with the manager's value, otherwise it ends the open one. Edit commands are not
// handed back (null callback): the stand-in's EditText keeps the text.
package app.circle.tasks

import kotlin.coroutines.Continuation

class e0_2(
    @JvmField val state: r1.o0_2?,
    @JvmField val service: j4.v_2?,
    @JvmField val manager: c2.i1_2?,
    @JvmField val imeOptions: j4.k_2?,
    @JvmField val kind: Int,
) : jb.i_2 {
    override fun f(value: Any?, continuation: Continuation<Any?>?): Any? {
        val field = state!!
        if (value as Boolean && field.hasFocus) {
            service!!.a.c(manager!!.m(), imeOptions, app.screens.d0_2(), null)
            field.inputSession = service
        } else {
            app.loader.k0_2.k(field)
        }
        return Unit
    }
}
