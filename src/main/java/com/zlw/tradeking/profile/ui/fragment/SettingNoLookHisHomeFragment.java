/*
 * Edits the no-look-his-home user list. setupView builds a toolbar with back and confirm actions,
 * plus a four-column grid whose adapter offers an add-users entry. loadData fetches the current
 * list, and showAllHisHome hands it to the adapter. Adding users opens a search screen, and a
 * matching result reloads the list. Confirming sends the adapter's selected uids through the
 * presenter, and the reply closes the activity.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.presenter.AllNoLookHisHomePresenter;
import com.zlw.tradeking.profile.ui.adapter.SettingNoLookHisHomeRecycleAdapter;
import com.zlw.tradeking.profile.ui.view.NoLookHisHomeView;

import java.util.List;

public class SettingNoLookHisHomeFragment extends LoadDataMvpFragment<AllNoLookHisHomePresenter> implements NoLookHisHomeView {
    @Bind(R.id.rv_no_look_his_home)
    RecyclerView mRecyclerView;

    @Bind(R.id.toolbar)  Toolbar mToolbar;

    SettingNoLookHisHomeRecycleAdapter adapter;
    /**
     * This is set only when confirm is tapped. It refers to the adapter's own selectedUids list,
     * not a copy.
     */
    List<Long> userIds;


    @Override protected int getLayoutId() {
        return R.layout.fragment_setting_no_look_his_home;
    }

    @Override protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override protected void setupView() {
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v) {
                getActivity().finish();
            }
        });
        mToolbar.setTitle(R.string.no_look_his_home);
        mToolbar.inflateMenu(R.menu.menu_profile_no_look_my);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener(){
            @Override public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if(id == R.id.action_ok){
                    userIds = adapter.selectedUids;
                    // With nothing selected there is nothing to send, so the screen just closes.
                    if(userIds == null || userIds.size() == 0){
                        getActivity().finish();
                    }else{
                        // The screen closes in showChangeHisHome once the reply arrives, whatever
                        // its result.
                        presenter.changeNoLookMyHome(1,userIds);
                    }
                }else if(id == android.R.id.home){
                    getActivity().finish();
                }
                return true;
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        adapter = new SettingNoLookHisHomeRecycleAdapter(com.squareup.picasso.Picasso.with(getActivity()),getActivity().getLayoutInflater(),getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setAddUsersClickListener(new SettingNoLookHisHomeRecycleAdapter.AddUsersClickListener() {
            @Override public void onAddUsersClick() {
                getActivity();
                // The search is started from this fragment. onActivityResult reloads the list only
                // for request code 600 with result code 510.
                Navigator.openSettingSearch(SettingNoLookHisHomeFragment.this,4);
            }
        });
    }

    @Override protected void loadData() {
        presenter.loadAllNoLookHisHome();
    }

    @Override public void showAllHisHome(AllNoLookHisHomeResult result) {
        switch (result.getRc()){
            case 0:
                adapter.setData(result.getDatas());
                break;
            // rc 100 shows a not-logged-in toast; codes other than 0 and 100 do nothing.
            case 100:
                showToast("no login");
                break;
        }
    }

    @Override public void showChangeHisHome(ChangeNoLookHisHomeResult result) {
        getActivity().finish();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, such as a cancelled search, leaves the list as
        // it was loaded.
        if(requestCode == 600 && resultCode == 510){
            presenter.loadAllNoLookHisHome();
        }
    }
}
