/*
 * Registers AddFixedDepositViewModel in two Dagger multibindings under its fully qualified class
 * name. BindsModule adds the view model to a String-to-ViewModel map, and KeyModule adds the same
 * name to a String set. Both literals must stay identical so that every key in the set matches a
 * map entry.
 */
package dev.ixraren.fdtracker.presentation.ui.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddFixedDepositViewModel_HiltModules {
  private AddFixedDepositViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dev.ixraren.fdtracker.presentation.ui.add.AddFixedDepositViewModel")
    public abstract ViewModel binds(AddFixedDepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dev.ixraren.fdtracker.presentation.ui.add.AddFixedDepositViewModel";
    }
  }
}
