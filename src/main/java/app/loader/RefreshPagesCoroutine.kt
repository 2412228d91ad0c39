package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshPagesCoroutine(
    private val scopeA: CoroutineScope,
    private val stateB: i2.a1_2<g1.h_2?>,
    private val registryC: g1.k_2,
) {
    // Starts the refresh, waits for the loader's result and then starts the page update with it.
    suspend operator fun invoke(loader: input.UiItem, key: Long) {
        // The refresh task is launched, not awaited, so it runs alongside loader.load() rather
        // than finishing before it.
        scopeA.launch(
            block = app.circle.tasks.RefreshTask(stateB, key, registryC),
        )
        val budget = loader.tryAwaitRelease()
        // PageUpdate starts only after load() returns; if load() throws, no page update is
        // launched.
        scopeA.launch(
            block = app.pages.PageUpdate(stateB, budget, registryC),
        )
    }
}
