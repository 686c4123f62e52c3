/*
 * Registers ThemeViewModel with Hilt's view model lookup. BindsModule maps the instance under the
 * class's full name, and KeyModule adds that same name to a set of strings. The two literals
 * match, so the set entry and the map entry refer to the same view model.
 */
package dev.ixraren.fdtracker.presentation.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThemeViewModel_HiltModules {
  private ThemeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dev.ixraren.fdtracker.presentation.ui.settings.ThemeViewModel")
    public abstract ViewModel binds(ThemeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dev.ixraren.fdtracker.presentation.ui.settings.ThemeViewModel";
    }
  }
}
