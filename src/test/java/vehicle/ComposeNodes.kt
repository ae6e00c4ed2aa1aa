package vehicle

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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

/** Runs the main looper (frames and posted work) until [done] holds, while backend calls finish on their own threads. */
fun idleUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    fail("condition not met in time")
}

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
