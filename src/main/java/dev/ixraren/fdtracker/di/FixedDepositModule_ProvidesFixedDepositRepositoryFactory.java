/*
 * Dagger factory for FixedDepositRepository, built from two inputs. The constructor and create
 * store a database provider and a notification-manager provider. Each get call resolves the
 * database first, then the notification manager, and passes both to the static
 * providesFixedDepositRepository, which delegates to the module's INSTANCE.
 */
package dev.ixraren.fdtracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.data.local.database.FixedDepositDatabase;
import dev.ixraren.fdtracker.domain.notification.FixedDepositNotificationManager;
import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesFixedDepositRepositoryFactory implements Factory<FixedDepositRepository> {
  private final Provider<FixedDepositDatabase> appDatabaseProvider;

  private final Provider<FixedDepositNotificationManager> notificationManagerProvider;

  public FixedDepositModule_ProvidesFixedDepositRepositoryFactory(
      Provider<FixedDepositDatabase> appDatabaseProvider,
      Provider<FixedDepositNotificationManager> notificationManagerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public FixedDepositRepository get() {
    // Arguments are evaluated left to right, so the database provider is asked before the
    // notification-manager provider on every call.
    return providesFixedDepositRepository(appDatabaseProvider.get(), notificationManagerProvider.get());
  }

  public static FixedDepositModule_ProvidesFixedDepositRepositoryFactory create(
      Provider<FixedDepositDatabase> appDatabaseProvider,
      Provider<FixedDepositNotificationManager> notificationManagerProvider) {
    return new FixedDepositModule_ProvidesFixedDepositRepositoryFactory(appDatabaseProvider, notificationManagerProvider);
  }

  public static FixedDepositRepository providesFixedDepositRepository(
      FixedDepositDatabase appDatabase, FixedDepositNotificationManager notificationManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites always receive a repository.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesFixedDepositRepository(appDatabase, notificationManager));
  }
}
