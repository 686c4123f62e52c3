/*
 * Builds SettingScreenViewModel instances from four providers, one for each constructor
 * dependency. Calling get() pulls one value from each provider and passes them to the static
 * newInstance, which calls the constructor directly. create() only wraps the providers in a new
 * factory and builds no view model.
 */
package dev.ixraren.fdtracker.presentation.ui.settings;

import dagger.internal.Factory;

import dev.ixraren.fdtracker.domain.usecase.DeleteAllFixedDepositsUseCase;
import dev.ixraren.fdtracker.domain.usecase.ExportFixedDepositUseCase;
import dev.ixraren.fdtracker.presentation.ui.widget.UpdateWidgetHelper;
import dev.ixraren.fdtracker.utils.FileUtils;

import javax.inject.Provider;

public final class SettingScreenViewModel_Factory implements Factory<SettingScreenViewModel> {
  /**
   * Each provider is fixed when the factory is built and is read again on every get(). Whether a
   * dependency is shared or fresh therefore depends on the binding behind its provider, not on
   * this factory.
   */
  private final Provider<DeleteAllFixedDepositsUseCase> deleteAllFixedDepositsUseCaseProvider;

  private final Provider<UpdateWidgetHelper> widgetHelperProvider;

  private final Provider<ExportFixedDepositUseCase> exportFixedDepositUseCaseProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public SettingScreenViewModel_Factory(
      Provider<DeleteAllFixedDepositsUseCase> deleteAllFixedDepositsUseCaseProvider,
      Provider<UpdateWidgetHelper> widgetHelperProvider,
      Provider<ExportFixedDepositUseCase> exportFixedDepositUseCaseProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.deleteAllFixedDepositsUseCaseProvider = deleteAllFixedDepositsUseCaseProvider;
    this.widgetHelperProvider = widgetHelperProvider;
    this.exportFixedDepositUseCaseProvider = exportFixedDepositUseCaseProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public SettingScreenViewModel get() {
    // The providers are read left to right in constructor parameter order. If one of them throws,
    // no view model is built and the later providers are never asked.
    return newInstance(deleteAllFixedDepositsUseCaseProvider.get(), widgetHelperProvider.get(), exportFixedDepositUseCaseProvider.get(), fileUtilsProvider.get());
  }

  public static SettingScreenViewModel_Factory create(
      Provider<DeleteAllFixedDepositsUseCase> deleteAllFixedDepositsUseCaseProvider,
      Provider<UpdateWidgetHelper> widgetHelperProvider,
      Provider<ExportFixedDepositUseCase> exportFixedDepositUseCaseProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new SettingScreenViewModel_Factory(deleteAllFixedDepositsUseCaseProvider, widgetHelperProvider, exportFixedDepositUseCaseProvider, fileUtilsProvider);
  }

  public static SettingScreenViewModel newInstance(
      DeleteAllFixedDepositsUseCase deleteAllFixedDepositsUseCase, UpdateWidgetHelper widgetHelper,
      ExportFixedDepositUseCase exportFixedDepositUseCase, FileUtils fileUtils) {
    // Lets a caller that already holds the four dependencies build the view model without any
    // providers.
    return new SettingScreenViewModel(deleteAllFixedDepositsUseCase, widgetHelper, exportFixedDepositUseCase, fileUtils);
  }
}
