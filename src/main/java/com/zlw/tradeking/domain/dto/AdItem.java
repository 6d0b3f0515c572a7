/*
 * Plain holder for one ad entry's name, picture and link fields.
 */
package com.zlw.tradeking.domain.dto;

public final class AdItem {
    public String ad_name;
    public String ad_pic;
    public String ad_linkurl;
}
