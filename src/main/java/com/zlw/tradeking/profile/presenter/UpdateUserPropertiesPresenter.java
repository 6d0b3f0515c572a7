/*
 * Reads and changes a user's privacy properties for UserPropertiesUpdateView. loadProperty fetches
 * the stored values and sends them to showInfo, while setProperty, updateQq and updateTel each
 * write a value into a use case field and run it, reporting through showResult or
 * showUpdateResult. setProperty and updateTel share updateUseCase, so its propertyId holds
 * whichever value was written last.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByIdUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesBySelectionUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesUseCase;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.profile.ui.view.UserPropertiesUpdateView;

public final class UpdateUserPropertiesPresenter extends ViewPresenter<UserPropertiesUpdateView> {
    private final UpdatePropertiesUseCase updateUseCase;
    /**
     * Public, so code outside the presenter can reach this use case directly.
     */
    public final UpdatePropertiesBySelectionUseCase fetchUseCase;
    private final UpdatePropertiesByIdUseCase queryUseCase;
    public final UserPropertiesUseCase propertyUseCase;

    public UpdateUserPropertiesPresenter(final UpdatePropertiesUseCase updateUseCase,
                                         final UpdatePropertiesBySelectionUseCase fetchUseCase,
                                         final UpdatePropertiesByIdUseCase queryUseCase,
                                         final UserPropertiesUseCase propertyUseCase) {
        this.updateUseCase = updateUseCase;
        this.fetchUseCase = fetchUseCase;
        this.queryUseCase = queryUseCase;
        this.propertyUseCase = propertyUseCase;
    }

    /**
     * 修改用户属性执行
     */
    @SuppressWarnings("unchecked")
    public void setProperty(int value) {
        updateUseCase.propertyId = value;

        // Unlike the other three methods, this call's returned subscription is not passed to
        // addSubscription.
        updateUseCase.execute(new ErrorSubscriber<UpdateUserPropertiesInfoResult>() {
            @Override
            public void onNext(UpdateUserPropertiesInfoResult o) {
                view.showResult(o);
            }
        });
    }

    /**
     * Loads the stored privacy properties; UpdateUserPropertiesPresenter$3 hands them to showInfo.
     */
    public void loadProperty() {
        addSubscription(propertyUseCase.execute(new UpdateUserPropertiesPresenter$3(this)));
    }

    /**
     * Shows (1) or hides (2) the QQ number.
     */
    public void updateQq(int value) {
        // updateQq goes through the selection use case, while updateTel uses updateUseCase.
        fetchUseCase.propertyId = value;
        addSubscription(fetchUseCase.execute(new ErrorSubscriber<UpdateUserPropertiesInfoResult>() {
            @Override
            public void onNext(UpdateUserPropertiesInfoResult o) {
                view.showResult(o);
            }
        }));
    }

    /**
     * Shows (1) or hides (2) the phone number; UpdateUserPropertiesPresenter$2 hands the answer to
     * showUpdateResult.
     */
    public void updateTel(int value) {
        updateUseCase.propertyId = value;
        // Same use case as setProperty, but the answer goes to showUpdateResult instead of
        // showResult.
        addSubscription(updateUseCase.execute(new UpdateUserPropertiesPresenter$2(this)));
    }
}
