/*
 * Maps the names that the fuel bindings use onto generated layout ids. Each field is a static
 * final int read from R.layout, with no state.
 */
package app.fuel6;

/**
 * Layouts of the fuel payment screens (area A17) that the fuel bindings inflate.
 */
public final class FuelLayoutIds {
    public static final int stepProgressLayout = R.layout.fuel_step_progress;
    public static final int recyclerListLayout = R.layout.fuel_pump_list;
    public static final int standListItem = R.layout.fuel_pump_item;
    /**
     * paymentForm is the fuel_unlock_pump layout, so the payment form and the pump unlock screen
     * inflate the same file.
     */
    public static final int paymentForm = R.layout.fuel_unlock_pump;
    public static final int fuelDetailsLayout = R.layout.fuel_fueling;
    public static final int screenLayout = R.layout.fuel_summary;
    public static final int summaryPaymentConfirmation = R.layout.summary_payment_confirmation;
    public static final int summaryLoading = R.layout.summary_loading;
    public static final int divider = R.layout.divider;
    public static final int summaryPaymentTransactionRow = R.layout.summary_payment_transaction_row;
}
