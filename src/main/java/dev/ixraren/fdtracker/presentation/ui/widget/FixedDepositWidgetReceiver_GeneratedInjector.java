/*
 * Declares the hook through which a FixedDepositWidgetReceiver gets its dependencies injected.
 */
package dev.ixraren.fdtracker.presentation.ui.widget;

public interface FixedDepositWidgetReceiver_GeneratedInjector {
  void injectFixedDepositWidgetReceiver(FixedDepositWidgetReceiver fixedDepositWidgetReceiver);
}
