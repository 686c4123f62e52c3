/*
 * Exposes the key string from SettingScreenViewModel_HiltModules.KeyModule as a Factory<String>,
 * shared through one lazily created instance.
 */
package dev.ixraren.fdtracker.presentation.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here instead of later.
    return Preconditions.checkNotNullFromProvides(SettingScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create() call, which gives a lazy singleton without
   * locking.
   */
  private static final class InstanceHolder {
    private static final SettingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
