/*
 * Gson model for a reply with one int field, rc, which callers compare with the four status
 * constants declared here; an absent rc stays 0, which equals VERIFY_NO.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

public class VerifyBankCardResult extends GsonModel {
	/**
	 * 验证成功
	 */
	public static final int VERIFY_SUCCESS = 2;

	/**
	 * 验证中
	 */
	public static final int VERIFYING = 1;

	/**
	 * 未验证
	 */
	public static final int VERIFY_NO = 0;

	/**
	 * 验证失败
	 */
	public static final int VERIFY_FAIL = 3;

	/**
	 * 认证状态：0未认证 1验证中 2已验证 3验证失败
	 */
	public int rc;

	public int getRc() {
		return rc;
	}

	public void setRc(int rc) {
		this.rc = rc;
	}
}
