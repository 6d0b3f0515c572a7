/*
 * Shows rankings as a pager of category pages with a matching tab strip, plus a full-screen popup
 * for editing which categories appear. setupView builds the pager adapter, the tab strip and the
 * popup. loadData asks the presenter to load tags, and setTags fills both the pager and the
 * popup's grid of selected tags. Opening the popup requests the alternative tags. Any edit in the
 * popup sets tagsChanged, and dismissing the popup saves the edited list through the presenter
 * when that flag is set. setupView must run before setTags or setAlternativeTags, because both use
 * the adapters it creates.
 */
package com.zlw.tradeking.ranking.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.MainComponent;
import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.ranking.presenter.RankingCategoryPresenter;
import com.zlw.tradeking.ranking.presenter.RankingCategoryPresenter$2;
import com.zlw.tradeking.ranking.presenter.RankingCategoryPresenter$3;
import com.zlw.tradeking.ranking.view.adapter.CategoryPagerAdapter;
import com.zlw.tradeking.ranking.view.adapter.EditableTagAdapter;
import com.zlw.tradeking.ranking.view.adapter.TagAdapter;
import com.zlw.tradeking.ranking.view.widget.DragGridView;

import java.util.List;

public class RankingCategoryFragment extends LoadDataMvpFragment<RankingCategoryPresenter>
        implements RankingCategoryView {

    @Bind(R.id.tl_category) TabLayout categoryTabLayout;
    @Bind(R.id.vp_category) ViewPager categoryViewPager;
    @Bind(R.id.imb_pull_down) ImageButton pullDownButton;

    @Bind(R.id.view_translate_expert) View viewTop;

    private CategoryPagerAdapter pagerAdapter;
    /**
     * The popup is created in setupView. Its constructor also assigns tagsGridView, tagsAdapter,
     * alternativeTagsGridView and alternativeTagsAdapter, so all of these stay null until then.
     */
    TagsEditWindow tagsEditWindow;

    DragGridView tagsGridView;
    EditableTagAdapter tagsAdapter;

    DragGridView alternativeTagsGridView;
    private TagAdapter alternativeTagsAdapter;

    private int selectedTabIndex;
    private boolean editMode;
    /**
     * Set whenever the selected list is reordered, added to or removed from. The dismiss listener
     * reads and resets it, and while it is set, grid taps do not move the pager.
     */
    boolean tagsChanged;
    Animation pullAnimation;

    /**
     * The flag is stored in the arguments under "flag". setupView reads it back, falling back to
     * 1, and passes it to CategoryPagerAdapter.
     */
    public static RankingCategoryFragment newInstance(int flag) {
        RankingCategoryFragment fragment = new RankingCategoryFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_ranking_category;
    }

    /**
     * tags must be a non-empty, mutable list. get(0) is read before any check, and entries may be
     * inserted and removed in place before the same list is passed to the pager adapter and the
     * grid adapter.
     */
    @Override
    public void setTags(List<Tag> tags) {
        // 确保第0个标签是总收益率
        if(!TextUtils.equals(tags.get(0).name, Tag.yRate)){
            Tag yRateTag = new Tag(Tag.yRate,"总收益率");
            tags.add(0,yRateTag);
            // Example: [A, yRate, B] becomes [yRate, A, yRate, B] after the insert, and this loop
            // removes the yRate at index 2, leaving [yRate, A, B]. A list that already starts with
            // yRate skips this whole block.
            for (int i = 1; i < tags.size(); i++) {
                if (TextUtils.equals(tags.get(i).name, Tag.yRate)){
                    tags.remove(i);
                }
            }
        }

        pagerAdapter.setTags(tags);
        // The tab strip is rebuilt from the pager adapter, so the adapter must hold the new tags
        // first. setupWithViewPager, unlike setTabsFromPagerAdapter, can be called again when
        // saved tags are reloaded.
        categoryTabLayout.setupWithViewPager(categoryViewPager);

        // The popup grid gets the same list and order that the pager now holds.
        tagsAdapter.setTags(tags, 0);

        categoryViewPager.setCurrentItem(0);
    }

    @Override
    public void setAlternativeTags(List<Tag> tags) {
        // The pager's current page index is passed to the adapter together with the list.
        int currentTagIndex = categoryViewPager.getCurrentItem();
        alternativeTagsAdapter.setTags(tags, currentTagIndex);
    }

    /**
     * Rotates the button, opens the popup below viewTop and starts the alternativeTagsUseCase, so
     * the alternative list is requested again every time the popup opens.
     */
    @OnClick(R.id.imb_pull_down)
    public void onClickPullDown(View view) {
        if (pullAnimation != null) {
            pullDownButton.startAnimation(pullAnimation); //开始动画
        }

        tagsEditWindow.showAsDropDown(viewTop);

        selectedTabIndex = categoryViewPager.getCurrentItem();

        final RankingCategoryPresenter presenter = this.presenter;
        // Registering through addSubscription hands the subscription to the presenter; the
        // callback is a RankingCategoryPresenter$2 built on that same presenter.
        presenter.addSubscription(presenter.alternativeTagsUseCase.execute(new RankingCategoryPresenter$2(presenter)));
    }

    @Override
    protected final void initData() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        // Falls back to 1 when the argument is missing.
        int flag = getArguments().getInt("flag", 1);
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), flag);
        categoryViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        categoryViewPager.setOffscreenPageLimit(1);
        categoryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                // Keeps the popup grid's selected position in step with the pager, whether the
                // page changed by swipe or by tab tap.
                tagsAdapter.setSelectedPosition(position);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });
        // setTags repeats this call after filling the adapter, so the tabs are rebuilt whenever
        // the tag list is replaced.
        categoryTabLayout.setupWithViewPager(categoryViewPager);

        // Building the popup here also creates both grids and their adapters, which setTags,
        // setAlternativeTags and the page listener above depend on.
        tagsEditWindow = new TagsEditWindow();
        tagsEditWindow.setTouchable(true);
        tagsEditWindow.setAnimationStyle(R.style.popupWindow_anim_style);

        pullAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_rotate);
        //设置减速插值器
        DecelerateInterpolator lin = new DecelerateInterpolator();
        // The decelerating interpolator makes the rotation slow down toward its end.
        pullAnimation.setInterpolator(lin);

        tagsEditWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                // The null checks skip clearing the animations when either button reference has
                // been cleared, for example by unbind.
                if (pullAnimation != null && tagsEditWindow.pullUpButton != null
                        && pullDownButton != null) {
                    tagsEditWindow.pullUpButton.clearAnimation();
                    pullDownButton.clearAnimation();
                }
                // Only an edited list is saved. items is set on the use case before execute so the
                // save carries the grid's current order, and the flag is reset afterwards whether
                // or not a save was started.
                if (tagsChanged) {
                    final List<Tag> tags = tagsAdapter.getTags();
                    final RankingCategoryPresenter presenter = RankingCategoryFragment.this.presenter;
                    presenter.saveTagsUseCase.items = tags;
                    presenter.addSubscription(presenter.saveTagsUseCase.execute(new RankingCategoryPresenter$3(presenter)));
                }
                tagsChanged = false;
            }
        });
        tagsEditWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });

        tagsEditWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.bg_white_no_corners));
    }

    @Override
    protected final void loadData() {
        final RankingCategoryPresenter presenter = this.presenter;
        // forceReload is set just before loadTags so that this load sees it.
        presenter.forceReload = true;
        presenter.loadTags();
    }

    /**
     * Full-screen popup holding two grids: the selected tags in pager order, whose order changes
     * are reported through the adapter's order listener, and the alternative tags. Its handlers
     * read and write the fragment's editMode and tagsChanged. It calls getActivity() while being
     * built, so it can only be created while the fragment is attached.
     */
    class TagsEditWindow extends PopupWindow {

        @Bind(R.id.imb_pull_up) ImageButton pullUpButton;
        @Bind(R.id.tv_edit) TextView editButton;

        TagsEditWindow() {
            // The last argument makes the popup focusable, so it receives key events such as back.
            super(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    true);

            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow_category,
                    null);
            setContentView(view);
            // Binds the two buttons and the grid item-click handlers through the popup's own
            // binder.
            ButterKnife.bind(this, view);

            // The grids are looked up directly because they are stored in the fragment's fields,
            // not in the popup's.
            tagsGridView = (DragGridView) view.findViewById(R.id.gv_tags);
            alternativeTagsGridView = (DragGridView) view.findViewById(R.id.gv_alternative_tags);

            // A transparent selector hides the default press highlight on grid cells.
            tagsGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            tagsAdapter = new EditableTagAdapter();
            tagsGridView.setAdapter(tagsAdapter);
            tagsAdapter.setOrderListener(new TagAdapter.OrderChangeListener() {
                @Override
                public final void onOrderChanged() {
                    tagsChanged = true;
                }
            });

            alternativeTagsGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            alternativeTagsAdapter = new TagAdapter();
            alternativeTagsGridView.setAdapter(alternativeTagsAdapter);
        }

        /**
         * Dismissing runs the dismiss listener, which saves the tags if they were edited. Edit
         * mode is then turned off so that the next opening starts outside edit mode.
         */
        @OnClick(R.id.imb_pull_up)
        public void onClickPullUp() {
            if (pullAnimation != null) {
                pullUpButton.startAnimation(pullAnimation); //开始动画
            }

            tagsEditWindow.dismiss();

            if (editMode) {
                editButton.setText("编辑");
                editMode = false;
                tagsAdapter.setEditable(editMode);
            }
        }

        @OnClick(R.id.tv_edit)
        public void onClickEdit(View view) {
            if (editMode) {
                editButton.setText("编辑");
            } else {
                editButton.setText("完成");
            }
            editMode = !editMode;
            tagsAdapter.setEditable(editMode);
        }

        @OnItemClick(R.id.gv_tags)
        public void onTagsItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Outside edit mode, a tap moves the pager to that tag only when nothing was edited.
            // After an edit, grid positions can differ from the pager's pages, which still follow
            // the list last passed to setTags.
            if (!editMode) {
                if (!tagsChanged) {
                    categoryViewPager.setCurrentItem(position);
                }
                onClickPullUp();
            } else {
                // In edit mode the last remaining tag is refused, so this handler never empties
                // the selected list.
                if (tagsAdapter.getCount() == 1) {
                    showToastResId(R.string.message_not_remove_last_tag);
                } else {
                    // The tag is read before removeTag, so the entry being moved is the one that
                    // was tapped.
                    alternativeTagsAdapter.addTag(tagsAdapter.getTagAt(position));
                    tagsAdapter.removeTag(position);
                    tagsChanged = true;
                }
            }
        }

        @OnItemClick(R.id.gv_alternative_tags)
        public void onAlternativeTagsItemClick(AdapterView<?> parent, View view, int position,
                long id) {
            // Adding works in and out of edit mode, because editMode is not checked here. The tag
            // is read before it is removed from the alternatives.
            tagsAdapter.addTag(alternativeTagsAdapter.getTagAt(position));
            alternativeTagsAdapter.removeTag(position);
            tagsChanged = true;
        }
    }
}
