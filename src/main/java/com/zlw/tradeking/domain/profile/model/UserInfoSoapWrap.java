/*
 * Wrapper whose single field ulist holds the UserInfoSoap entries; the getter returns that list
 * reference, null until set.
 */
package com.zlw.tradeking.domain.profile.model;

import java.util.List;

public class UserInfoSoapWrap {
    public List<UserInfoSoap> ulist;

    public List<UserInfoSoap> getUlist() {
        return ulist;
    }

    public void setUlist(List<UserInfoSoap> ulist) {
        this.ulist = ulist;
    }


}
