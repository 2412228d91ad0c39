package app.style

/** A saved alignment. */
class Alignment(val value: Int)

/** An alignment with whether it is layout-direction aware. */
class Gravity(val alignment: Int, val isAware: Boolean)

/** A saved margin. */
class Margin(val value: Int)
