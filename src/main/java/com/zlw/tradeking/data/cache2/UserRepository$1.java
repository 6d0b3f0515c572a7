/*
 * Maps a wrapped user list to its first UserInfoSoap, as an RxJava Func1 holding its
 * UserRepository. The result is null when the wrapper is null or its list is null or empty.
 */
package com.zlw.tradeking.data.cache2;

import com.zlw.tradeking.domain.profile.model.UserInfoSoap;
import com.zlw.tradeking.domain.profile.model.UserInfoSoapWrap;

import java.util.List;

import rx.functions.Func1;

final class UserRepository$1 implements Func1 {
    final UserRepository userRepository;

    UserRepository$1(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public final Object call(Object wrap) {
        UserInfoSoapWrap userWrap = (UserInfoSoapWrap) wrap;
        if (userWrap != null) {
            List<UserInfoSoap> userList = userWrap.getUlist();
            if (userList != null && !userList.isEmpty()) {
                // Only index 0 is returned, and any further users are dropped.
                return (UserInfoSoap) userList.get(0);
            }
        }
        return null;
    }
}
