package app.render

/** A request a RequestRunner runs. */
interface RenderRequest

/** A request whose onStart runs before it is run. */
interface PreparedRequest {
    val onStart: (() -> Unit)?
}

/** A request whose onStart runs before it is run and onFinish after, however the run ends. */
interface GuardedRequest : RenderRequest {
    val onStart: (() -> Unit)?
    val onFinish: (() -> Unit)?
}

/** Runs requests. */
interface RequestRunner {
    suspend fun run(request: RenderRequest)
}
