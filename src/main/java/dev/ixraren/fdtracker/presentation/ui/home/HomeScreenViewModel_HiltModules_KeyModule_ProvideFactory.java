/*
 * Supplies HomeScreenViewModel's key string through a stateless Dagger Factory. get() and
 * provide() both call KeyModule.provide() and apply checkNotNullFromProvides to the result.
 * create() returns the one shared instance from InstanceHolder.
 */
package dev.ixraren.fdtracker.presentation.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is created lazily on first access, and class initialization makes that creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
