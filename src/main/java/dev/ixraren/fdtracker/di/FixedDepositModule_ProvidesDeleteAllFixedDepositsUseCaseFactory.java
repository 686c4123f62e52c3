/*
 * Dagger factory for DeleteAllFixedDepositsUseCase. The constructor and create only keep a
 * FixedDepositRepository provider. Each get call resolves the repository and passes it to
 * providesDeleteAllFixedDepositsUseCase, which builds the use case through the module's INSTANCE.
 */
package dev.ixraren.fdtracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository;
import dev.ixraren.fdtracker.domain.usecase.DeleteAllFixedDepositsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesDeleteAllFixedDepositsUseCaseFactory implements Factory<DeleteAllFixedDepositsUseCase> {
  private final Provider<FixedDepositRepository> repositoryProvider;

  public FixedDepositModule_ProvidesDeleteAllFixedDepositsUseCaseFactory(
      Provider<FixedDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAllFixedDepositsUseCase get() {
    return providesDeleteAllFixedDepositsUseCase(repositoryProvider.get());
  }

  public static FixedDepositModule_ProvidesDeleteAllFixedDepositsUseCaseFactory create(
      Provider<FixedDepositRepository> repositoryProvider) {
    return new FixedDepositModule_ProvidesDeleteAllFixedDepositsUseCaseFactory(repositoryProvider);
  }

  public static DeleteAllFixedDepositsUseCase providesDeleteAllFixedDepositsUseCase(
      FixedDepositRepository repository) {
    // A null from the module method makes checkNotNullFromProvides throw, so callers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesDeleteAllFixedDepositsUseCase(repository));
  }
}
