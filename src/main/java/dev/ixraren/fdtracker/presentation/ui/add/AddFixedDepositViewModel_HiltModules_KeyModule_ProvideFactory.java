/*
 * Exposes KeyModule's key string as a Dagger Factory. get() delegates to provide(), which calls
 * KeyModule.provide() and fails on a null result through checkNotNullFromProvides. The factory
 * holds no state, so create() always returns the one shared instance.
 */
package dev.ixraren.fdtracker.presentation.ui.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFixedDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddFixedDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddFixedDepositViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, and JVM class
   * initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddFixedDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFixedDepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
