/*
 * Renders the detail screens for a single transaction with Compose, in an indoor and an outdoor
 * variant. Both share a toolbar whose icon calls onBack, an optional pending-warning card, a
 * header and a property card. The indoor screen also asks its view model to load the order's
 * products on entry and on pull-to-refresh, and shows loading, product and error sections from the
 * collected UI state. The outdoor screen draws only from the bundle it is given and adds a single
 * product row.
 */
package transactiondetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.extensions.isNotEmptyString
import app.resources.AppDrawables
import app.resources.AppStrings
import app.ui.components.Toolbar
import app.ui.theme.blackAlpha60
import app.ui.theme.blackAlpha80
import app.ui.theme.grey500
import app.ui.theme.lightItemBackground
import app.ui.theme.B2bTheme
import com.dorronex.business.transactiondetail.viewmodel.IndoorTransactionDetailViewModel
import model.transaction.OutdoorTransactionDetailBundle
import model.transaction.TransactionDetailBundle

/**
 * Shows the indoor transaction from the passed bundle and adds the order's product lines from the
 * view model; the bundle's orderId is the key for both the first load and every refresh.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun IndoorTransactionDetailScreen(
  transactionDetail: TransactionDetailBundle,
  viewModel: IndoorTransactionDetailViewModel = hiltViewModel(),
  onBack: () -> Unit = {},
) {
  // Keyed on Unit, so loadOrder runs once when the screen enters composition; a recomposition with
  // a different transactionDetail does not reload.
  LaunchedEffect(Unit) {
    viewModel.loadOrder(transactionDetail.orderId)
  }

  val state by viewModel.uiState.collectAsState()
  val scrollState = rememberScrollState()
  // The spinner's refreshing flag comes from state.isPullingToRefresh, so it keeps spinning until
  // the view model clears that flag after refreshOrder.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = state.isPullingToRefresh,
    onRefresh = { viewModel.refreshOrder(transactionDetail.orderId) }
  )

  Scaffold(
    modifier = Modifier.background(MaterialTheme.colors.background),
    topBar = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Toolbar(
          title = stringResource(AppStrings.back),
          onIconClick = { onBack() },
        )
      }
    },
  ) { padding ->
    Box(modifier = Modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
      // The column fills the pull-refresh Box and scrolls vertically, so a downward drag at the
      // top of the content reaches the pullRefresh modifier through nested scrolling.
      Column(
        modifier = Modifier
          .matchParentSize()
          .verticalScroll(scrollState)
          .padding(padding)
          .background(color = lightItemBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // An empty amount marks the transaction as pending; Header then also hides the price line.
        if (transactionDetail.amount.isEmpty()) {
          TransactionPendingWarning()
        }

        Spacer(modifier = Modifier.height(36.dp))

        Header(transactionDetail)

        Spacer(modifier = Modifier.height(36.dp))

        Properties(transactionDetail)

        Spacer(modifier = Modifier.height(24.dp))

        // Loading, products and error are checked one after another, each on its own flag, so
        // whatever combination the state holds is drawn together.
        if (state.isLoading) {
          Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
          }
        }

        // Products are drawn in a plain loop inside the scrolling column, one card per item, with
        // no gap between cards; the trailing spacer is added only when the list is shown.
        if (state.areProductsValid) {
          for (item in state.products) {
            ShoppingItem(
              name = item.name,
              quantity = item.quantity,
              price = item.price
            )
          }

          Spacer(modifier = Modifier.height(24.dp))
        }

        if (state.isError) {
          LoadingError()
        }
      }

      // Declared after the column in the same Box, so it draws on top of the content, centred at
      // the top.
      PullRefreshIndicator(
        refreshing = state.isPullingToRefresh,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter)
      )
    }
  }
}

/**
 * Static variant with no view model: everything comes from the outdoor bundle, so there is no
 * loading, refresh or error state.
 */
@Composable
fun OutdoorTransactionDetailScreen(
  transaction: OutdoorTransactionDetailBundle,
  onBack: () -> Unit = {}
) {
  Scaffold(
    modifier = Modifier.background(MaterialTheme.colors.background),
    topBar = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Toolbar(
          title = stringResource(AppStrings.back),
          onIconClick = { onBack() }
        )
      }
    },
  ) { padding ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(padding)
        .background(color = lightItemBackground),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The outdoor transaction counts as pending when either the amount or the product name is
      // empty.
      if (transaction.transactionDetail.amount.isEmpty() || transaction.productName.isEmpty()) {
        TransactionPendingWarning()
      }

      Spacer(modifier = Modifier.height(36.dp))

      Header(transaction.transactionDetail)

      Spacer(modifier = Modifier.height(36.dp))

      Properties(transaction.transactionDetail)

      Spacer(modifier = Modifier.height(24.dp))

      // A null productSpec is passed as an empty string so OutdoorProduct can take a non-null
      // value.
      OutdoorProduct(
        productName = transaction.productName,
        productSpec = transaction.productSpec ?: ""
      )
    }
  }
}

/**
 * Lays out the text block and the round icon side by side. The text column takes the width left
 * after the 16dp gap and the fixed 68dp icon.
 */
