/*
 * Dagger factory for ExportFixedDepositUseCase. On each get it resolves a FixedDepositRepository
 * and passes it to the static providesExportDepositUseCase, which asks the module's INSTANCE for
 * the use case.
 */
package dev.ixraren.fdtracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository;
import dev.ixraren.fdtracker.domain.usecase.ExportFixedDepositUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesExportDepositUseCaseFactory implements Factory<ExportFixedDepositUseCase> {
  private final Provider<FixedDepositRepository> repositoryProvider;

  public FixedDepositModule_ProvidesExportDepositUseCaseFactory(
      Provider<FixedDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExportFixedDepositUseCase get() {
    return providesExportDepositUseCase(repositoryProvider.get());
  }

  public static FixedDepositModule_ProvidesExportDepositUseCaseFactory create(
      Provider<FixedDepositRepository> repositoryProvider) {
    return new FixedDepositModule_ProvidesExportDepositUseCaseFactory(repositoryProvider);
  }

  public static ExportFixedDepositUseCase providesExportDepositUseCase(
      FixedDepositRepository repository) {
    // The module's result is null-checked; a null makes this call throw instead of being injected.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesExportDepositUseCase(repository));
  }
}
