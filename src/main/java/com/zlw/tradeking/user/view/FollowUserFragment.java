/*
 * Loads the followed user's rooms and shows one checkbox per room, each checked at first, then
 * sends a follow request with the checked rooms as filters. The presenter holds the user id and
 * both use cases. Before each execute, this fragment sets the use case's fields and passes a
 * callback built on the presenter. Results come back through the view methods setUserAppInfos and
 * setFollowUserResult.
 */
package com.zlw.tradeking.user.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.UserComponent2;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.room.model.RoomRef;
import com.zlw.tradeking.user.presenter.FollowUserCallback;
import com.zlw.tradeking.user.presenter.FollowUserPresenter;
import com.zlw.tradeking.user.presenter.UserInfoCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the user whose id comes in the activity's "uid" extra: lists that user's rooms so the
 * follower can also subscribe to their dynamics, then sends the follow request in the default group.
 */
public class FollowUserFragment extends LoadDataMvpFragment<FollowUserPresenter> implements FollowUserView {

    /**
     * Holds only CheckBoxes, one per room, in the same order as rooms.
     */
    private LinearLayout roomsLayout;
    /**
     * Kept index-aligned with roomsLayout's children: follow() pairs checkbox i with rooms.get(i).
     */
    private final List<RoomInfo> rooms = new ArrayList<>();

    @Override protected int getLayoutId() {
        return R.layout.fragment_follow_user;
    }

    /**
     * Injection needs the host activity to provide a UserComponent2, as FollowUserActivity does.
     */
    @Override protected void initData() {
        getComponent(UserComponent2.class).inject(this);
    }

    @Override protected void setupView() {
        roomsLayout = (LinearLayout) getView().findViewById(R.id.ll_follow_rooms);
        getView().findViewById(R.id.btn_follow_confirm).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                follow();
            }
        });
    }

    @Override protected void loadData() {
        // A missing extra gives -1, and that value is then used as the user id for both requests.
        presenter.userId = getActivity().getIntent().getLongExtra("uid", -1);
        presenter.showLoading();
        // The use case's input is set as a field before execute is called.
        presenter.userAppInfoUseCase.postId = presenter.userId;
        presenter.addSubscription(presenter.userAppInfoUseCase.execute(new UserInfoCallback(presenter)));
    }

    final void follow() {
        List<RoomRef> refs = new ArrayList<>();
        // Only rooms whose boxes are checked become filters. For example, with rooms A, B and C
        // and B unchecked, refs is [A, C]. With nothing checked, or no rooms loaded, the request
        // goes out with an empty list.
        for (int i = 0; i < rooms.size(); i++) {
            if (((CheckBox) roomsLayout.getChildAt(i)).isChecked()) {
                refs.add(new RoomRef(rooms.get(i).pid, rooms.get(i).rid));
            }
        }
        presenter.showLoading();
        // The group id is set to the followed user's id, the same value loadData stored.
        presenter.followUserUseCase.groupId = presenter.userId;
        presenter.followUserUseCase.filters = refs;
        presenter.addSubscription(presenter.followUserUseCase.execute(new FollowUserCallback(presenter)));
    }

    @Override public void setUserAppInfos(List<RoomInfo> userAppInfos) {
        // Both the list and the layout are cleared first, so a second load replaces the first
        // instead of appending and the two stay aligned. A null list leaves both empty.
        rooms.clear();
        roomsLayout.removeAllViews();
        if (userAppInfos == null) {
            return;
        }
        for (RoomInfo room : userAppInfos) {
            rooms.add(room);
            CheckBox box = new CheckBox(getActivity());
            box.setText(getString(R.string.follow_user_room, room.rid));
            box.setChecked(true);
            roomsLayout.addView(box);
        }
    }

    @Override public void setFollowUserResult(RoomListResult roomListResult) {
        // An rc of 0 counts as success and closes the screen. Any other code only shows the
        // failure toast and keeps the screen open for another try.
        if (roomListResult.rc == 0) {
            showToastResId(R.string.message_follow_user_success);
            getActivity().finish();
        } else {
            showToastResId(R.string.message_follow_user_fail);
        }
    }
}