@Composable
private fun Header(
  transaction: TransactionDetailBundle
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The price and its 6dp spacer are left out together when the amount is empty, so the site
      // name moves to the top with no extra gap.
      if (transaction.amount.isNotEmpty()) {
        Text(
          modifier = Modifier.semantics { contentDescription = "price" },
          text = transaction.amount,
          fontSize = 24.sp,
          fontWeight = FontWeight.Bold,
          color = blackAlpha80,
        )

        Spacer(modifier = Modifier.height(6.dp))
      }

      Text(
        modifier = Modifier.semantics { contentDescription = "siteName" },
        text = transaction.siteName,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        color = blackAlpha80,
      )

      Spacer(modifier = Modifier.height(6.dp))

      Text(
        modifier = Modifier.semantics { contentDescription = "time" },
        text = "${transaction.date} ${transaction.time}",
        fontSize = 14.sp,
        color = blackAlpha60,
      )
    }

    Spacer(modifier = Modifier.width(16.dp))

    // The 68dp circle filled with iconBgColor holds the icon. The icon's 20dp padding on each side
    // leaves a 28dp glyph tinted with iconColor.
    Box(
      modifier = Modifier
        .size(68.dp)
        .clip(CircleShape)
        .background(color = transaction.iconBgColor)
    ) {
      // contentDescription is null, so the icon is treated as decorative.
      Icon(
        painter = painterResource(id = transaction.iconRes),
        contentDescription = null,
        modifier = Modifier
          .fillMaxSize()
          .padding(PaddingValues(20.dp)),
        tint = transaction.iconColor,
      )
    }
  }
}

@Composable
private fun Properties(
  transaction: TransactionDetailBundle
) {
  // Modifier order matters here: the first 16dp padding is an outer margin, clip and background
  // then draw the white rounded card, and the second 16dp padding insets the rows inside it.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .clip(RoundedCornerShape(4.dp))
      .background(Color.White)
      .padding(horizontal = 16.dp)
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Category and status come as string resource ids and are resolved here; the order id is
      // shown as it is.
      Property(
        name = stringResource(AppStrings.category),
        value = stringResource(id = transaction.categoryRes),
        contentDescription = "CATEGORY_VALUE"
      )

      Property(
        name = stringResource(AppStrings.orderId),
        value = transaction.orderId,
        contentDescription = "ORDER_ID_VALUE"
      )

      Property(
        name = stringResource(AppStrings.status),
        value = stringResource(id = transaction.statusRes),
        contentDescription = "STATUS_VALUE"
      )
    }
  }
}

/**
 * One label-value row. The value text is pushed to the far end by SpaceBetween and tagged with
 * contentDescription when one is given.
 */
@Composable
private fun Property(
  name: String,
  value: String,
  contentDescription: String? = null
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 16.dp),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Text(
      text = name,
      fontSize = 14.sp,
      color = blackAlpha60,
    )
    Text(
      modifier = Modifier.semantics {
        // The parameter shadows the semantics property of the same name, so the property is set
        // through this. A null tag leaves the semantics empty.
        contentDescription?.let { this.contentDescription = it }
      },
      text = value,
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
      color = blackAlpha80,
    )
  }
}

@Composable
private fun ShoppingItem(
  name: String,
  quantity: String,
  price: String,
) {
  // Uses the same margin, card and inset pattern as Properties so each product line matches the
  // property card.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .clip(RoundedCornerShape(4.dp))
      .background(Color.White)
      .padding(horizontal = 16.dp)
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      Text(
        text = name,
        fontSize = 14.sp,
        color = grey500,
      )
      Text(
        modifier = Modifier.padding(start = 10.dp),
        text = quantity,
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        color = blackAlpha80,
      )
      // The weighted spacer takes all free width, pushing the price to the trailing edge while
      // name and quantity stay at the start.
      Spacer(modifier = Modifier.weight(1f))
      Text(
        text = price,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        color = blackAlpha80,
      )
    }
  }
}

@Composable
private fun LoadingError() {
  // Error card in the same white rounded style. Its 32dp top padding, against 16dp elsewhere,
  // gives the icon extra room.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .clip(RoundedCornerShape(4.dp))
      .background(Color.White)
      .padding(PaddingValues(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp))
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Icon(
        painter = painterResource(id = AppDrawables.errorIcon),
        contentDescription = null
      )

      Spacer(modifier = Modifier.height(16.dp))

      Text(
        text = stringResource(AppStrings.loadingError),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        color = blackAlpha80
      )
    }
  }
}

/**
 * Draws nothing at all when productName is empty.
 */
@Composable
private fun OutdoorProduct(
  productName: String,
  productSpec: String,
) {
  if (productName.isNotEmpty()) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(Color.White)
        .padding(PaddingValues(16.dp)),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      // The name takes all width left over in the row, so the optional spec text sits at the
      // trailing end.
      Text(
        modifier = Modifier
          .weight(1f)
          .semantics { contentDescription = "productName" },
        text = productName,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        color = blackAlpha80,
      )

      // The spec line is emitted only when isNotEmptyString returns true for it.
      if (productSpec.isNotEmptyString()) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
          text = productSpec,
          fontSize = 14.sp,
          color = blackAlpha80,
        )
      }
    }
  }
}

@Composable
private fun TransactionPendingWarning() {
  // The 16dp padding comes before the card's background, so it acts as a margin around the dark
  // card rather than space inside it.
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    backgroundColor = B2bTheme.colors.blackAlpha50,
    contentColor = Color.White,
    content = { },
  )
}
