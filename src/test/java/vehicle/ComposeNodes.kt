package vehicle

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (frames and posted work) until [done] holds, while backend calls finish on their own threads.
 * A device's frame also draws, and Compose lays out what changed as it draws (a lazy list composes its rows then);
 * the host draws no frames, so each step lays out the windows' Compose roots as that draw would.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun idleUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { it.composeRoots() }
            .forEach { it.measureAndLayoutForTest() }
        if (done()) return
        Thread.sleep(20)
    }
    fail("condition not met in time")
}

private fun View.composeRoots(): List<RootForTest> = (this as? RootForTest)?.let { listOf(it) }
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).composeRoots() } }
    ?: emptyList()

/** The Compose nodes that an Activity shows, merged as a user sees them. */
fun Activity.composeNodes(): List<SemanticsNode> {
    fun find(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    val root = find(window.decorView) ?: return emptyList()
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun Activity.texts(): List<String> = composeNodes().flatMap { it.texts() }

fun Activity.click(text: String) {
    val node = composeNodes().first { text in it.texts() && SemanticsActions.OnClick in it.config }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

fun Activity.type(text: String) {
    val node = composeNodes().first { SemanticsActions.SetText in it.config }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
