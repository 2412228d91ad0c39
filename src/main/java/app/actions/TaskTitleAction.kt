package app.actions

import app.sync.TaskRow
import app.ui3.HomeViewModel
import app.ui3.SuspendLambda
import kotlin.coroutines.Continuation

/** Saves a to-do's edited title (kind 2): the task is stored again under its own id with the new title. */
class TaskTitleAction(
    private val owner: HomeViewModel,
    private val task: TaskRow,
    private val title: String,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion) {
    override suspend fun invokeSuspend(value: Any) {
        owner.repository.addTask(title, task.due, task.prio, "", emptyList(), task.src, task.id)
    }
}
