/*
 * Dagger binding for BlacklistCleanupService. Once attach() has looked up the repository binding,
 * get() creates a new service and injectMembers() fills the repository field of an existing one.
 */
package com.selbenex.common.services;

import com.selbenex.model.BlacklistItem;
import com.belnero.kor.repositories.components.Repository;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Binding that injects the @Inject fields of {@link BlacklistCleanupService}.
 */
public final class BlacklistCleanupService$$InjectAdapter extends Binding<BlacklistCleanupService> {
  private Binding<Repository<String,BlacklistItem>> repository;

  public BlacklistCleanupService$$InjectAdapter() {
    super("com.selbenex.common.services.BlacklistCleanupService", "members/com.selbenex.common.services.BlacklistCleanupService", false, BlacklistCleanupService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key spells out the full parameterized type, so only a binding for a repository with
    // String keys and BlacklistItem values will match.
    repository = (Binding<Repository<String,BlacklistItem>>) linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", BlacklistCleanupService.class, getClass().getClassLoader());
  }

  @Override
  public BlacklistCleanupService get() {
    BlacklistCleanupService result = new BlacklistCleanupService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BlacklistCleanupService object) {
    object.repository = repository.get();
  }

}
