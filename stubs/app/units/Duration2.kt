// Stand-in for Compose's TextUnit as a boxed value: value = the packed unit (see gc.l_2.A).
package app.units

class Duration2(val value: Long)
