package com.dorronex.business.transactionhistory.ui;

/**
 * The activity component implements this; injectOnce casts the component to this type.
 */
public interface TransactionHistoryActivityInjector {
  /**
   * Injects the dependencies into the {@link com.dorronex.business.transactionhistory.ui.TransactionHistoryActivity}.
   */
  void injectTransactionHistoryActivity(TransactionHistoryActivity activity);
}
