/*
 * Supplies UserStatusRequest objects. create stores four providers. Each get() constructs a new
 * UserStatusRequest from the current RoomService, ThreadExecutor and SchedulerProvider, in that
 * argument order, and then passes it through the members injector. No instance is kept between
 * calls, so each consumer receives its own object.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that creates and member-injects {@link UserStatusRequest}.
 */
public final class AccountSummaryFactory implements Factory<UserStatusRequest> {
  /**
   * Applied to each new UserStatusRequest after construction, so injected members are set before
   * the object leaves get().
   */
  private final MembersInjector<UserStatusRequest> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private AccountSummaryFactory(MembersInjector<UserStatusRequest> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Enforced only with assertions enabled. Without them a null provider is accepted here and
    // surfaces as a NullPointerException on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The three providers are read again on every call, so a provider that hands out new objects
   * gives each request fresh dependencies.
   */
  @Override
  public UserStatusRequest get() {
    return (UserStatusRequest) MembersInjectors.injectMembers(
        useCaseProvider,
        new UserStatusRequest(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point in place of the private constructor; callers receive the object typed as
   * Factory.
   */
  public static Factory<UserStatusRequest> create(MembersInjector<UserStatusRequest> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AccountSummaryFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
