/*
 * Holds the three use cases for the user properties info screen as public final fields and defines
 * no request methods of its own; the UserPropertiesPresenter$1 to $3 subscribers read this
 * presenter's view to deliver results.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByKeyUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesInfoUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesUseCase;
import com.zlw.tradeking.profile.ui.view.UserPropertiesInfoView;

public final class UserPropertiesPresenter extends ViewPresenter<UserPropertiesInfoView> {
    /**
     * Public, so other classes can reach each use case directly.
     */
    public final UpdatePropertiesByKeyUseCase propertiesUseCase;
    public final UserPropertiesUseCase settingsUseCase;
    public final UserPropertiesInfoUseCase configUseCase;

    public UserPropertiesPresenter(final UpdatePropertiesByKeyUseCase propertiesUseCase,
                                   final UserPropertiesUseCase settingsUseCase,
                                   final UserPropertiesInfoUseCase configUseCase) {
        this.propertiesUseCase = propertiesUseCase;
        this.settingsUseCase = settingsUseCase;
        this.configUseCase = configUseCase;
    }

}
