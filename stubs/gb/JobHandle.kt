package gb

import kotlinx.coroutines.Job

/** A real Job seen through the minified Job names (gb.s1_2 / gb.l1_2 / gb.c1_2). */
class JobHandle(private val job: Job) : s1_2, c1_2, Job by job
