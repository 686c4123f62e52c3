/*
 * Fills the viewModel field of an already constructed FixedDepositWidgetReceiver. injectMembers
 * takes one FixedDepositWidgetViewModel from the provider and hands it to injectViewModel, which
 * assigns the field. The receiver's own code must run after this call to see a non-null field.
 */
package dev.ixraren.fdtracker.presentation.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedDepositWidgetReceiver_MembersInjector implements MembersInjector<FixedDepositWidgetReceiver> {
  private final Provider<FixedDepositWidgetViewModel> viewModelProvider;

  public FixedDepositWidgetReceiver_MembersInjector(
      Provider<FixedDepositWidgetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FixedDepositWidgetReceiver> create(
      Provider<FixedDepositWidgetViewModel> viewModelProvider) {
    return new FixedDepositWidgetReceiver_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FixedDepositWidgetReceiver instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FixedDepositWidgetReceiver instance,
      FixedDepositWidgetViewModel viewModel) {
    // Direct field write, so the field cannot be private. Any value already in it is replaced.
    instance.viewModel = viewModel;
  }
}
