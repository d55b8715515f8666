package com.dorvenex.notifrelay.di;

import com.dorvenex.notifrelay.data.local.AppDatabase;
import com.dorvenex.notifrelay.data.local.dao.WebhookDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWebhookDaoFactory implements Factory<WebhookDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideWebhookDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WebhookDao get() {
    return provideWebhookDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideWebhookDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideWebhookDaoFactory(dbProvider);
  }

  public static WebhookDao provideWebhookDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideWebhookDao(db));
  }
}
