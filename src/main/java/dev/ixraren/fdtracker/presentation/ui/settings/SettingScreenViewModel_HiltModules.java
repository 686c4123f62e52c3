/*
 * Registers SettingScreenViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel entries keyed by the class's full name, and KeyModule adds the same name
 * to a set of strings. Both use identical text, so the key set and the map line up.
 */
package dev.ixraren.fdtracker.presentation.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingScreenViewModel_HiltModules {
  private SettingScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dev.ixraren.fdtracker.presentation.ui.settings.SettingScreenViewModel")
    public abstract ViewModel binds(SettingScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dev.ixraren.fdtracker.presentation.ui.settings.SettingScreenViewModel";
    }
  }
}
