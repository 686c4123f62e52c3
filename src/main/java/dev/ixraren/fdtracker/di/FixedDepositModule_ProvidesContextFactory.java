/*
 * Dagger factory for a Context that takes another Context provider as its input. get passes that
 * context through the module's providesContext and null-checks the result.
 */
package dev.ixraren.fdtracker.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public FixedDepositModule_ProvidesContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return providesContext(contextProvider.get());
  }

  public static FixedDepositModule_ProvidesContextFactory create(
      Provider<Context> contextProvider) {
    return new FixedDepositModule_ProvidesContextFactory(contextProvider);
  }

  public static Context providesContext(Context context) {
    // Whatever the module returns, possibly the same object it was given, is rejected only if it
    // is null.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesContext(context));
  }
}
