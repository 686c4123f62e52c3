/*
 * Dagger factory for DeleteFixedDepositUseCase. get resolves a FixedDepositRepository from the
 * stored provider and forwards it to the static providesDeleteFixedDepositUseCase, which can also
 * be called directly with a repository.
 */
package dev.ixraren.fdtracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository;
import dev.ixraren.fdtracker.domain.usecase.DeleteFixedDepositUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesDeleteFixedDepositUseCaseFactory implements Factory<DeleteFixedDepositUseCase> {
  private final Provider<FixedDepositRepository> repositoryProvider;

  public FixedDepositModule_ProvidesDeleteFixedDepositUseCaseFactory(
      Provider<FixedDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFixedDepositUseCase get() {
    return providesDeleteFixedDepositUseCase(repositoryProvider.get());
  }

  public static FixedDepositModule_ProvidesDeleteFixedDepositUseCaseFactory create(
      Provider<FixedDepositRepository> repositoryProvider) {
    return new FixedDepositModule_ProvidesDeleteFixedDepositUseCaseFactory(repositoryProvider);
  }

  public static DeleteFixedDepositUseCase providesDeleteFixedDepositUseCase(
      FixedDepositRepository repository) {
    // Delegates to the module's INSTANCE; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesDeleteFixedDepositUseCase(repository));
  }
}
