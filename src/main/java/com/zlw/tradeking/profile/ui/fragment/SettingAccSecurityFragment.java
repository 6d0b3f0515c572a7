/*
 * Shows the account's landing-phone entries in a vertical list and lets the user delete them.
 * setupView creates the list and its adapter. loadData requests all entries and installs the
 * delete listener. The presenter's replies arrive in showLandingPhones and showDeleteResult. The
 * row being deleted is remembered in clickedPosition between the request and its reply.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.domain.profile.model.AllLandingPhoneResult;
import com.zlw.tradeking.domain.profile.model.DeleteLandingPhoneResult;
import com.zlw.tradeking.profile.presenter.LandingPhonePresenter;
import com.zlw.tradeking.profile.ui.adapter.SettingAccSecurityRecyclerAdapter;
import com.zlw.tradeking.profile.ui.view.LandingPhoneView;

public class SettingAccSecurityFragment extends LoadDataMvpFragment<LandingPhonePresenter>
        implements LandingPhoneView {


    private SettingAccSecurityRecyclerAdapter adapter;
    /**
     * This is the adapter position of the row whose delete was last clicked. showDeleteResult
     * removes that row when the reply has rc 0.
     */
    public int clickedPosition;

    @Bind(R.id.rv_device_phone) RecyclerView mRecyclerView;



    @Override protected int getLayoutId() {
        return R.layout.fragment_setting_acc_security;
    }

    @Override protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override protected void setupView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AppUtils.getInstance(getActivity());
        adapter = new SettingAccSecurityRecyclerAdapter(inflater);
        mRecyclerView.setAdapter(adapter);
    }

    @Override protected void loadData() {
        // This uses adapter, which exists only after setupView has run, so setupView must come
        // before loadData.
        presenter.findAllLandingPhone();
        adapter.setDeleteDeviceClickListener(new SettingAccSecurityRecyclerAdapter.DeleteDeviceClickListener() {
            @Override public void onDeleteDeviceClick(String deviceId, SettingAccSecurityRecyclerAdapter.ViewHolder v) {
                // The position is taken at click time, before the request, because
                // showDeleteResult removes by this position rather than by device id.
                clickedPosition = v.getAdapterPosition();
                presenter.deleteLandingPhone(deviceId);
            }
        });
    }

    @Override public void showLandingPhones(AllLandingPhoneResult result) {
        // Only rc 0 fills the list; any other code leaves the adapter's current rows untouched.
        switch (result.getRc()) {
            case 0:
                adapter.setData(result.getDatas());
                break;
        }
    }

    @Override public void showDeleteResult(DeleteLandingPhoneResult result) {
        switch (result.getRc()) {
            case 0:
                adapter.removeItem(clickedPosition);
                break;
        }
    }


}
