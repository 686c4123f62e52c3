/*
 * Builds UpdateWidgetHelper instances from a Context provider and a GlanceAppWidget provider.
 * Calling get() takes one value from each provider and passes them to newInstance, which calls the
 * constructor. create() wraps the providers in a new factory.
 */
package dev.ixraren.fdtracker.presentation.ui.widget;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWidgetHelper_Factory implements Factory<UpdateWidgetHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Typed only as GlanceAppWidget, so the widget this helper receives is whichever one the binding
   * supplies.
   */
  private final Provider<GlanceAppWidget> fixedDepositWidgetProvider;

  public UpdateWidgetHelper_Factory(Provider<Context> contextProvider,
      Provider<GlanceAppWidget> fixedDepositWidgetProvider) {
    this.contextProvider = contextProvider;
    this.fixedDepositWidgetProvider = fixedDepositWidgetProvider;
  }

  @Override
  public UpdateWidgetHelper get() {
    // The context is read before the widget, matching constructor order. Each get() builds a new
    // helper.
    return newInstance(contextProvider.get(), fixedDepositWidgetProvider.get());
  }

  public static UpdateWidgetHelper_Factory create(Provider<Context> contextProvider,
      Provider<GlanceAppWidget> fixedDepositWidgetProvider) {
    return new UpdateWidgetHelper_Factory(contextProvider, fixedDepositWidgetProvider);
  }

  public static UpdateWidgetHelper newInstance(Context context,
      GlanceAppWidget fixedDepositWidget) {
    return new UpdateWidgetHelper(context, fixedDepositWidget);
  }
}
