package com.dorvenex.notifrelay.di;

import com.dorvenex.notifrelay.data.local.AppDatabase;
import com.dorvenex.notifrelay.data.local.dao.RelayLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRelayLogDaoFactory implements Factory<RelayLogDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideRelayLogDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RelayLogDao get() {
    return provideRelayLogDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideRelayLogDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideRelayLogDaoFactory(dbProvider);
  }

  public static RelayLogDao provideRelayLogDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRelayLogDao(db));
  }
}
