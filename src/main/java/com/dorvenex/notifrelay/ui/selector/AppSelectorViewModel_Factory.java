/*
 * Constructs an AppSelectorViewModel from a WhitelistRepository provider. create and the
 * constructor only store the provider. get reads it on every call and passes the repository to
 * newInstance, so each call returns a new view model. newInstance also works directly with a
 * repository already in hand.
 */
package com.dorvenex.notifrelay.ui.selector;

import com.dorvenex.notifrelay.data.repository.WhitelistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSelectorViewModel_Factory implements Factory<AppSelectorViewModel> {
  private final Provider<WhitelistRepository> whitelistRepoProvider;

  public AppSelectorViewModel_Factory(Provider<WhitelistRepository> whitelistRepoProvider) {
    this.whitelistRepoProvider = whitelistRepoProvider;
  }

  @Override
  public AppSelectorViewModel get() {
    return newInstance(whitelistRepoProvider.get());
  }

  public static AppSelectorViewModel_Factory create(
      Provider<WhitelistRepository> whitelistRepoProvider) {
    return new AppSelectorViewModel_Factory(whitelistRepoProvider);
  }

  public static AppSelectorViewModel newInstance(WhitelistRepository whitelistRepo) {
    return new AppSelectorViewModel(whitelistRepo);
  }
}
