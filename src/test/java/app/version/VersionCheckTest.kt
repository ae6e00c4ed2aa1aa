package app.version

import app.startup.StartupEntryPoint
import app.startup2.BlockedAppChecker
import app.version.check.BlockedVersionException
import app.version.check.VersionBlockProvider
import backend.Backend
import com.dorronex.business.application.B2bApplication
import com.dorronex.business.version.remote.model.BlockedVersionModel
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import version.VersionException
import version.api.BlockedVersionApi

/**
 * The version check as the app runs it at start: its startup task over the app's version checker and the
 * backend stand-in's config (lowest allowed version code 3388, above the app's 3387, when the app starts).
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start()
            backend.versions.minimumCode = 3388
        }

        /** The stand-in outlives the class: later tests' apps would start against its minimum. */
        @JvmStatic
        @AfterClass
        fun resetMinimum() {
            backend.versions.minimumCode = 0
        }
    }

    private val app = RuntimeEnvironment.getApplication() as B2bApplication
    private val checker = ((app as GeneratedComponentManager<*>).generatedComponent() as StartupEntryPoint).appVersionChecker()

    private fun api(answer: Single<BlockedVersionModel>) = object : BlockedVersionApi {
        override fun fetchVersionConfig() = answer
    }

    private fun awaitValid(valid: Boolean) =
        checker.observeState().filter { it.valid == valid }.timeout(10, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `a version below the backend's minimum is blocked at start, one at the minimum is not, and a block stays while the config call fails`() {
        awaitValid(false)
        val versionTask = app.getStartupTasks().filterIsInstance<BlockedAppChecker>().single()

        backend.versions.minimumCode = 3387
        versionTask.start()
        awaitValid(true)

        backend.versions.minimumCode = 3388
        versionTask.start()
        awaitValid(false)
        // The block is kept in the version store: a new start is blocked while the config call fails.
        BlockedAppChecker(checker, VersionBlockProvider(api(Single.error(IOException("offline")))).create()).start()
        assertFalse(checker.getState().valid)
        // So is a checker over another store of the same file.
        assertFalse(AppVersionCheckerHolder(app).getVersionChecker().apply { refresh() }.getState().valid)
    }

    @Test
    fun `config without the flag and failed calls come out as version errors`() {
        val repository = VersionBlockProvider(api(Single.just(BlockedVersionModel()))).create()
        assertTrue(repository.observe().test().errors().single() is BlockedVersionException)

        val offline = IOException("offline")
        val failed = VersionBlockProvider(api(Single.error(offline))).create().observe().test().errors().single()
        assertTrue(failed is VersionException)
        assertSame(offline, failed.cause)

        assertEquals(listOf(true), VersionBlockProvider(api(Single.just(BlockedVersionModel(true)))).create().observe().test().values())
    }
}
