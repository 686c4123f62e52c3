/*
 * Dagger factory for ContentResolver. Each get call fetches a Context from the held provider and
 * hands it to the static providesContentResolver.
 */
package dev.ixraren.fdtracker.di;

import android.content.ContentResolver;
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
public final class FixedDepositModule_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public FixedDepositModule_ProvidesContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return providesContentResolver(contextProvider.get());
  }

  public static FixedDepositModule_ProvidesContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new FixedDepositModule_ProvidesContentResolverFactory(contextProvider);
  }

  public static ContentResolver providesContentResolver(Context context) {
    // The module's result goes through checkNotNullFromProvides, so a null ContentResolver is
    // rejected here.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesContentResolver(context));
  }
}
