/*
 * Shows and edits the signed-in user's profile. After injection, setupView builds a list whose
 * rows open the edit-profile screen, phone binding or a password change, and loadData asks
 * ProfilePresenter for the user info. That info comes back through setUserInfo, which fills the
 * list, the intro line and the avatar. Tapping the avatar requests storage and camera permissions,
 * then offers camera or gallery; the image returns through onActivityResult, usually via a crop
 * step, and is handed to uploadAvatar. The presenter reports the upload through onResult, which
 * drops Picasso's cached avatar and reloads the info.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.profile.presenter.ProfilePresenter;
import com.zlw.tradeking.profile.ui.activity.ProfileDatumActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileUpdateDatumActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileUpdatePassWordActivity;
import com.zlw.tradeking.profile.ui.adapter.ProfileDatumAdapter;
import com.zlw.tradeking.profile.ui.listener.SelectionListener;
import com.zlw.tradeking.profile.ui.view.ProfileDatumView;
import com.zlw.tradeking.profile.ui.widget.AvatarPicker;
import com.zlw.tradeking.profile.ui.widget.AvatarSelection;
import com.zlw.tradeking.profile.ui.view.QrCodeUserInfoView;

import java.io.File;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * My profile datum fragment.
 *
 */

public class ProfileDatumFragment extends LoadDataMvpFragment<ProfilePresenter>
        implements ProfileDatumView, QrCodeUserInfoView {

    /**
     * Filled by the ProfileComponent injection in initData; none of the injected fields can be
     * used before that call.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * Shared by the list adapter and the avatar loading, so invalidating an avatar here also
     * affects what the adapter's loads see.
     */
    @Inject
    com.squareup.picasso.Picasso picasso;

    /**
     * Only userId is read, and it is the sole key in the avatar URL.
     */
    @Inject
    UserState userSession;

    /**
     * Null until setUserInfo runs; while it is null, the password row shows a toast instead of
     * acting.
     */
    UserInfo userInfo;

    @Bind(R.id.iv_head)
    ImageView mHeadView;
    @Bind(R.id.tv_datum_profile_intro)
    TextView introTextView;

    @Bind(R.id.recycler_my_datum)
    RecyclerView mDatumRecycler;

    /**
     * Created in loadData; its selection carries the target fragment, the pending image Uri and
     * the upload listener across the startActivityForResult round trips, so onClickHead and
     * onActivityResult depend on loadData having run.
     */
    AvatarPicker avatarPicker;
    /**
     * Created in setupView; setUserInfo and setQRCodePath push data into it, so they must not run
     * before setupView.
     */
    private ProfileDatumAdapter adapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_my_datum;
    }

    @Override
    protected final void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        mDatumRecycler.setHasFixedSize(true);
        mDatumRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProfileDatumAdapter(picasso, new SelectionListener() {
            @Override
            public void onSelected(int position) {
                // Row 0 opens the edit screen, row 1 the phone binding, row 2 the password change;
                // any other position does nothing.
                switch (position) {
                    case 0: {
                        // The null check skips the launch when the fragment is no longer attached
                        // and getActivity returns null.
                        Context activity = (ProfileDatumActivity) getActivity();
                        if (activity != null) {
                            activity.startActivity(ProfileUpdateDatumActivity.createIntent(activity));
                        }
                        break;
                    }
                    case 1:
                        ((ProfileDatumActivity) getActivity()).openBindTel();
                        break;
                    case 2: {
                        if (userInfo != null) {
                            ProfileDatumActivity activity = (ProfileDatumActivity) getActivity();
                            // A password change needs a bound phone: with an empty or null tel,
                            // the dialog's confirm button goes to phone binding instead, and
                            // cancel just closes the dialog.
                            if (TextUtils.isEmpty(userInfo.tel)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle("请绑定手机号");
                                builder.setMessage("您还未绑定手机号，绑定手机号才可以修改密码！");
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                });
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        ((ProfileDatumActivity) getActivity()).openBindTel();
                                    }
                                });
                                builder.create().show();
                            } else {
                                if (activity != null) {
                                    activity.startActivity(ProfileUpdatePassWordActivity.createIntent(activity));
                                }
                            }
                        } else {
                            // Reached when the row is tapped before setUserInfo has delivered any
                            // info.
                            showToast("未能获取用户信息");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        mDatumRecycler.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        // The picker is built before the info request, so the avatar callbacks can read its
        // selection.
        avatarPicker = new AvatarPicker(this, this);
        presenter.loadUserInfo();
    }

    @OnClick(R.id.iv_head)
    public void onClickHead() {
        final ProfileDatumFragment fragment = this;
        // With several permissions, RxPermissions emits one Boolean that is true only if all are
        // granted; the empty onCompleted and onError mean a failed request shows nothing.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(fragment.getActivity());
                    // Item 0 is the camera and item 1 the gallery; both store a Uri in the
                    // picker's selection before launching, because onActivityResult reads the
                    // image location back from there.
                    builder.setItems(new String[]{"照相机", "相册"}, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int i) {
                            Uri uri;
                            switch (i) {
                                case 0:
                                    // The camera writes into a file in the app's photo directory,
                                    // so it needs mounted external storage; otherwise only a toast
                                    // is shown.
                                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {//存在SD卡
                                        AvatarPicker picker = fragment.avatarPicker;
                                        uri = Uri.fromFile(new File(AppUtils.getPhotoDir(fragment.getActivity()).getPath(), "header.png"));
                                        AvatarSelection selection = picker.selection;
                                        selection.uri = uri;
                                        Intent intent = new Intent();
                                        intent.setAction("android.media.action.IMAGE_CAPTURE");
                                        // "output" is the MediaStore output extra: the camera
                                        // saves the full image to this file instead of returning a
                                        // thumbnail.
                                        intent.putExtra("output", uri);
                                        // Request 1003 comes back to onActivityResult, which
                                        // starts the crop step.
                                        selection.fragment.startActivityForResult(intent, 1003);
                                    } else {
                                        fragment.showToast("No SDCard!");
                                    }
                                    break;
                                case 1: {
                                    AvatarPicker picker = fragment.avatarPicker;
                                    // This file Uri is replaced by the picked content Uri once
                                    // request 1004 returns.
                                    uri = Uri.fromFile(new File(AppUtils.getPhotoDir(fragment.getActivity()).getPath(), "header.png"));
                                    AvatarSelection selection = picker.selection;
                                    Fragment target = selection.fragment;
                                    selection.uri = uri;
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.PICK");
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    target.startActivityForResult(intent, 1004);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    // With permission denied, this dialog offers the app's system settings page so
                    // the user can grant access there.
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setMessage(fragment.getString(R.string.permission_request_sd));
                    builder.setPositiveButton(fragment.getString(R.string.go_settings), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package Uri names this app, so the settings screen opens on its
                            // detail page.
                            Uri uri = Uri.fromParts("package", fragment.getActivity().getPackageName(), null);
                            intent.setData(uri);
                            // Request code 1 matches no case in onActivityResult, so returning
                            // from settings changes nothing until the avatar is tapped again.
                            startActivityForResult(intent, 1);
                        }
                    });
                    builder.setNegativeButton(fragment.getString(R.string.now_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        new StringBuilder("UserInfo: ").append(userInfo.toString());
        // Kept for the password row's check on tel.
        this.userInfo = userInfo;
        adapter.setData(userInfo);
        String intro = userInfo.introduce;
        // An empty or null introduce falls back to the no_introduce string inside the
        // profile_introduce format.
        introTextView.setText(String.format(getString(R.string.profile_introduce),
                TextUtils.isEmpty(intro) ? getString(R.string.no_introduce) : intro));
        // The avatar comes from a URL keyed only by userSession.userId; the default head image
        // stays shown until the load completes.
        picasso.load(String.format("https://www.avatar-host.example/api/avatar.asp?from=app&id=%s&size=normal", userSession.userId))
                .placeholder(R.drawable.default_head)
                .into(mHeadView, null);
    }

    @Override
    public void setQRCodePath(String path) {
        // The QR path is only forwarded to the adapter.
        adapter.setQRCodePath(path);
    }

    /**
     * Receives the avatar upload outcome from the presenter.
     */
    @Override
    public final void onResult(Boolean isSuccess) {
        if (isSuccess) {
            // This must be exactly the URL that setUserInfo loads; otherwise invalidate would miss
            // Picasso's cached entry.
            String url = String.format("https://www.avatar-host.example/api/avatar.asp?from=app&id=%s&size=normal", userSession.userId);
            if (url == null) {
                throw new IllegalArgumentException("path == null");
            }
            Uri uri = Uri.parse(url);
            if (uri == null) {
                throw new IllegalArgumentException("uri == null");
            }
            // drop the cached avatar so the new one is loaded
            picasso.invalidate(uri);
            // Reloading calls setUserInfo again, which refetches the avatar past the dropped cache
            // entry; the host activity's result is then set to 500.
            presenter.loadUserInfo();
            ((ProfileDatumActivity) getActivity()).setResult(500);
        } else {
            // On failure the cached avatar and user info are left as they were.
            showToast("uploaded Avatar error!");
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelling the camera, gallery or crop uploads nothing and
     * leaves the selection as it was; camera (1003) and gallery (1004) both lead to crop (1005),
     * whose result is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is read before the result code is checked, so avatarPicker must exist even for a
        // cancelled result.
        AvatarSelection selection = avatarPicker.selection;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Uploads the file behind the stored Uri directly, with no crop.
                case 1001:
                    selection.listener.uploadAvatar(selection.uri.getPath());
                    break;
                case 1002: {
                    selection.uri = data.getData();
                    // "_data" is the MediaStore column holding the file path, and it is read from
                    // the first row of the query.
                    String[] projection = {"_data"};
                    Cursor cursor = selection.fragment.getActivity().getContentResolver().query(selection.uri, projection, null, null, null);
                    cursor.moveToFirst();
                    String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    cursor.close();
                    // An empty path skips the upload.
                    if (!TextUtils.isEmpty(path)) {
                        selection.listener.uploadAvatar(path);
                    }
                    break;
                }
                case 1003:
                    // The camera wrote into the stored file, so crop runs on a file Uri of that
                    // path, and its result returns as 1005.
                    selection.fragment.startActivityForResult(AvatarSelection.cropIntent(Uri.fromFile(new File(selection.uri.getPath()))),
                            1005);
                    break;
                case 1004: {
                    // The gallery returns a content Uri; it is stored so that the 1005 step
                    // resolves the cropped image from it.
                    selection.uri = data.getData();
                    Intent cropIntent = AvatarSelection.cropIntent(selection.uri);
                    selection.fragment.startActivityForResult(cropIntent, 1005);
                    break;
                }
                case 1005: {
                    // resolvePath turns the stored Uri into a path using the activity, and that
                    // path is uploaded as returned.
                    String path = AvatarSelection.resolvePath(selection.uri, selection.fragment.getActivity());
                    selection.listener.uploadAvatar(path);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Wraps the path in a File for the presenter, whose outcome arrives in onResult.
     */
    @Override
    public final void uploadAvatar(String path) {
        presenter.uploadAvatar(new File(path));
    }
}
