/*
 * Callbacks a presenter uses to give a view pages of DynamicItemModel, either as a list to show or
 * items to append.
 */
package com.zlw.tradeking.news.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.news.model.DynamicItemModel;

import java.util.List;

public interface DynamicNewsView extends MvpView {

    void showNewsList(List<DynamicItemModel> newsList);

    void appendNewsList(List<DynamicItemModel> newsList);

}
