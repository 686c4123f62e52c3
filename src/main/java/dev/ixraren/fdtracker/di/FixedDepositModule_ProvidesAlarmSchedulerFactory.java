/*
 * Dagger factory for AlarmScheduler. get pulls a Context from the stored provider on every call
 * and passes it to the static providesAlarmScheduler.
 */
package dev.ixraren.fdtracker.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.data.alarm.AlarmScheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesAlarmSchedulerFactory implements Factory<AlarmScheduler> {
  private final Provider<Context> contextProvider;

  public FixedDepositModule_ProvidesAlarmSchedulerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmScheduler get() {
    return providesAlarmScheduler(contextProvider.get());
  }

  public static FixedDepositModule_ProvidesAlarmSchedulerFactory create(
      Provider<Context> contextProvider) {
    return new FixedDepositModule_ProvidesAlarmSchedulerFactory(contextProvider);
  }

  public static AlarmScheduler providesAlarmScheduler(Context context) {
    // The module method's result is checked for null before being returned.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesAlarmScheduler(context));
  }
}
