/*
 * Collects the new user's profile (nickname, sex, area and birthday) and submits it through the
 * injected UserInfoPresenter's profile service. The area comes from a two-wheel province and city
 * dialog driven by RegionCache. The birthday comes from a date picker created in setupView, which
 * the birthday field's click and focus handlers reuse. Fields on the fragment carry picker state
 * between dialogs and the final submit. The server's answer returns through showUpdateResult,
 * which finishes the host activity on success.
 */
package com.zlw.tradeking.auth.view;

import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.timepicker.picker.MyDatePickerDialog;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.UserInfoPresenter;
import com.zlw.tradeking.auth.presenter.UserInfoPresenter$1;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.adapter.CityWheelAdapter;
import com.zlw.tradeking.base.adapter.CountryWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.BaseWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.CityPickerDialog;
import com.zlw.tradeking.base.widget.wheel.OnWheelChangedListener;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.component.ViewInjector;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;

import java.util.Calendar;

public class RegisterProfileFragment extends LoadDataMvpFragment<UserInfoPresenter> implements
        RegisterProfileView {

    /**
     * Birthday parts are kept in Calendar's form, so month is zero-based as stored into
     * Calendar.MONTH.
     */
    int birthDay;
    int birthMonth;
    int birthYear;
    /**
     * Shared between setupView and the date callback, which both format it into the birthday
     * field.
     */
    Calendar calendar;
    private MyDatePickerDialog datePickerDialog;

    @Bind(R.id.et_nickname)
    MaterialEditText mNicknameEditText;

    @Bind(R.id.tv_sex)
    TextView mSexTextView;

    @Bind(R.id.tv_area)
    MaterialEditText mAreaTextView;

    @Bind(R.id.rg_sex)
    RadioGroup sexRadioGroup;

    @Bind(R.id.tv_birthday)
    MaterialEditText mBirthdayTextView;

    @Bind(R.id.rl_progress)
    RelativeLayout mProgress;

    /**
     * These indexes are what onClickComplete sends. They only change when the area dialog's Save
     * button is pressed.
     */
    int selectedProvinceIndex = 0;
    int selectedCityIndex = 0;
    /**
     * Text for the area being picked, formatted "province | city". Save copies it into the area
     * field.
     */
    String selectedArea;
    /** The wheels' positions while the area picker is open; Save makes them the selected ones. */
    int pickedProvinceIndex;
    int pickedCityIndex;

    /**
     * -1 means no sex chosen yet, which blocks submit. The radio listener sets 0 for man and 1 for
     * woman.
     */
    private int sex = -1;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_register_profile;
    }

    @OnClick({R.id.tv_area})
    public void onClickArea() {
        // A new dialog and wheel layout are built on every click, so wheel positions are not kept
        // between openings; only the picked and selected indexes persist.
        final CityPickerDialog cityPicker = new CityPickerDialog(getActivity()).init();
        CityPickerDialog titledPicker = cityPicker.setTitle(mAreaTextView.getText().toString());
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.wheelcity_cities_layout, null);
        final WheelView provinces = (WheelView) layout.findViewById(R.id.wheelcity_provinces);
        provinces.setVisibleItems(3);
        provinces.setViewAdapter(new CountryWheelAdapter(getActivity()));
        final WheelView city = (WheelView) layout.findViewById(R.id.wheelcity_city);
        city.setVisibleItems(5);
        // Changing the province rebuilds the city wheel for that province and resets it to the
        // first city. The title therefore shows the province with its first city, for example "P |
        // C0".
        provinces.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(int index) {
                BaseWheelAdapter getCityAdapter = new CityWheelAdapter(getActivity(), index);
                getCityAdapter.textSize = 18;
                city.setViewAdapter(getCityAdapter);
                city.setCurrentItem(0);
                // The city listener reads this index, so the province listener has to run before
                // city changes name the right province.
                pickedProvinceIndex = index;
                selectedArea = ((Province) RegionCache.getRegions().get(index)).name + " | " + ((Province) RegionCache.getRegions().get(index)).city.get(0).name;
                cityPicker.setTitle(selectedArea);
            }
        });

        city.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(int index) {
                // Looks the city up under pickedProvinceIndex, which keeps its value from earlier
                // dialogs until the province wheel changes.
                selectedArea = ((Province) RegionCache.getRegions().get(pickedProvinceIndex)).name + " | " + ((Province) RegionCache.getRegions().get(pickedProvinceIndex)).city.get(index).name;
                cityPicker.setTitle(selectedArea);
                pickedCityIndex = index;
            }
        });
        provinces.setCurrentItem(0);
        // The province wheel starts on the first entry and the city wheel on the third.
        city.setCurrentItem(2);

        // Cancel leaves the field and the selected indexes unchanged; only Save takes the picked
        // area.
        titledPicker
                .setView(layout)
                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    public void onClick(View v) {
                    }
                });

        cityPicker
                .setPositiveButton(getResources().getString(R.string.save), new View.OnClickListener() {
                    public void onClick(View v) {
                        // Save copies the picked text and both indexes together, so the shown area
                        // and the submitted indexes stay in step.
                        mAreaTextView.setText(selectedArea);
                        selectedProvinceIndex = pickedProvinceIndex;
                        selectedCityIndex = pickedCityIndex;
                    }
                });
        cityPicker.show();

    }

    @OnFocusChange({R.id.tv_birthday})
    public void onFocusChangeBirthday(View view, boolean isFocused) {
        // isFocused is not read, so the dialog opens whenever focus moves onto or off the field.
        hideKeyboard(view);
        datePickerDialog.show();
    }

    /**
     * The window token is null while the view is detached, and in that case the keyboard is left
     * alone. Any exception from the service lookup is swallowed.
     */
    private void hideKeyboard(View view) {
        try {
            InputMethodManager methodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            IBinder iBinder = view.getWindowToken();
            if (iBinder != null)
                methodManager.hideSoftInputFromWindow(iBinder, 0);
        } catch (Exception ignored) {
        }

    }

    @OnClick({R.id.tv_birthday})
    public void onClickBirthday(View v) {
        hideKeyboard(v);
        datePickerDialog.show();
    }

    @OnClick({R.id.tv_complete})
    public void onClickComplete(View v) {
        String nickName = mNicknameEditText.getText().toString().trim();
        String birthdayString = mBirthdayTextView.getText().toString().trim();
        String area = mAreaTextView.getText().toString().trim();
        // All four fields must be non-empty and a sex chosen. The birthday field starts filled
        // with today's date, so it is only empty if cleared.
        if ("".equals(nickName)
                || sex == -1
                || "".equals(birthdayString)
                || "".equals(area))
            showToast(getResources().getString(R.string.no_null));
        else {
            presenter.hideLoading();
            UserInfo userInfo = new UserInfo();
            userInfo.nickName = nickName;
            // The province is sent one-based while the city stays zero-based: the first province
            // with its third city goes out as province 1, city 2.
            userInfo.province = selectedProvinceIndex + 1;
            userInfo.city = selectedCityIndex;
            userInfo.sex = sex;
            // Only year, month and day are replaced; the time of day comes from now.
            Calendar birthday = Calendar.getInstance();
            birthday.set(Calendar.YEAR, birthYear);
            birthday.set(Calendar.MONTH, birthMonth);
            birthday.set(Calendar.DAY_OF_MONTH, birthDay);
            userInfo.birthday = birthday.getTimeInMillis();
            // The service reads request when executed, so it is assigned before execute.
            presenter.profileService.request = userInfo;
            presenter.addSubscription(presenter.profileService.execute(new UserInfoPresenter$1(presenter)));
        }
    }

    @OnClick({R.id.skip})
    public void onClickSkip() {
        ((RegisterProfileActivity) getActivity()).finish();
    }

    @Override
    public final void showUpdateResult(UpdateUserInfoResult value) {
        // Status 100 shows a toast and closes the activity, and 0 shows the failure toast. Any
        // other status gives no feedback and leaves the screen open.
        switch (value.getStatus()) {
            case 100:
                showToast(getResources().getString(R.string.update_success));
                ((RegisterProfileActivity) getActivity()).finish();
                break;
            case 0:
                showToast(getResources().getString(R.string.update_profile_failed));
                break;
        }
    }

    @Override
    protected final void initData() {
        // Fills presenter from the host activity's component; clicks that submit depend on it.
        getComponent(ViewInjector.class).inject(this);
    }

    @Override
    protected void setupView() {
        // Zeroing seconds only affects the shown date. The minutes and hours of now remain in
        // calendar.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        mBirthdayTextView.setText(PriceFormatter.getInstance().formatDate(calendar.getTime()));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The field and the dialog start on today's date; the callback replaces it.
        birthYear = year;
        birthMonth = month;
        birthDay = day;
        // The dialog opens on today's date. Picking a date updates both calendar and the birth
        // fields that onClickComplete reads.
        datePickerDialog = new MyDatePickerDialog(getActivity(), new MyDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                birthYear = year;
                birthMonth = month;
                birthDay = day;
                mBirthdayTextView.setText(PriceFormatter.getInstance().formatDate(calendar.getTime()));
            }
        }, year, month, day);
        sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, leaves sex at its
                // previous value.
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = 0;
                        break;
                    case R.id.rb_woman:
                        sex = 1;
                        break;
                }
            }
        });
    }

    @Override
    protected final void loadData() {
    }
}
