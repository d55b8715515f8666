/*
 * Hilt module in the singleton component that builds one Room database, "notifrelay.db", and hands
 * out its DAOs for injection into the repositories.
 */
package com.dorvenex.notifrelay.di

import android.content.Context
import androidx.room.Room
import com.dorvenex.notifrelay.data.local.AppDatabase
import com.dorvenex.notifrelay.data.local.dao.RelayLogDao
import com.dorvenex.notifrelay.data.local.dao.WebhookDao
import com.dorvenex.notifrelay.data.local.dao.WhitelistDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration, which erases the whitelist, the webhooks and the
        // logs.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "notifrelay.db"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * These DAO providers are unscoped, but each one takes its DAO from the single shared
     * database.
     */
    @Provides
    fun provideWhitelistDao(db: AppDatabase): WhitelistDao = db.whitelistDao()

    @Provides
    fun provideWebhookDao(db: AppDatabase): WebhookDao = db.webhookDao()

    @Provides
    fun provideRelayLogDao(db: AppDatabase): RelayLogDao = db.relayLogDao()
}
