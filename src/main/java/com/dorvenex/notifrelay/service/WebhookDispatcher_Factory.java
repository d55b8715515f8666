/*
 * Builds a WebhookDispatcher around an OkHttpClient taken from a provider. get asks the provider
 * for a client on every call and passes it to newInstance, so each call yields a new dispatcher.
 */
package com.dorvenex.notifrelay.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebhookDispatcher_Factory implements Factory<WebhookDispatcher> {
  private final Provider<OkHttpClient> clientProvider;

  public WebhookDispatcher_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WebhookDispatcher get() {
    return newInstance(clientProvider.get());
  }

  public static WebhookDispatcher_Factory create(Provider<OkHttpClient> clientProvider) {
    return new WebhookDispatcher_Factory(clientProvider);
  }

  public static WebhookDispatcher newInstance(OkHttpClient client) {
    return new WebhookDispatcher(client);
  }
}
