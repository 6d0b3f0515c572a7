/*
 * Wraps the room service's getDefaultRoom call as a UseCase that emits a Room. The executor and
 * scheduler are only forwarded to the UseCase base, and building the observable returns the
 * service's Observable unchanged.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

/**
 * Use case to return the default room
 */
public final class AccountUseCase extends UseCase<Room> {

  /**
   * Stored by the constructor and consulted each time the observable is built.
   */
  private final RoomService accountRepository;

  public AccountUseCase(final RoomService accountRepository,
      final ThreadExecutor threadExecutor,
      final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.accountRepository = accountRepository;
  }

  @Override
  protected final Observable<Room> buildUseCaseObservable() {
    return accountRepository.getDefaultRoom();
  }
}
