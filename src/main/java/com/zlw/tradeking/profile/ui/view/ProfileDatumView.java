package com.zlw.tradeking.profile.ui.view;

/**
 * The datum screen as the avatar picker sees it: it gets the chosen picture's file path to
 * upload.
 */
public interface ProfileDatumView {

    void uploadAvatar(String path);
}
