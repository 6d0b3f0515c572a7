package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllPayResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

/**
 * Use case that asks the profile repository for one page of all paid room fees within a date
 * range.
 */
public final class RoomFeeAllPayTask extends UseCase<RoomFeeAllPayResult> {

    private final ProfileRepository profileApi;

    //查询类型
    public int resultCode;
    //时间范围
    public int resultFlag;
    //页号
    public int primary;
    //每页记录数
    public int secondary;

    /**
     * The executor is the subscribe side and the SchedulerProvider is the observe side, both
     * handed to UseCase.
     */
    public RoomFeeAllPayTask(ProfileRepository profileApi,ThreadExecutor threadExecutor,
                                          SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.profileApi = profileApi;
    }

    @Override
    protected Observable<RoomFeeAllPayResult> buildUseCaseObservable() {
        // The four public fields are read when the observable is built. Callers must set
        // resultCode, resultFlag, primary and secondary before execution, or all four go out as 0.
        return profileApi.payAllRoomFees(resultCode, resultFlag, primary, secondary);
    }



}
