/*
 * Turns the File held in the public file field into a Boolean-emitting UseCase by handing it to
 * TradeApi.uploadAvatar when the Observable is built.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.io.File;
import rx.Observable;

public final class FileExistsUseCase extends UseCase<Boolean> {

    private final TradeApi api;

    /**
     * Starts null; set it before the Observable is built, since the override reads it at that
     * moment.
     */
    public File file;

    public FileExistsUseCase(TradeApi api,
                             ThreadExecutor threadExecutor,
                             SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(){

        return api.uploadAvatar(file);

    }

}
