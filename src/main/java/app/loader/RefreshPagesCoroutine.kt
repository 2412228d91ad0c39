package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshPagesCoroutine(
    private val scopeA: CoroutineScope,
    private val stateB: i2.a1_2,
    private val registryC: app.viewmodel.AppViewModel,
) {
    // Starts the refresh, waits for the loader's result and then starts the page update with it.
    suspend operator fun invoke(loader: app.ui.PageLoader, key: app.value.PackedKey) {
        // The refresh task is launched, not awaited, so it runs alongside loader.load() rather
        // than finishing before it.
        scopeA.launch(
            block = app.circle.tasks.RefreshTask(stateB, key, registryC),
        )
        val budget = loader.load()
        // PageUpdate starts only after load() returns; if load() throws, no page update is
        // launched.
        scopeA.launch(
            block = app.pages.PageUpdate(stateB, budget, registryC),
        )
    }
}
