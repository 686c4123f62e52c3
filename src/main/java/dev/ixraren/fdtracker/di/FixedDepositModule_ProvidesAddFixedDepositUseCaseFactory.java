/*
 * Dagger factory for AddFixedDepositUseCase. get fetches a FixedDepositRepository from the stored
 * provider and passes it to the static providesAddFixedDepositUseCase. That method delegates to
 * the module's INSTANCE and null-checks the result.
 */
package dev.ixraren.fdtracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository;
import dev.ixraren.fdtracker.domain.usecase.AddFixedDepositUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesAddFixedDepositUseCaseFactory implements Factory<AddFixedDepositUseCase> {
  private final Provider<FixedDepositRepository> repositoryProvider;

  public FixedDepositModule_ProvidesAddFixedDepositUseCaseFactory(
      Provider<FixedDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddFixedDepositUseCase get() {
    return providesAddFixedDepositUseCase(repositoryProvider.get());
  }

  public static FixedDepositModule_ProvidesAddFixedDepositUseCaseFactory create(
      Provider<FixedDepositRepository> repositoryProvider) {
    return new FixedDepositModule_ProvidesAddFixedDepositUseCaseFactory(repositoryProvider);
  }

  public static AddFixedDepositUseCase providesAddFixedDepositUseCase(
      FixedDepositRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // broken provider method fails here instead of deeper in the graph.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesAddFixedDepositUseCase(repository));
  }
}
