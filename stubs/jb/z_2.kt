package jb

import kotlinx.coroutines.flow.SharedFlow

/** Stands in for kotlinx.coroutines.flow.SharedFlow under a minified name. */
interface z_2 : SharedFlow<Any?>
