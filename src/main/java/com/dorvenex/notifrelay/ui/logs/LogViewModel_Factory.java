/*
 * Constructs a LogViewModel from a RelayLogRepository provider. create or the constructor stores
 * the provider, and only get reads it, passing the repository to newInstance. Each get returns a
 * new view model, and newInstance can also be called directly with a repository.
 */
package com.dorvenex.notifrelay.ui.logs;

import com.dorvenex.notifrelay.data.repository.RelayLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogViewModel_Factory implements Factory<LogViewModel> {
  private final Provider<RelayLogRepository> relayLogRepoProvider;

  public LogViewModel_Factory(Provider<RelayLogRepository> relayLogRepoProvider) {
    this.relayLogRepoProvider = relayLogRepoProvider;
  }

  @Override
  public LogViewModel get() {
    return newInstance(relayLogRepoProvider.get());
  }

  public static LogViewModel_Factory create(Provider<RelayLogRepository> relayLogRepoProvider) {
    return new LogViewModel_Factory(relayLogRepoProvider);
  }

  public static LogViewModel newInstance(RelayLogRepository relayLogRepo) {
    return new LogViewModel(relayLogRepo);
  }
}
