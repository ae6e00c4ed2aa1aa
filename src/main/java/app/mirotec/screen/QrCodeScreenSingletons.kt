package app.mirotec.screen

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.dorronex.business.ralrorio.viewmodel.QrCodeScreenViewModel

object QrCodeScreenSingletons {
  // Shows the QR bitmap, or a centered progress indicator while it is not available yet.
  val Lambda1: @Composable (Bitmap?) -> Unit = { bitmap ->
    if (bitmap != null) {
      // Same full width and 372.dp height as the placeholder, so surrounding layout keeps its
      // position when the bitmap arrives.
      Image(bitmap = bitmap.asImageBitmap(), contentDescription = "", modifier = Modifier.fillMaxWidth().height(372.dp))
    } else {
      Box(modifier = Modifier.fillMaxWidth().height(372.dp), contentAlignment = Alignment.TopStart) {
        // The indicator's own align(Center) takes precedence over the Box's TopStart content
        // alignment.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
      }
    }
  }

  // Renders the QR screen content with a default state and no-op callbacks.
  @OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
  val Lambda2: @Composable () -> Unit = {
    QrCodeContent(QrCodeScreenViewModel.ScreenState(), {}, {})
  }
}
