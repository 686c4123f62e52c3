/*
 * Builds HomeScreenViewModel for Dagger from two dependencies: the use case that gets all fixed
 * deposits and the one that gets the total invested amount. The factory stores a Provider for
 * each. get() resolves both and passes them to newInstance, the only place the constructor is
 * called. create() returns a new factory for every pair of providers, because this factory, unlike
 * the stateless ones, carries state.
 */
package dev.ixraren.fdtracker.presentation.ui.home;

import dagger.internal.Factory;

import dev.ixraren.fdtracker.domain.usecase.GetAllFixedDepositUseCase;
import dev.ixraren.fdtracker.domain.usecase.GetTotalInvestedAmountUseCase;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<GetAllFixedDepositUseCase> getAllFixedDepositUseCaseProvider;

  private final Provider<GetTotalInvestedAmountUseCase> getTotalInvestedAmountUseCaseProvider;

  public HomeScreenViewModel_Factory(
      Provider<GetAllFixedDepositUseCase> getAllFixedDepositUseCaseProvider,
      Provider<GetTotalInvestedAmountUseCase> getTotalInvestedAmountUseCaseProvider) {
    this.getAllFixedDepositUseCaseProvider = getAllFixedDepositUseCaseProvider;
    this.getTotalInvestedAmountUseCaseProvider = getTotalInvestedAmountUseCaseProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Both providers are asked once per call, in constructor order, so each get() produces a
    // distinct view model even when the use cases are shared.
    return newInstance(getAllFixedDepositUseCaseProvider.get(), getTotalInvestedAmountUseCaseProvider.get());
  }

  public static HomeScreenViewModel_Factory create(
      Provider<GetAllFixedDepositUseCase> getAllFixedDepositUseCaseProvider,
      Provider<GetTotalInvestedAmountUseCase> getTotalInvestedAmountUseCaseProvider) {
    return new HomeScreenViewModel_Factory(getAllFixedDepositUseCaseProvider, getTotalInvestedAmountUseCaseProvider);
  }

  public static HomeScreenViewModel newInstance(
      GetAllFixedDepositUseCase getAllFixedDepositUseCase,
      GetTotalInvestedAmountUseCase getTotalInvestedAmountUseCase) {
    return new HomeScreenViewModel(getAllFixedDepositUseCase, getTotalInvestedAmountUseCase);
  }
}
