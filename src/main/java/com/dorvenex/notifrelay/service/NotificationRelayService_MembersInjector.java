/*
 * Fills four fields of an existing NotificationRelayService from providers given at construction.
 * A caller builds the injector with create or the constructor, then calls injectMembers once the
 * service instance exists. Each provider's get runs only at that point, so dependencies are
 * resolved per injection rather than when the injector is built. Each static inject method writes
 * one field directly, so it can also be called on its own with a value already obtained.
 */
package com.dorvenex.notifrelay.service;

import com.dorvenex.notifrelay.data.repository.RelayLogRepository;
import com.dorvenex.notifrelay.data.repository.WebhookRepository;
import com.dorvenex.notifrelay.data.repository.WhitelistRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRelayService_MembersInjector implements MembersInjector<NotificationRelayService> {
  /**
   * Only stored here and not read until injectMembers runs; the other three providers follow the
   * same rule.
   */
  private final Provider<WhitelistRepository> whitelistRepoProvider;

  private final Provider<WebhookRepository> webhookRepoProvider;

  private final Provider<RelayLogRepository> relayLogRepoProvider;

  private final Provider<WebhookDispatcher> webhookDispatcherProvider;

  public NotificationRelayService_MembersInjector(
      Provider<WhitelistRepository> whitelistRepoProvider,
      Provider<WebhookRepository> webhookRepoProvider,
      Provider<RelayLogRepository> relayLogRepoProvider,
      Provider<WebhookDispatcher> webhookDispatcherProvider) {
    this.whitelistRepoProvider = whitelistRepoProvider;
    this.webhookRepoProvider = webhookRepoProvider;
    this.relayLogRepoProvider = relayLogRepoProvider;
    this.webhookDispatcherProvider = webhookDispatcherProvider;
  }

  public static MembersInjector<NotificationRelayService> create(
      Provider<WhitelistRepository> whitelistRepoProvider,
      Provider<WebhookRepository> webhookRepoProvider,
      Provider<RelayLogRepository> relayLogRepoProvider,
      Provider<WebhookDispatcher> webhookDispatcherProvider) {
    return new NotificationRelayService_MembersInjector(whitelistRepoProvider, webhookRepoProvider, relayLogRepoProvider, webhookDispatcherProvider);
  }

  @Override
  public void injectMembers(NotificationRelayService instance) {
    // Fields are set in a fixed order: whitelist, webhook, log repository, dispatcher. A provider
    // that throws leaves the later fields unset.
    injectWhitelistRepo(instance, whitelistRepoProvider.get());
    injectWebhookRepo(instance, webhookRepoProvider.get());
    injectRelayLogRepo(instance, relayLogRepoProvider.get());
    injectWebhookDispatcher(instance, webhookDispatcherProvider.get());
  }

  public static void injectWhitelistRepo(NotificationRelayService instance,
      WhitelistRepository whitelistRepo) {
    // Assigns the field directly, so the field must be visible from this package; nothing checks
    // the value for null.
    instance.whitelistRepo = whitelistRepo;
  }

  public static void injectWebhookRepo(NotificationRelayService instance,
      WebhookRepository webhookRepo) {
    instance.webhookRepo = webhookRepo;
  }

  public static void injectRelayLogRepo(NotificationRelayService instance,
      RelayLogRepository relayLogRepo) {
    instance.relayLogRepo = relayLogRepo;
  }

  public static void injectWebhookDispatcher(NotificationRelayService instance,
      WebhookDispatcher webhookDispatcher) {
    instance.webhookDispatcher = webhookDispatcher;
  }
}
