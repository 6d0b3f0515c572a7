/*
 * Declares two inject overloads, one per user screen type, chosen at compile time from the
 * argument's declared type.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.user.view.FollowUserFragment;
import com.zlw.tradeking.user.view.UserFacadeFragment;

public interface UserComponent2 {
    void inject(FollowUserFragment followUserFragment);

    void inject(UserFacadeFragment userFacadeFragment);
}
