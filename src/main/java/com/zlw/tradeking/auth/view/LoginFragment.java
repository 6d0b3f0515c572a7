/*
 * Login screen: password login through the presenter, QQ and Weibo third-party login with their
 * SDK steps written inline, and restoring the last saved account into the input fields. Password
 * login goes from onClickToLogin to presenter.login and ends in showLoginResult, which maps the
 * result code to a toast or to finishing the host LoginActivity. Weibo login starts in
 * onClickLoginForWeiBo, returns through onActivityResult by request code, and reaches
 * WeiboLoginListener, which hands the token to the presenter. QQ login starts in onClickLoginForQQ
 * on the static mTencent, returns through onActivityResult to mQqLoginListener, which stores the
 * token and mOpenId and then calls updateUserInfo to fetch the profile for the presenter. Several
 * methods cast getActivity() to LoginActivity, so the fragment must be hosted by one.
 */
package com.zlw.tradeking.auth.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;

import com.zlw.tradeking.R;

import org.json.JSONObject;

public class LoginFragment
    extends
        com.zlw.tradeking.base.LoadDataMvpFragment<com.zlw.tradeking.auth.presenter.ThirdLoginPresenter>
    implements
        com.zlw.tradeking.auth.view.LoginView {
    
    /**
     * Rebuilt on every Weibo click from the app key and redirect URL, then passed to the SSO
     * handler.
     */
    private
    com.sina.weibo.sdk.b.a_2
    mWeiboAuthInfo;
    
    @butterknife.Bind(R.id.et_username)
    com.rengwuxian.materialedittext.MaterialEditText mEditUserName;
    
    @butterknife.Bind(R.id.et_password)
    android.widget.EditText mEditUserPwd;
    
    @butterknife.Bind(R.id.tv_login)
    android.widget.TextView mTextLoginConfirm;
    
    @butterknife.Bind(R.id.rl_progress)
    android.widget.RelativeLayout mProgress;
    
    @butterknife.Bind(R.id.cb_eye)
    android.widget.CheckBox eyeCheckBox;
    
    /**
     * Null until the first Weibo click. onActivityResult handles Weibo request codes only once it
     * is set.
     */
    private
    com.sina.weibo.sdk.b.a.a_2
    mWeiboSsoHandler;
    
    /**
     * Written at the end of onClickLoginForWeiBo with values read from preferences, and replaced
     * by the token parsed in WeiboLoginListener when the auth result arrives.
     */
    private
    com.sina.weibo.sdk.b.b_2
    mWeiboToken;
    
    /**
     * Static, so one instance is shared by every LoginFragment and outlives a recreated fragment.
     * It is created on the first QQ click.
     */
    public static
    com.tencent.tauth.c_2
    mTencent;
    
    /**
     * Replaced with a new object on each updateUserInfo call that passes its check.
     */
    private
    com.tencent.connect.a_2
    mQqUserInfo;
    
    @butterknife.Bind(R.id.progressbar_login)
    android.widget.ProgressBar
    loginProgressBar;
    
    /**
     * 监听qq登录返回的信息
     */
    com.tencent.tauth.b_2
    mQqLoginListener = new
    QqLoginListener() {
        // Writes the QQ result into mTencent's auth state only when access_token, expires_in and
        // openid are all non-empty. The token and expiry go through qqAuth.a.a, and the openid is
        // set on openIdAuth.a.c and then passed with the SDK context to
        // com.tencent.connect.a.a_2.b.
        @Override
        protected final void onQqLoginSuccess(org.json.JSONObject response) {
            // 第三方onComplete的回调时间开始
            new StringBuilder("AuthorSwitch_SDK:").append(android.os.SystemClock.elapsedRealtime())
                    .toString();
            // getString throws JSONException when a key is absent. The catch swallows it, so
            // control still reaches updateUserInfo.
            try {
                // 解析
                String accessToken = response.getString("access_token");
                String expiresIn = response.getString("expires_in");
                // Stored in the field before the emptiness check, because updateUserInfo's
                // callback later reads mOpenId.
                mOpenId = response.getString("openid");
                // SystemClock.elapsedRealtime()获得系统自从开机到现在的时间(包括CPU睡眠的时间)
                if (!android.text.TextUtils.isEmpty(accessToken)
                        && !android.text.TextUtils.isEmpty(expiresIn)
                        && !android.text.TextUtils.isEmpty(mOpenId)) {
                    // 保存 access token
                    com.tencent.open.a.f.a("openSDK_LOG.Tencent", "setAccessToken(), expiresIn = " + expiresIn);
                    com.tencent.connect.b.d_2 qqAuth = mTencent.a;
                    com.tencent.open.a.f.a("openSDK_LOG.QQAuth", "setAccessToken(), validTimeInSecond = " + expiresIn);
                    qqAuth.a.a(accessToken, expiresIn);
                    // 保存 openid
                    com.tencent.open.a.f.a("openSDK_LOG.Tencent", "setOpenId() --start");
                    com.tencent.connect.b.d_2 openIdAuth = mTencent.a;
                    Context context = com.tencent.open.d.d_2.a();
                    com.tencent.open.a.f.a("openSDK_LOG.QQAuth", "setOpenId() --start");
                    openIdAuth.a.c = mOpenId;
                    com.tencent.connect.a.a_2.b(context, openIdAuth.a);
                    com.tencent.open.a.f.a("openSDK_LOG.QQAuth", "setOpenId() --end");
                    com.tencent.open.a.f.a("openSDK_LOG.Tencent", "setOpenId() --end");
                }
            } catch (Exception e) {
            }
            // Runs even when nothing was saved above. updateUserInfo applies its own mTencent.b()
            // check before requesting anything.
            updateUserInfo();
        }
    };
    
    /**
     * Written by the QQ success handler and read when the profile request completes.
     */
    String mOpenId;
    
    
    /**
     * Receives the Weibo authorization outcome: a(Bundle) on success paths from onActivityResult,
     * and a(c_2) on the failure paths.
     */
    final class WeiboLoginListener
        implements
            com.sina.weibo.sdk.b.c_2 {
        /**
         * 微博授权回调
         *
         * @param values 返回的Bundle中的数据
         */
        @Override
        public final void a(android.os.Bundle values) {
            // The token is parsed from the result bundle. Only when token.a() returns true does
            // the fragment show the activity's progress dialog and ask the presenter for the Weibo
            // user info with the application context.
            mWeiboToken = com.sina.weibo.sdk.b.b_2.a(values);
            if (mWeiboToken.a()) {
                // 登录认证
                ((LoginActivity) getActivity()).progressDialog.show();
                presenter.obtainWeiboUserInfo(
                        mWeiboToken, getActivity()
                                .getApplicationContext()
                );
            } else {
                values.getString("code", "");
            }
        }
    
        /**
         * 授权失败后的回调
         *
         * @param e 错误信息
         */
        @Override
        public final void a(com.sina.weibo.sdk.d.c_2 e) {
            new StringBuilder("onWeiboException: ").append(e.getMessage().toString())
                    .toString();
        }
    }
    
    /**
     * Filters QQ responses before the subclass sees them. A null response, or a JSONObject with
     * zero keys, returns early, so onQqLoginSuccess runs only with a non-empty object. The base
     * onQqLoginSuccess does nothing, and mQqLoginListener overrides it.
     */
    class
    QqLoginListener
        implements
            com.tencent.tauth.b_2 {
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            new StringBuilder("Login for QQ : login success : ").append(response.toString())
                    .toString();
            onQqLoginSuccess((JSONObject) response);
        }
    
        /**
         * 子类实现此方法处理登录成功返回的数据
         *
         * @param response 返回的数据
         */
        protected void onQqLoginSuccess(org.json.JSONObject response) {
    
        }
    
        @Override
        public void onError(com.tencent.tauth.d_2 e) {
            new StringBuilder("Login for QQ onError: code:").append(e.a).append(", msg:")
                    .append(e.b).append(", detail:").append(e.c).toString();
        }
    
        @Override
        public void onCancel() {
        }
    }
    
    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_login;
    }
    
    @Override
    protected
    void setupView() {
    }
    
    @Override
    protected final void initData() {
        getComponent(com.zlw.tradeking.component.ViewInjector.class).inject(LoginFragment.this);
    }
    
    @Override
    protected final void loadData() {
        presenter.obtainAccount(); // 加载上次登录成功的账户
    }
    
    /**
     * Restores only a plain password account. It returns early when the account is null, when
     * openId or type is set (a third-party login), or when the name is null or empty. The password
     * is filled only when it is non-empty. For example, name "trader1" with a null password fills
     * the name field and leaves the password empty.
     */
    @Override
    public
    void
    setAccount(
        final
        com.zlw.tradeking.domain.account.model.UserAccount
        account
    ) {
        if (null == account) return;
        String userName = account.name;
        if (null != account.openId || null != account.type) {
            return;
        }
        if (null == userName || userName.isEmpty()) {
            return;
        }
        mEditUserName.setText(userName);
        String pwd = account.password;
        if (null == pwd || pwd.isEmpty()) {
            return;
        }
        mEditUserPwd.setText(pwd);
    }
    
    /**
     * The progress bar is hidden first for every outcome, undoing onClickToLogin. rc 0 passes
     * uname to com.e.a.b_2.a and finishes login on the activity. Codes 3, 5 and 6 show their own
     * toasts. Any other code shows the generic failure toast.
     */
    @Override
    public final void showLoginResult(com.zlw.tradeking.domain.account.model.UserInfo result) {
        loginProgressBar.setVisibility(android.view.View.INVISIBLE);
        switch (result.rc) {
            case 0:
                com.e.a.b_2.a(result.uname);
                ((LoginActivity) getActivity()).finishLogin();
                break;
            case 3:
                showToastResId(R.string.username_pwd_null);
                break;
            case 5:
                showToastResId(R.string.users_do_not_exist);
                break;
            case 6:
                showToastResId(R.string.pwd_error);
                break;
            default:
                showToastResId(R.string.login_faile);
                new StringBuilder("onLoginResult: ").append(result.lc.toString())
                        .toString();
        }
    }
    
    @Override
    public final
    void
    showError(
        com.zlw.tradeking.domain.account.model.UserProfileResponse
        response
    ) {
        // Only status 100 acts, taking the same success path with the nickname. Every other status
        // falls through and does nothing here.
        switch (response.status) {
            case 100:// 登录成功
                com.e.a.b_2.a(response.nickname);
                ((LoginActivity) getActivity()).finishLogin();
                break;
        }
    }
    
    @Override
    public final
    void
    showVerifyError(
        com.zlw.tradeking.domain.account.model.UserProfileResponse
        response
    ) {
        // Calls a() on the shared Tencent instance before checking the status. Status 100 then
        // finishes login with the nickname, like showError.
        com.tencent.tauth.c_2 tencent = mTencent;
        getActivity();
        tencent.a();
        switch (response.status) {
            case 100:
                com.e.a.b_2.a(response.nickname);
                ((LoginActivity) getActivity()).finishLogin();
                break;
        }
    }
    
    @butterknife.OnClick(R.id.login_frame)
    public
    void
    onClickToLogin() {
        // Both values are trimmed before checking, so a password of only spaces counts as empty.
        // It shows the toast and returns before the progress bar appears.
        String name = mEditUserName.getText().toString().trim();
        String pwd = mEditUserPwd.getText().toString().trim();
        if (name.isEmpty() || pwd.isEmpty()) {
            showToast("用户名密码不能为空~");
            return;
        }
        // Made visible only after validation passes. showLoginResult hides it again.
        loginProgressBar.setVisibility(android.view.View.VISIBLE);
        presenter.login(name, pwd);
    }
    
    @butterknife.OnClick(R.id.tv_register)
    public
    void
    onClickToRegister() {
        // Started from the activity with request code 20, so the result goes to the activity's
        // onActivityResult rather than this fragment's. The null check skips the call while the
        // fragment is detached.
        android.app.Activity activity = (LoginActivity) getActivity();
        if (null != activity) {
            activity.startActivityForResult(
                RegisterActivity.createIntent(activity),
                20
            );
        }
    }
    
    @butterknife.OnClick(R.id.tv_find_password)
    public
    void
    onClickToFindPassword() {
        // A plain startActivity, because no result is expected back.
        android.content.Context context = (LoginActivity) getActivity();
        if (null != context) {
            context.startActivity(com.zlw.tradeking.auth.view.ForgetPwdActivity.newIntent(context));
        }
    }
    
    @butterknife.OnCheckedChanged(R.id.cb_eye)
    public
    void
    onCheckedChangedEye(
        boolean
        isChecked
    ) {
        // Checked sets only the visible-password variation. Unchecked restores the text class
        // combined with the password variation, so the characters are masked again.
        if (isChecked) {
            // 显示密码
            mEditUserPwd.setInputType(
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            );
        } else {
            // 隐藏密码
            mEditUserPwd.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
        }
    }
    
    @butterknife.OnClick(R.id.tv_phone)
    public
    void
    onClickPhone() {
        // Shown under the tag "auth_phone".
        showDialogFragment(ServiceTelDialogFragment.getInstance(), "auth_phone");
    }
    
    @butterknife.OnClick(R.id.tv_weibo)
    public
    void
    onClickLoginForWeiBo() {
        // Turns true only when the SSO service bind succeeds. Otherwise the web fallback below
        // runs.
        boolean bound = false;
        //初始化WeiboSDK
        mWeiboAuthInfo = new com.sina.weibo.sdk.b.a_2(
            getActivity(),
            "YOUR_WEIBO_APP_KEY",
            "https://api.weibo.com/oauth2/default.html",
            ""
        );
        // A new handler is created for the current activity on each click. onActivityResult later
        // reads its request code and listener.
        this.mWeiboSsoHandler = new com.sina.weibo.sdk.b.a.a_2(getActivity(), mWeiboAuthInfo);
        //进行授权
        com.sina.weibo.sdk.b.a.a_2 ssoHandler = this.mWeiboSsoHandler;
        WeiboLoginListener listener = new WeiboLoginListener();
        // authType is always ALL here, so ssoOnly is false and the WebOnly branch is never taken.
        // The flow tries the SSO bind and falls back to ssoHandler.a.a(listener).
        com.sina.weibo.sdk.b.a.a_2.a_3 authType = com.sina.weibo.sdk.b.a.a_2.a_3.ALL;
        // This value becomes the request code that onActivityResult compares against ssoHandler.d
        // to recognise the Weibo SSO result.
        ssoHandler.d = 32973;
        ssoHandler.b = listener;
        boolean ssoOnly = authType == com.sina.weibo.sdk.b.a.a_2.a_3.SsoOnly;
        if (authType == com.sina.weibo.sdk.b.a.a_2.a_3.WebOnly) {
            ssoHandler.a.a(listener);
        } else {
            Context applicationContext = ssoHandler.c.getApplicationContext();
            // 已安装微博客户端时绑定其 SSO 服务
            if (ssoHandler.e_3 != null && ssoHandler.e_3.a()) {
                String weiboPackage = ssoHandler.e_3.a;
                Intent intent = new Intent("com.sina.weibo.remotessoservice");
                intent.setPackage(weiboPackage);
                // Flag 1 is Context.BIND_AUTO_CREATE. bindService returns false when no matching
                // service can be bound, which leads to the fallback below.
                bound = applicationContext.bindService(intent, ssoHandler.g, 1);
            }
            if (!bound) {
                // Because ssoOnly is false with authType ALL, a failed bind always goes to
                // ssoHandler.a.a(ssoHandler.b) rather than reporting the error.
                if (ssoOnly) {
                    if (ssoHandler.b != null) {
                        ssoHandler.b.a(new com.sina.weibo.sdk.d.c_2("not install weibo client!!!!!"));
                    }
                } else {
                    ssoHandler.a.a(ssoHandler.b);
                }
            }
        }
        com.sina.weibo.sdk.c.g.a(ssoHandler.c, ssoHandler.f.a).a();
        // 读取本地保存的微博 token
        Context context = getActivity().getApplicationContext();
        com.sina.weibo.sdk.b.b_2 token;
        if (context == null) {
            token = null;
        } else {
            token = new com.sina.weibo.sdk.b.b_2();
            SharedPreferences preferences = context.getSharedPreferences("com_weibo_sdk_android",
                    Context.MODE_APPEND);
            token.a = preferences.getString("uid", "");
            token.b = preferences.getString("access_token", "");
            token.c = preferences.getString("refresh_token", "");
            token.d = preferences.getLong("expires_in", 0L);
        }
        mWeiboToken = token;
    
    }
    
    @butterknife.OnClick(R.id.tv_qq)
    public
    void
    onClickLoginForQQ() {
        //1、判断 Tencent 实例是否为空
        //2、判断session是否有效
        if (mTencent == null) {
            mTencent = com.tencent.tauth.c_2.a(
                "YOUR_QQ_APP_ID",
                getActivity().getApplicationContext()
            );
        }
        // With mTencent.b() false, it starts login with scope "all", passing this fragment and
        // mQqLoginListener, and the result returns through onActivityResult. Otherwise it calls
        // a() on the instance and goes straight to updateUserInfo.
        if (!mTencent.b()) {
            //没有授权
            com.tencent.tauth.c_2 tencent = mTencent;
            com.tencent.tauth.b_2 listener = mQqLoginListener;
            com.tencent.open.a.f.c("openSDK_LOG.Tencent",
                    new StringBuilder("login() with fragment, scope is ").append("all").toString());
            com.tencent.connect.b.d_2 qqAuth = tencent.a;
            FragmentActivity activity = getActivity();
            com.tencent.open.a.f.c("openSDK_LOG.QQAuth", "-->login activity: " + activity);
            qqAuth.a(activity, this, "all", listener);
        } else {
            com.tencent.tauth.c_2 tencent = mTencent;
            getActivity();
            tencent.a();
            updateUserInfo();
        }
    
    }
    
    @Override
    public
    void
    onActivityResult(
        int
        requestCode,
        int
        resultCode,
        android.content.Intent
        data
    ) {
        // Handles Weibo results only after a Weibo click has created mWeiboSsoHandler. QQ request
        // codes are checked separately below, whatever the Weibo state.
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder("onActivityResult: requestCode : ").append(requestCode)
                .append(" resultCode : ").append(resultCode).toString();
        if (null != mWeiboSsoHandler) {
            // 微博授权结果
            com.sina.weibo.sdk.b.a.a_2 ssoHandler = this.mWeiboSsoHandler;
            com.sina.weibo.sdk.f.d_2.a("requestCode: " + requestCode + ", resultCode: " + resultCode
                    + ", data: " + data);
            // Matches the code set in onClickLoginForWeiBo (32973). Request code 40000 is handled
            // in the branch further down.
            if (requestCode == ssoHandler.d) {
                if (resultCode == Activity.RESULT_OK) {
                    Activity activity = ssoHandler.c;
                    com.sina.weibo.sdk.b_2.a_2 weiboInfo = ssoHandler.e_3;
                    boolean trusted;
                    // True only when weiboInfo is non-null and its b exceeds 10352. The result is
                    // then trusted only if data carries both "_weibo_appPackage" and
                    // "_weibo_transaction" and com.sina.weibo.sdk.a_2.a accepts the package. A
                    // null weiboInfo, or b of 10352 or less, trusts the result without these
                    // checks.
                    if ((weiboInfo == null || weiboInfo.b > 10352) && weiboInfo != null) {
                        String appPackage;
                        if (data != null) {
                            appPackage = data.getStringExtra("_weibo_appPackage");
                        } else {
                            appPackage = null;
                        }
                        trusted = appPackage != null && data.getStringExtra("_weibo_transaction") != null
                                && com.sina.weibo.sdk.a_2.a(activity, appPackage);
                    } else {
                        trusted = true;
                    }
                    if (trusted) {
                        // The error comes from "error", or else from "error_type". "access_denied"
                        // and "OAuthAccessDeniedException" are only logged as a cancel. Any other
                        // error, with ":" and the description appended when present, goes to the
                        // listener as an exception.
                        String error = data.getStringExtra("error");
                        if (error == null) {
                            error = data.getStringExtra("error_type");
                        }
                        if (error != null) {
                            if (!error.equals("access_denied")
                                    && !error.equals("OAuthAccessDeniedException")) {
                                String description = data.getStringExtra("error_description");
                                if (description != null) {
                                    error = error + ":" + description;
                                }
                                com.sina.weibo.sdk.f.d_2.a("Login failed: " + error);
                                ssoHandler.b.a(new com.sina.weibo.sdk.d.b_2(error, resultCode, description));
                            } else {
                                com.sina.weibo.sdk.f.d_2.a("Login canceled by user.");
                            }
                        } else {
                            // With no error, the token is parsed from the extras. A valid token
                            // passes the same extras to the listener, which parses them again. An
                            // invalid one falls back to ssoHandler.a.a with the listener.
                            Bundle extras = data.getExtras();
                            com.sina.weibo.sdk.b.b_2 token = com.sina.weibo.sdk.b.b_2.a(extras);
                            if (token != null && token.a()) {
                                com.sina.weibo.sdk.f.d_2.a("Login Success! " + token.toString());
                                ssoHandler.b.a(extras);
                            } else {
                                com.sina.weibo.sdk.f.d_2.a("Failed to receive access token by SSO");
                                ssoHandler.a.a(ssoHandler.b);
                            }
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancel that carries data is reported to the listener with the error,
                    // error_code (default -1) and failing_url. A cancel without data is only
                    // logged.
                    if (data != null) {
                        com.sina.weibo.sdk.f.d_2.a("Login failed: " + data.getStringExtra("error"));
                        ssoHandler.b.a(new com.sina.weibo.sdk.d.b_2(data.getStringExtra("error"),
                                data.getIntExtra("error_code", -1), data.getStringExtra("failing_url")));
                    } else {
                        com.sina.weibo.sdk.f.d_2.a("Login canceled by user.");
                    }
                }
            } else if (requestCode == 40000) {
                // For request code 40000 a valid token goes straight to the listener, with no
                // package check. An invalid token here is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    com.sina.weibo.sdk.b.b_2 token = com.sina.weibo.sdk.b.b_2.a(extras);
                    if (token != null && token.a()) {
                        com.sina.weibo.sdk.f.d_2.a("Login Success! " + token.toString());
                        ssoHandler.b.a(extras);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (data != null) {
                        com.sina.weibo.sdk.f.d_2.a("Login failed: " + data.getStringExtra("error"));
                        String error = data.getStringExtra("error");
                        // The listener is called only when "error" or "error_type" is present. The
                        // exception still receives the "error" extra, which is null when only
                        // "error_type" was set.
                        if ((error == null ? data.getStringExtra("error_type") : error) != null) {
                            ssoHandler.b.a(new com.sina.weibo.sdk.d.b_2(data.getStringExtra("error"),
                                    data.getIntExtra("error_code", -1), data.getStringExtra("error_description")));
                        }
                    } else {
                        com.sina.weibo.sdk.f.d_2.a("Login canceled by user.");
                    }
                }
            }
        }
        // Both QQ request codes are forwarded with mQqLoginListener to
        // com.tencent.connect.common.b_2.a().a, which leads to QqLoginListener.onComplete.
        if (requestCode == 11101 || requestCode == 10102) {
            com.tencent.tauth.b_2 listener = mQqLoginListener;
            com.tencent.open.a.f.c("openSDK_LOG.Tencent",
                    new StringBuilder("onActivityResultData() reqcode = ").append(
                        requestCode).append(", resultcode = ").append(
                        resultCode).append(", data = null ? ").append(
                        (null == data)).append(", listener = null ? ")
                            .append((null != listener) ? false : true).toString()
            );
            com.tencent.connect.common.b_2.a().a(requestCode, resultCode, data, listener);
        }
    }
    
    /**
     * qq登录成功后需要重新获取用户信息
     */
    final void
    updateUserInfo() {
        // Acts only when mTencent exists and its b() returns true. On completion the callback
        // shows the progress dialog and passes mOpenId and the response JSON text to the
        // presenter. Errors and cancels are ignored.
        if (null != mTencent && mTencent.b()) {
            com.tencent.tauth.b_2 listener =
                    new com.tencent.tauth.b_2() {
                        @Override
                        public final void onComplete(Object response) {
                            JSONObject nickname = (JSONObject) response;
                            new StringBuilder("updateUserInfo").append(
                                nickname.toString()).toString();
                            ((LoginActivity) getActivity()).progressDialog.show();
                            presenter.obtainQQUserInfo(mOpenId, nickname.toString());
                        }
                
                        @Override
                        public final void onError(com.tencent.tauth.d_2 e) {
                    
                        }
                
                        @Override
                        public final void onCancel() {
                    
                        }
                    };
            getActivity();
            com.tencent.connect.b.e
                qqToken =
                    mTencent.a.a;
            // Built from mTencent.a.a. The GET request to "user/get_simple_userinfo" uses its
            // parameters and reports to the listener above through the inner a_3 wrapper.
            mQqUserInfo = new com.tencent.connect.a_2(qqToken);
            com.tencent.connect.a_2 userInfo = mQqUserInfo;
            Bundle params = userInfo.a();
            // a_3 is an inner class, so it is created on the userInfo instance it belongs to.
            com.tencent.connect.common.a_2.a_3 requestListener = userInfo.new a_3(listener);
            com.tencent.open.d.e.a(userInfo.f_3, com.tencent.open.d.d_2.a(), "user/get_simple_userinfo",
                    params, "GET", requestListener);
        }
    }
    
}
