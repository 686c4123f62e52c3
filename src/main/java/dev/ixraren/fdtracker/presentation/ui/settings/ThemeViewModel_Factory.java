/*
 * Builds ThemeViewModel instances from providers for four use cases: setting and getting dynamic
 * color, and setting and getting dark mode. Calling get() takes one value from each provider and
 * passes them to the static newInstance, which calls the constructor in the same order. create()
 * wraps the providers in a new factory.
 */
package dev.ixraren.fdtracker.presentation.ui.settings;

import dagger.internal.Factory;

import dev.ixraren.fdtracker.domain.usecase.GetDarkModeUseCase;
import dev.ixraren.fdtracker.domain.usecase.GetDynamicColorUseCase;
import dev.ixraren.fdtracker.domain.usecase.SetDarkModeUseCase;
import dev.ixraren.fdtracker.domain.usecase.SetDynamicColorUseCase;

import javax.inject.Provider;

public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  /**
   * These four providers are stored once and read on every get(). Whether two view models share a
   * use case is decided by the binding behind each provider.
   */
  private final Provider<SetDynamicColorUseCase> setDynamicColorUseCaseProvider;

  private final Provider<GetDynamicColorUseCase> getDynamicColorUseCaseProvider;

  private final Provider<SetDarkModeUseCase> setDarkModeUseCaseProvider;

  private final Provider<GetDarkModeUseCase> getDarkModeUseCaseProvider;

  public ThemeViewModel_Factory(Provider<SetDynamicColorUseCase> setDynamicColorUseCaseProvider,
      Provider<GetDynamicColorUseCase> getDynamicColorUseCaseProvider,
      Provider<SetDarkModeUseCase> setDarkModeUseCaseProvider,
      Provider<GetDarkModeUseCase> getDarkModeUseCaseProvider) {
    this.setDynamicColorUseCaseProvider = setDynamicColorUseCaseProvider;
    this.getDynamicColorUseCaseProvider = getDynamicColorUseCaseProvider;
    this.setDarkModeUseCaseProvider = setDarkModeUseCaseProvider;
    this.getDarkModeUseCaseProvider = getDarkModeUseCaseProvider;
  }

  @Override
  public ThemeViewModel get() {
    // The arguments follow constructor order: set-dynamic, get-dynamic, set-dark, get-dark.
    // Swapping two same-shaped lines here would pass a use case into the wrong parameter only
    // where the types match, and these four types all differ.
    return newInstance(setDynamicColorUseCaseProvider.get(), getDynamicColorUseCaseProvider.get(), setDarkModeUseCaseProvider.get(), getDarkModeUseCaseProvider.get());
  }

  public static ThemeViewModel_Factory create(
      Provider<SetDynamicColorUseCase> setDynamicColorUseCaseProvider,
      Provider<GetDynamicColorUseCase> getDynamicColorUseCaseProvider,
      Provider<SetDarkModeUseCase> setDarkModeUseCaseProvider,
      Provider<GetDarkModeUseCase> getDarkModeUseCaseProvider) {
    return new ThemeViewModel_Factory(setDynamicColorUseCaseProvider, getDynamicColorUseCaseProvider, setDarkModeUseCaseProvider, getDarkModeUseCaseProvider);
  }

  public static ThemeViewModel newInstance(SetDynamicColorUseCase setDynamicColorUseCase,
      GetDynamicColorUseCase getDynamicColorUseCase, SetDarkModeUseCase setDarkModeUseCase,
      GetDarkModeUseCase getDarkModeUseCase) {
    // Builds the view model straight from ready dependencies, bypassing the providers.
    return new ThemeViewModel(setDynamicColorUseCase, getDynamicColorUseCase, setDarkModeUseCase, getDarkModeUseCase);
  }
}
