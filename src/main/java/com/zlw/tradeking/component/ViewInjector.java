/*
 * Declares one inject overload for each auth screen, both activities and fragments, across the
 * login, registration, forgotten-password and password-update flows. Java chooses the overload
 * from the argument's declared type. An argument typed only as a supertype such as Fragment
 * matches no overload and will not compile.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.auth.view.ForgetPwdActivity;
import com.zlw.tradeking.auth.view.ForgetPwdFragment;
import com.zlw.tradeking.auth.view.ForgetPwdVerifyFragment;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.auth.view.LoginFragment;
import com.zlw.tradeking.auth.view.RegisterActivity;
import com.zlw.tradeking.auth.view.RegisterFragment;
import com.zlw.tradeking.auth.view.RegisterProfileFragment;
import com.zlw.tradeking.auth.view.RegisterVerifyFragment;
import com.zlw.tradeking.auth.view.UpdatePwdSuccessFragment;
import com.zlw.tradeking.auth.view.UpdateUserPasswordFragment;

public interface ViewInjector {
    // activity, fragment
    void inject(LoginActivity target);
    void inject(LoginFragment target);

    /**
     * RegisterActivity and its three fragments. The RegisterFragment and RegisterVerifyFragment
     * injectors both set a PhoneVerifyPresenter.
     */
    void inject(RegisterActivity target);
    void inject(RegisterFragment target);
    void inject(RegisterProfileFragment target);
    void inject(RegisterVerifyFragment target);

    void inject(ForgetPwdActivity target);
    void inject(ForgetPwdFragment target);
    void inject(ForgetPwdVerifyFragment target);

    void inject(UpdateUserPasswordFragment target);
    void inject(UpdatePwdSuccessFragment target);
}
