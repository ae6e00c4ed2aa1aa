package com.dorronex.business

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Compose runs its main-thread work on one dispatcher a process (AndroidUiDispatcher.Main), which waits for the main
 * looper's run or frame that it asked for. Robolectric drops the looper's queue between the tests of one process, so
 * work asked for at the end of a test would never run and the dispatcher would wait for it in every later test. Before
 * each test's Application, this marks that work as not asked for, so that the dispatcher asks again with the next.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = field(AndroidUiDispatcher::class.java, "Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]!!
        val type = dispatcher.javaClass
        field(type, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field(type, "scheduledFrameDispatch").setBoolean(dispatcher, false)
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}
