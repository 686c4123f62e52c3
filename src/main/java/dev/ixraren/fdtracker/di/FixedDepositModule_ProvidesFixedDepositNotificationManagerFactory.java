/*
 * Dagger factory for FixedDepositNotificationManager. Each get call resolves an AlarmScheduler
 * from the held provider and passes it to the static providesFixedDepositNotificationManager. The
 * manager comes from the module's INSTANCE.
 */
package dev.ixraren.fdtracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ixraren.fdtracker.data.alarm.AlarmScheduler;
import dev.ixraren.fdtracker.domain.notification.FixedDepositNotificationManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedDepositModule_ProvidesFixedDepositNotificationManagerFactory implements Factory<FixedDepositNotificationManager> {
  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public FixedDepositModule_ProvidesFixedDepositNotificationManagerFactory(
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public FixedDepositNotificationManager get() {
    return providesFixedDepositNotificationManager(alarmSchedulerProvider.get());
  }

  public static FixedDepositModule_ProvidesFixedDepositNotificationManagerFactory create(
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new FixedDepositModule_ProvidesFixedDepositNotificationManagerFactory(alarmSchedulerProvider);
  }

  public static FixedDepositNotificationManager providesFixedDepositNotificationManager(
      AlarmScheduler alarmScheduler) {
    // Null results from the module throw here, so a manager without its scheduler is never handed
    // out.
    return Preconditions.checkNotNullFromProvides(FixedDepositModule.INSTANCE.providesFixedDepositNotificationManager(alarmScheduler));
  }
}
