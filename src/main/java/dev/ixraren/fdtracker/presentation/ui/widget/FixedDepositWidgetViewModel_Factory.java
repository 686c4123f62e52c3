/*
 * Builds FixedDepositWidgetViewModel instances from providers for the total invested amount and
 * total maturity amount use cases. Calling get() takes one value from each provider and hands both
 * to newInstance, which calls the constructor. create() only wraps the two providers in a new
 * factory.
 */
package dev.ixraren.fdtracker.presentation.ui.widget;

import dagger.internal.Factory;

import dev.ixraren.fdtracker.domain.usecase.GetTotalInvestedAmountUseCase;
import dev.ixraren.fdtracker.domain.usecase.GetTotalMaturityAmountUseCase;

import javax.inject.Provider;

public final class FixedDepositWidgetViewModel_Factory implements Factory<FixedDepositWidgetViewModel> {
  /**
   * Both providers are read on every get(), so each new view model receives whatever instance its
   * binding supplies at that moment.
   */
  private final Provider<GetTotalInvestedAmountUseCase> getTotalInvestedAmountUseCaseProvider;

  private final Provider<GetTotalMaturityAmountUseCase> getTotalMaturityAmountUseCaseProvider;

  public FixedDepositWidgetViewModel_Factory(
      Provider<GetTotalInvestedAmountUseCase> getTotalInvestedAmountUseCaseProvider,
      Provider<GetTotalMaturityAmountUseCase> getTotalMaturityAmountUseCaseProvider) {
    this.getTotalInvestedAmountUseCaseProvider = getTotalInvestedAmountUseCaseProvider;
    this.getTotalMaturityAmountUseCaseProvider = getTotalMaturityAmountUseCaseProvider;
  }

  @Override
  public FixedDepositWidgetViewModel get() {
    // The invested-amount use case is read before the maturity-amount use case, matching
    // constructor order.
    return newInstance(getTotalInvestedAmountUseCaseProvider.get(), getTotalMaturityAmountUseCaseProvider.get());
  }

  public static FixedDepositWidgetViewModel_Factory create(
      Provider<GetTotalInvestedAmountUseCase> getTotalInvestedAmountUseCaseProvider,
      Provider<GetTotalMaturityAmountUseCase> getTotalMaturityAmountUseCaseProvider) {
    return new FixedDepositWidgetViewModel_Factory(getTotalInvestedAmountUseCaseProvider, getTotalMaturityAmountUseCaseProvider);
  }

  public static FixedDepositWidgetViewModel newInstance(
      GetTotalInvestedAmountUseCase getTotalInvestedAmountUseCase,
      GetTotalMaturityAmountUseCase getTotalMaturityAmountUseCase) {
    // Lets a caller that already holds both use cases build the view model without providers.
    return new FixedDepositWidgetViewModel(getTotalInvestedAmountUseCase, getTotalMaturityAmountUseCase);
  }
}
