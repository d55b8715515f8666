package com.dorvenex.notifrelay.di;

import com.dorvenex.notifrelay.service.WebhookDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideWebhookDispatcherFactory implements Factory<WebhookDispatcher> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWebhookDispatcherFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WebhookDispatcher get() {
    return provideWebhookDispatcher(clientProvider.get());
  }

  public static NetworkModule_ProvideWebhookDispatcherFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWebhookDispatcherFactory(clientProvider);
  }

  public static WebhookDispatcher provideWebhookDispatcher(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWebhookDispatcher(client));
  }
}
