/*
 * Wraps CalculatorViewModel_HiltModules.KeyModule.provide() in a stateless Dagger Factory. get()
 * and the static provide() both return the key string after checkNotNullFromProvides has rejected
 * null. create() hands out one lazily created shared factory.
 */
package dev.ixraren.fdtracker.presentation.ui.calculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalculatorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on the first create() call and is safe to publish because of class-init
   * semantics.
   */
  private static final class InstanceHolder {
    private static final CalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
