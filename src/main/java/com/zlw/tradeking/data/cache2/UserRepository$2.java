/*
 * Maps a map of multipart request parts to the avatar upload call on the repository's upload
 * service and returns whatever that call returns.
 */
package com.zlw.tradeking.data.cache2;

import java.util.Map;

import rx.functions.Func1;

final class UserRepository$2 implements Func1 {
    final UserRepository userRepository;

    UserRepository$2(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public final Object call(Object multipartBody) {
        Map parts = (Map) multipartBody;
        return userRepository.service.uploadService.uploadAvatar(parts);
    }
}
