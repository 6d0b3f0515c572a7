/*
 * Wires RankingUserListAdapter.ViewHolder fields to views through ButterKnife. bind lets the base
 * binder fill the inherited fields first, then looks up each ranking-row view by id. unbind clears
 * the same fields after the base unbind, so the holder drops its view references.
 */
package com.zlw.tradeking.ranking.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.user.view.adapter.BaseUserListAdapter$ViewHolder$$ViewBinder;

public class RankingUserListAdapter$ViewHolder$$ViewBinder<T extends RankingUserListAdapter.ViewHolder> extends BaseUserListAdapter$ViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the row layout lacks the id, and castView then converts the
        // view to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_ranking_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_ranking_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.tv_ranking_income, "field 'tvIncome'");
        target.tvIncome = finder.castView(view, R.id.tv_ranking_income, "field 'tvIncome'");
        view = finder.findRequiredView(source, R.id.tv_ranking_rank, "field 'tvRank'");
        target.tvRank = finder.castView(view, R.id.tv_ranking_rank, "field 'tvRank'");
        view = finder.findRequiredView(source, R.id.layout_ranking_tag, "field 'layoutTag'");
        target.layoutTag = finder.castView(view, R.id.layout_ranking_tag, "field 'layoutTag'");
        view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
        // dividerView is a plain View, so it is stored without a cast.
        target.dividerView = view;
        view = finder.findRequiredView(source, R.id.tag_text, "field 'tagText'");
        target.tagText = finder.castView(view, R.id.tag_text, "field 'tagText'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // These are exactly the six fields set in bind, so adding a field means updating both
        // methods.
        target.tvArea = null;
        target.tvIncome = null;
        target.tvRank = null;
        target.layoutTag = null;
        target.dividerView = null;
        target.tagText = null;
    }
}
