/*
 * A use case that asks the profile repository for one page of room fee realize records. Threading
 * comes from the UseCase base class through the executor and the scheduler provider.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllRealizeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class RoomFeeAllRealizeTask extends UseCase<RoomFeeAllRealizeResult> {

    private final ProfileRepository profileApi;

    //页号
    public int page;
    //每页记录数
    public int pageSize;


    public RoomFeeAllRealizeTask(ProfileRepository profileApi,ThreadExecutor threadExecutor,
                                          SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.profileApi = profileApi;
    }

    @Override
    protected Observable<RoomFeeAllRealizeResult> buildUseCaseObservable() {
        // The two int fields are passed by value when the observable is built, so later
        // assignments do not reach this request; unassigned fields go out as 0.
        return profileApi.realizeAllRoomFees(page, pageSize);
    }



}
