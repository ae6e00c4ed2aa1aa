package app.fuel6;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * Number formatters.
 */
public class FuelFormatters {
    private static final DecimalFormat amountFormat = new DecimalFormat("#,##0.00");
    private static final Format quantityFormat = new DecimalFormat("#,##0.##");
    private static final Format percentFormat = new DecimalFormat("#0'%'");

    /**
     * Formats the provided fuel quantity.
     *
     * @param quantity Quantity to format.
     * @return Formatted quantity.
     */
    public static String formatQuantity(final Float quantity) {
        return quantityFormat.format(quantity);
    }

}
