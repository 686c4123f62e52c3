/*
 * Hilt bindings for the app-wide object graph. They chain from the application context through the
 * database and alarm scheduling to the repositories, use cases and home-screen widget. Only the
 * database is a singleton, and every other provider runs again on each injection. For example,
 * each FixedDepositRepositoryImpl gets its own AlarmScheduler and notification manager while
 * sharing the one database.
 */
package dev.ixraren.fdtracker.di

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dev.ixraren.fdtracker.data.alarm.AlarmScheduler
import dev.ixraren.fdtracker.data.local.database.FixedDepositDatabase
import dev.ixraren.fdtracker.data.preferences.PreferencesDataSource
import dev.ixraren.fdtracker.data.repository.FixedDepositRepositoryImpl
import dev.ixraren.fdtracker.data.repository.PreferencesRepositoryImpl
import dev.ixraren.fdtracker.domain.notification.FixedDepositNotificationManager
import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import dev.ixraren.fdtracker.domain.repository.PreferencesRepository
import dev.ixraren.fdtracker.domain.usecase.AddFixedDepositUseCase
import dev.ixraren.fdtracker.domain.usecase.DeleteAllFixedDepositsUseCase
import dev.ixraren.fdtracker.domain.usecase.DeleteFixedDepositUseCase
import dev.ixraren.fdtracker.domain.usecase.ExportFixedDepositUseCase
import dev.ixraren.fdtracker.presentation.ui.widget.FixedDepositWidget
import dev.ixraren.fdtracker.presentation.ui.widget.FixedDepositWidgetViewModel
import dev.ixraren.fdtracker.utils.FileUtils
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FixedDepositModule {
    /**
     * Exposes the application context as plain Context, which the providers below take.
     */
    @Provides
    fun providesContext(@ApplicationContext context: Context): Context = context

    /**
     * One database for the whole app, so a write from one screen reaches every other screen's flows.
     */
    @Provides
    @Singleton
    fun providesAppDatabase(app: Application): FixedDepositDatabase =
        Room.databaseBuilder(app, FixedDepositDatabase::class.java, "fixed_deposit_db").build()

    /**
     * Feeds FileUtils, which is given the resolver rather than a Context.
     */
    @Provides
    fun providesContentResolver(context: Context): ContentResolver = context.contentResolver

    @Provides
    fun providesFileUtils(contentResolver: ContentResolver) = FileUtils(contentResolver)

    /**
     * AlarmScheduler keeps the context it is given, and here that is the application context
     * rather than an activity.
     */
    @Provides
    fun providesAlarmScheduler(context: Context) = AlarmScheduler(context)

    @Provides
    fun providesFixedDepositNotificationManager(alarmScheduler: AlarmScheduler) =
        FixedDepositNotificationManager(alarmScheduler)

    /**
     * Returned as the interface, so use cases and view models see domain types only and never the
     * Room ones.
     */
    @Provides
    fun providesFixedDepositRepository(
        appDatabase: FixedDepositDatabase,
        notificationManager: FixedDepositNotificationManager
    ): FixedDepositRepository = FixedDepositRepositoryImpl(appDatabase, notificationManager)

    @Provides
    fun providesAddFixedDepositUseCase(repository: FixedDepositRepository) =
        AddFixedDepositUseCase(repository)

    @Provides
    fun providesDeleteFixedDepositUseCase(repository: FixedDepositRepository) =
        DeleteFixedDepositUseCase(repository)

    @Provides
    fun providesDeleteAllFixedDepositsUseCase(repository: FixedDepositRepository) =
        DeleteAllFixedDepositsUseCase(repository)

    @Provides
    fun providesExportDepositUseCase(repository: FixedDepositRepository) =
        ExportFixedDepositUseCase(repository)

    @Provides
    fun providesPreferencesDataSource(context: Context) = PreferencesDataSource(context)

    @Provides
    fun providesPreferencesRepository(impl: PreferencesRepositoryImpl): PreferencesRepository = impl

    /**
     * The widget receives its view model at construction, so each injection makes a new
     * FixedDepositWidget.
     */
    @Provides
    fun providesGlanceAppWidget(viewModel: FixedDepositWidgetViewModel): GlanceAppWidget =
        FixedDepositWidget(viewModel)
}
