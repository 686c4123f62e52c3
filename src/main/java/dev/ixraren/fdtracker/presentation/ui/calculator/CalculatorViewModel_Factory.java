/*
 * Creates CalculatorViewModel for Dagger. The view model takes no dependencies, so the factory is
 * stateless and create() returns a single shared instance, while each get() still builds a new
 * view model.
 */
package dev.ixraren.fdtracker.presentation.ui.calculator;

import dagger.internal.Factory;

public final class CalculatorViewModel_Factory implements Factory<CalculatorViewModel> {
  @Override
  public CalculatorViewModel get() {
    return newInstance();
  }

  public static CalculatorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculatorViewModel newInstance() {
    return new CalculatorViewModel();
  }

  private static final class InstanceHolder {
    private static final CalculatorViewModel_Factory INSTANCE = new CalculatorViewModel_Factory();
  }
}
