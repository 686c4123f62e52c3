/*
 * Dagger factory for PreferencesRepositoryImpl. create and the constructor only store the
 * data-source provider. Each get call asks that provider for a PreferencesDataSource and passes it
 * to newInstance, which runs the repository constructor.
 */
package dev.ixraren.fdtracker.data.repository;

import dagger.internal.Factory;

import dev.ixraren.fdtracker.data.preferences.PreferencesDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  private final Provider<PreferencesDataSource> dataSourceProvider;

  public PreferencesRepositoryImpl_Factory(Provider<PreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    // The provider is resolved on each call, not when the factory is built.
    return newInstance(dataSourceProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(
      Provider<PreferencesDataSource> dataSourceProvider) {
    return new PreferencesRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PreferencesRepositoryImpl newInstance(PreferencesDataSource dataSource) {
    return new PreferencesRepositoryImpl(dataSource);
  }
}
