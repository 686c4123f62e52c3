/*
 * Dagger factory for FileUtils. get fetches a ContentResolver from the stored provider on each
 * call and passes it to the static providesFileUtils.
 */
package dev.ixraren.fdtracker.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.utils.FileUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesFileUtilsFactory implements Factory<FileUtils> {
  private final Provider<ContentResolver> contentResolverProvider;

  public FixedDepositModule_ProvidesFileUtilsFactory(
      Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public FileUtils get() {
    return providesFileUtils(contentResolverProvider.get());
  }

  public static FixedDepositModule_ProvidesFileUtilsFactory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new FixedDepositModule_ProvidesFileUtilsFactory(contentResolverProvider);
  }

  public static FileUtils providesFileUtils(ContentResolver contentResolver) {
    // The module builds FileUtils from the resolver, and checkNotNullFromProvides rejects a null
    // return.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesFileUtils(contentResolver));
  }
}
