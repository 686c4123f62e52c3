/*
 * Registers FixedDepositWidgetViewModel with Hilt's view model lookup. BindsModule maps the
 * instance under the class's full name, and KeyModule contributes that same name to a set of
 * strings. The two literals are identical, so the key set and the map entry agree.
 */
package dev.ixraren.fdtracker.presentation.ui.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FixedDepositWidgetViewModel_HiltModules {
  private FixedDepositWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dev.ixraren.fdtracker.presentation.ui.widget.FixedDepositWidgetViewModel")
    public abstract ViewModel binds(FixedDepositWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dev.ixraren.fdtracker.presentation.ui.widget.FixedDepositWidgetViewModel";
    }
  }
}
