/*
 * Constructs a DashboardViewModel from three repositories held as providers. create and the
 * constructor only store the providers. get resolves all three in the order log, whitelist,
 * webhook, then hands them to newInstance, which calls the view model's constructor. Each get call
 * returns a new view model.
 */
package com.dorvenex.notifrelay.ui.dashboard;

import com.dorvenex.notifrelay.data.repository.RelayLogRepository;
import com.dorvenex.notifrelay.data.repository.WebhookRepository;
import com.dorvenex.notifrelay.data.repository.WhitelistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<RelayLogRepository> relayLogRepoProvider;

  private final Provider<WhitelistRepository> whitelistRepoProvider;

  private final Provider<WebhookRepository> webhookRepoProvider;

  public DashboardViewModel_Factory(Provider<RelayLogRepository> relayLogRepoProvider,
      Provider<WhitelistRepository> whitelistRepoProvider,
      Provider<WebhookRepository> webhookRepoProvider) {
    this.relayLogRepoProvider = relayLogRepoProvider;
    this.whitelistRepoProvider = whitelistRepoProvider;
    this.webhookRepoProvider = webhookRepoProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The argument order must match DashboardViewModel's constructor, which takes the log
    // repository first; this differs from the order the service injector uses.
    return newInstance(relayLogRepoProvider.get(), whitelistRepoProvider.get(), webhookRepoProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<RelayLogRepository> relayLogRepoProvider,
      Provider<WhitelistRepository> whitelistRepoProvider,
      Provider<WebhookRepository> webhookRepoProvider) {
    return new DashboardViewModel_Factory(relayLogRepoProvider, whitelistRepoProvider, webhookRepoProvider);
  }

  /**
   * Can be used without providers when the three repositories are already at hand.
   */
  public static DashboardViewModel newInstance(RelayLogRepository relayLogRepo,
      WhitelistRepository whitelistRepo, WebhookRepository webhookRepo) {
    return new DashboardViewModel(relayLogRepo, whitelistRepo, webhookRepo);
  }
}
