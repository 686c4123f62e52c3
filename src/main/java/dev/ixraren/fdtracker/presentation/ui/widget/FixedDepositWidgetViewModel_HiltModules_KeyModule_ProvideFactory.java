/*
 * Exposes the widget view model's key string from KeyModule as a Factory<String>, through a single
 * shared instance.
 */
package dev.ixraren.fdtracker.presentation.ui.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FixedDepositWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FixedDepositWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result from the module method, so a null key fails
    // at this point.
    return Preconditions.checkNotNullFromProvides(FixedDepositWidgetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is first loaded on the first create() call, so the singleton is built lazily
   * and without locking.
   */
  private static final class InstanceHolder {
    private static final FixedDepositWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FixedDepositWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
