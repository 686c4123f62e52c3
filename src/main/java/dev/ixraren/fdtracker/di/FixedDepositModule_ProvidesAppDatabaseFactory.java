/*
 * Dagger factory for FixedDepositDatabase. get resolves the Application from its provider and
 * forwards it to providesAppDatabase, which calls the module's INSTANCE.
 */
package dev.ixraren.fdtracker.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.data.local.database.FixedDepositDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesAppDatabaseFactory implements Factory<FixedDepositDatabase> {
  private final Provider<Application> appProvider;

  public FixedDepositModule_ProvidesAppDatabaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FixedDepositDatabase get() {
    return providesAppDatabase(appProvider.get());
  }

  public static FixedDepositModule_ProvidesAppDatabaseFactory create(
      Provider<Application> appProvider) {
    return new FixedDepositModule_ProvidesAppDatabaseFactory(appProvider);
  }

  public static FixedDepositDatabase providesAppDatabase(Application app) {
    // Any null returned by the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesAppDatabase(app));
  }
}
