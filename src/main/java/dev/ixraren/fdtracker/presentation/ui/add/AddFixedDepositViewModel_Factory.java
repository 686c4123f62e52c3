/*
 * Builds AddFixedDepositViewModel instances for Dagger. The factory keeps one Provider per
 * constructor dependency. Each get() call asks every Provider for a value and passes the five
 * results to newInstance, which is the one place the constructor is called. create() only wraps
 * the supplied providers in a new factory, so wiring code and direct callers both reach the view
 * model through newInstance.
 */
package dev.ixraren.fdtracker.presentation.ui.add;

import dagger.internal.Factory;

import dev.ixraren.fdtracker.domain.notification.FixedDepositNotificationManager;
import dev.ixraren.fdtracker.domain.usecase.AddFixedDepositUseCase;
import dev.ixraren.fdtracker.domain.usecase.DeleteFixedDepositUseCase;
import dev.ixraren.fdtracker.domain.usecase.UpdateFixedDepositUseCase;
import dev.ixraren.fdtracker.presentation.ui.widget.UpdateWidgetHelper;

import javax.inject.Provider;

public final class AddFixedDepositViewModel_Factory implements Factory<AddFixedDepositViewModel> {
  /**
   * The Provider is stored rather than its value, so each get() resolves the dependency again.
   * Whether that returns a shared or a new object depends on how the binding behind the Provider
   * is scoped.
   */
  private final Provider<AddFixedDepositUseCase> addFixedDepositUseCaseProvider;

  private final Provider<UpdateFixedDepositUseCase> updateFixedDepositUseCaseProvider;

  private final Provider<DeleteFixedDepositUseCase> deleteFixedDepositUseCaseProvider;

  private final Provider<FixedDepositNotificationManager> notificationManagerProvider;

  private final Provider<UpdateWidgetHelper> widgetHelperProvider;

  public AddFixedDepositViewModel_Factory(
      Provider<AddFixedDepositUseCase> addFixedDepositUseCaseProvider,
      Provider<UpdateFixedDepositUseCase> updateFixedDepositUseCaseProvider,
      Provider<DeleteFixedDepositUseCase> deleteFixedDepositUseCaseProvider,
      Provider<FixedDepositNotificationManager> notificationManagerProvider,
      Provider<UpdateWidgetHelper> widgetHelperProvider) {
    this.addFixedDepositUseCaseProvider = addFixedDepositUseCaseProvider;
    this.updateFixedDepositUseCaseProvider = updateFixedDepositUseCaseProvider;
    this.deleteFixedDepositUseCaseProvider = deleteFixedDepositUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.widgetHelperProvider = widgetHelperProvider;
  }

  @Override
  public AddFixedDepositViewModel get() {
    // Arguments follow newInstance's parameter order: the add, update and delete use cases, then
    // the notification manager, then the widget helper. The types all differ, so reordering them
    // is caught at compile time. Each call builds a separate view model.
    return newInstance(addFixedDepositUseCaseProvider.get(), updateFixedDepositUseCaseProvider.get(), deleteFixedDepositUseCaseProvider.get(), notificationManagerProvider.get(), widgetHelperProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the no-argument factories, there is no shared
   * instance, because each factory carries its own providers.
   */
  public static AddFixedDepositViewModel_Factory create(
      Provider<AddFixedDepositUseCase> addFixedDepositUseCaseProvider,
      Provider<UpdateFixedDepositUseCase> updateFixedDepositUseCaseProvider,
      Provider<DeleteFixedDepositUseCase> deleteFixedDepositUseCaseProvider,
      Provider<FixedDepositNotificationManager> notificationManagerProvider,
      Provider<UpdateWidgetHelper> widgetHelperProvider) {
    return new AddFixedDepositViewModel_Factory(addFixedDepositUseCaseProvider, updateFixedDepositUseCaseProvider, deleteFixedDepositUseCaseProvider, notificationManagerProvider, widgetHelperProvider);
  }

  /**
   * Calls the constructor with dependencies that are already resolved. No null checks are made
   * here; any validation is left to the constructor.
   */
  public static AddFixedDepositViewModel newInstance(AddFixedDepositUseCase addFixedDepositUseCase,
      UpdateFixedDepositUseCase updateFixedDepositUseCase,
      DeleteFixedDepositUseCase deleteFixedDepositUseCase,
      FixedDepositNotificationManager notificationManager, UpdateWidgetHelper widgetHelper) {
    return new AddFixedDepositViewModel(addFixedDepositUseCase, updateFixedDepositUseCase, deleteFixedDepositUseCase, notificationManager, widgetHelper);
  }
}
