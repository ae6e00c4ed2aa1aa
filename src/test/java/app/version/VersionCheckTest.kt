package app.version

import app.startup2.BlockedAppChecker
import app.version.check.BlockedVersionException
import app.version.check.VersionBlockProvider
import app.version2.AppVersion
import app.version3.VersionStore
import com.dorronex.business.version.remote.model.BlockedVersionModel
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import version.VersionException
import version.api.BlockedVersionApi

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun api(answer: Single<BlockedVersionModel>) = object : BlockedVersionApi {
        override fun fetchVersionConfig() = answer
    }

    // One holder per test: its version store is the only DataStore on the VERSION file.
    private val checker by lazy { AppVersionCheckerHolder(context).getVersionChecker() }

    private fun startupCheck(answer: Single<BlockedVersionModel>): AppVersionChecker {
        BlockedAppChecker(checker, VersionBlockProvider(api(answer)).create()).start()
        return checker
    }

    @Test
    fun `a required update blocks the app, also at the next start while the config fails, until the config lifts it`() {
        assertTrue(startupCheck(Single.just(BlockedVersionModel(mobilePaymentsUpdateRequired = false))).getState().valid)

        assertFalse(startupCheck(Single.just(BlockedVersionModel(mobilePaymentsUpdateRequired = true))).getState().valid)
        // The block is kept in the version store: a new start is blocked while the config call fails.
        assertFalse(startupCheck(Single.error(IOException("offline"))).getState().valid)

        assertTrue(startupCheck(Single.just(BlockedVersionModel(mobilePaymentsUpdateRequired = false))).getState().valid)
    }

    @Test
    fun `only a stored version at or above the current one blocks`() {
        val store = VersionStore(context)
        val current = AppVersionChecker(store, AppVersion(3387))
        store.saveVersion(AppVersion(3386))
        current.refresh()
        assertTrue(current.getState().valid)
        store.saveVersion(AppVersion(3387))
        current.refresh()
        assertFalse(current.getState().valid)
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
