/*
 * Reads the view model's current view data, picks the wash point to use and asks the purchase
 * controller to start the service with its pointOrder. When no point can be picked, start does
 * nothing.
 */
package carwash.ui

import app.carwash4.CarWashPurchaseViewData
import business.carwash.CarWashPurchaseController
import carwash.purchase.view.CarWashViewModel

/**
 * 現在のビューモデル表示内容を読み取り、洗車開始を呼び出すプレゼンターレイヤーのコントローラー
 *
 * @property viewModel 選択中の洗車レーンIDを保持するView Model
 * @property carWashPurchaseController 洗車サービス開始処理を担うコントローラー
 */
class CarWashStarter(
    private val viewModel: CarWashViewModel,
    private val carWashPurchaseController: CarWashPurchaseController
) : StartCarWashInteractor {

    /**
     * 現在の表示状態から洗車開始に必要な洗車レーンIDだけを取り出す
     *
     * @param current 現在表示用に公開されている購入関連ViewData
     */
    private fun findSelectedId(current: CarWashPurchaseViewData?): Int? {
        // A null snapshot or a null startCarWashViewData yields null, so no service is started.
        val viewData = current?.startCarWashViewData ?: return null

        return when {
            // With a single bay, the first point's pointOrder is used. For example, washPoints of
            // [point 3] gives 3.
            !viewData.multiWashBay && viewData.washPoints.isNotEmpty() ->
                viewData.washPoints[0].pointOrder
            // With multiple bays, the driver's selection is used, which is null until a row is
            // chosen.
            viewData.multiWashBay ->
                viewData.selectedWashPointId
            else -> null
        }
    }

    /**
     * 利用者が続行を選んだタイミングで洗車サービスの開始を依頼する
     */
    override fun start() {
        val selectedId = findSelectedId(viewModel.currentViewData)
        // Only a non-null id reaches the controller, so a single bay with an empty list or no
        // selection starts nothing.
        selectedId?.also {
            carWashPurchaseController.startService(it)
        }
    }
}
