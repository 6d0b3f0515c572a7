/*
 * Collects a user profile for room registration: nickname, sex, birthday and province and city.
 * setProfile fills the views from an existing UserInfo, or starts a blank one. Each sex, date or
 * area choice updates the views and local state, and updateConfirmState enables confirm only when
 * all four shown values are non-empty. onClickNext copies nickname, sex and birthday into the
 * profile, while the area picker's Save button writes the region. setupView creates the date
 * picker and the nickname watcher, so it must run before onClickBirth and before typing.
 */
package com.zlw.tradeking.trade.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.timepicker.picker.MyDatePickerDialog;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.presenter.BindTelPresenter;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.base.adapter.CityWheelAdapter;
import com.zlw.tradeking.base.adapter.CountryWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.BaseWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.CityPickerDialog;
import com.zlw.tradeking.base.widget.wheel.OnWheelChangedListener;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.component.RegisterTradeRoomComponent;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.common.util.TimeFormatter;
import com.zlw.tradeking.region.RegionCache;

import java.util.Calendar;

public class RegisterTradeRoomProfileFragment extends BaseFragment {

	/**
	 * Null until setProfile runs and non-null afterwards. onClickNext and the area Save button
	 * write into it.
	 */
	UserInfo profile;

	@Bind(R.id.nickname_edit)
	MaterialEditText nicknameEdit;
	@Bind(R.id.sex_female_layout)
	LinearLayout sexFemaleLayout;
	@Bind(R.id.sex_male_layout)
	LinearLayout sexMaleLayout;
	@Bind(R.id.birthday_text)
	TextView birthdayText;
	@Bind(R.id.position_text)
	TextView positionText;
	@Bind(R.id.btn_confirm)
	Button btnConfirm;
	@Bind(R.id.female_view)
	View femaleView;
	@Bind(R.id.male_view)
	View maleView;

	@Inject
	BindTelPresenter presenter;

	/**
	 * Empty until a sex is chosen, which keeps confirm disabled. onClickNext stores sex 0 only
	 * when this equals the literal "男", otherwise 1.
	 */
	private String sex = "";
	/**
	 * Zero-based wheel positions last reported by the area picker's listeners. They stay set
	 * between picker openings.
	 */
	int cityIndex;
	int provinceIndex;
	String areaText;
	private MyDatePickerDialog datePicker;
	/**
	 * Shared by setupView, setProfile and the date listener. setProfile replaces the instance, and
	 * the listener reads the field, so it updates whichever instance is current.
	 */
	Calendar birthday;

	public void setProfile(UserInfo profile) {
		this.profile = profile;
		if (this.profile != null) {
			nicknameEdit.setText(profile.nickName);
			//男
			if (profile.sex == 0) {
				sex = "男";
				maleView.setBackgroundResource(R.drawable.attention_checked);
			} else {
				//女
				sex = "女";
				femaleView.setBackgroundResource(R.drawable.attention_checked);
			}

			// profile.birthday is epoch milliseconds. A fresh Calendar here replaces the one
			// created in setupView.
			birthday = Calendar.getInstance();
			birthday.setTimeInMillis(profile.birthday);
			String sql_time = TimeFormatter.formatDate(birthday.getTimeInMillis());
			birthdayText.setText(sql_time);

			// Province is 1-based, and 0 or less means none. Province 3 reads region index 2, and
			// city is used directly as an index into that region's city list.
			if (profile.province > 0) {
				areaText = RegionCache.getRegions().get(profile.province - 1).name + " | " +
						RegionCache.getRegions()
								.get(profile.province - 1).city
								.get(profile.city).name;
				positionText.setText(areaText);
			}

			// Runs after every view is filled, so confirm reflects the loaded profile.
			updateConfirmState();
		} else {
			// With no profile a blank UserInfo is created, so later writes have a target. The
			// views are left untouched.
			this.profile = new UserInfo();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_register_trade_room_profile;
	}

	@OnClick(R.id.sex_male_layout)
	public void onClickMale() {
		// Checks one marker, unchecks the other and stores the label from resources before
		// rechecking confirm. onClickFemale mirrors this.
		maleView.setBackgroundResource(R.drawable.attention_checked);
		femaleView.setBackgroundResource(R.drawable.attention_unchecked);
		sex = getResources().getString(R.string.man);
		updateConfirmState();
	}

	@OnClick(R.id.sex_female_layout)
	public void onClickFemale() {
		femaleView.setBackgroundResource(R.drawable.attention_checked);
		maleView.setBackgroundResource(R.drawable.attention_unchecked);
		sex = getResources().getString(R.string.woman);
		updateConfirmState();
	}

	@OnClick(R.id.birthday_text)
	public void onClickBirth() {
		// The text set here comes from the current birthday value. The listener built in setupView
		// writes the picked date once one is set.
		datePicker.show();
		String _String = TimeFormatter
				.formatDate(birthday.getTimeInMillis());
		updateConfirmState();
		birthdayText.setText(_String);
	}

	@OnClick(R.id.position_text)
	public void onClickArea() {
		final CityPickerDialog cityPicker = new CityPickerDialog(getActivity())
				.init();
		CityPickerDialog pickerWithTitle = cityPicker
				.setTitle(positionText.getText().toString()
				);

		// Uses a custom view with two wheels: provinces with 3 visible rows and cities with 5.
		final View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.wheelcity_cities_layout, null);
		final WheelView country = (WheelView) view
				.findViewById(R.id.wheelcity_provinces);
		country.setVisibleItems(3);
		country.setViewAdapter(new CountryWheelAdapter(getActivity()));

		final WheelView city = (WheelView) view.findViewById(R.id.wheelcity_city);
		city.setVisibleItems(5);
		city.setViewAdapter(new CityWheelAdapter(getActivity(), 0));
		// A province change rebuilds the city adapter for that province and resets the city wheel
		// to 0. It then titles the dialog as region name, " | " and first city name, so index 4
		// gives regions[4].name + " | " + regions[4].city[0].name.
		country.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(int index) {
				BaseWheelAdapter cityWheelAdapter = new CityWheelAdapter(getActivity(), index);
				cityWheelAdapter.textSize =18;
				city.setViewAdapter(cityWheelAdapter);
				city.setCurrentItem(0);
				provinceIndex = index;
				areaText = RegionCache.getRegions().get(index).name
						+ " | "
						+ RegionCache.getRegions().get(index).city
						.get(0).name;
				cityPicker.setTitle(areaText);
			}
		});
		// City changes read provinceIndex, so they rely on the province listener having stored the
		// current province.
		city.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(int index) {
				areaText = RegionCache.getRegions().get(provinceIndex).name
						+ " | "
						+ RegionCache.getRegions().get(provinceIndex).city
						.get(index).name;
				cityPicker.setTitle(areaText);
				cityIndex = index;
			}
		});
		// Setting the wheels here may fire the listeners, which set areaText and the indexes
		// before the dialog is shown.
		country.setCurrentItem(0);
		city.setCurrentItem(2);
		pickerWithTitle.setView(view).setNegativeButton(getResources().getString(R.string.cancel),
				new View.OnClickListener() {
					public void onClick(View v) {
					}
				});
		// Only Save copies areaText into positionText and the picked region into the profile, its
		// province 1-based as setProfile reads it; Cancel leaves both unchanged.
		cityPicker.setPositiveButton(getResources().getString(R.string.save),
				new View.OnClickListener() {
					public void onClick(View v) {
						positionText.setText(areaText);
						profile.province = provinceIndex + 1;
						profile.city = cityIndex;
					updateConfirmState();
					}
				});
		cityPicker.show();
	}

	@OnClick(R.id.btn_confirm)
	public void onClickNext() {
		// Requires non-empty sex, area and trimmed nickname, and on failure only shows a toast. On
		// success it writes nickname, sex code and birthday millis into profile.
		String nickname = nicknameEdit.getText().toString().trim();
		String sex = this.sex;
		String position = positionText.getText().toString().trim();
		if (sex.isEmpty() || position.isEmpty() || TextUtils.isEmpty(nickname)) {
			showToast(getString(R.string.input_null));
		} else {
			profile.nickName = nickname;
			profile.sex = "男".equals(sex) ?0:1;
			profile.birthday = birthday.getTimeInMillis();
		}
	}

	@Override
	public void initData() {
		getComponent(RegisterTradeRoomComponent.class).inject(this);

	}

	private void updateConfirmState() {
		// Reads the views' current text, so it must run after they change to see the new values.
		// Nickname, birthday and area are trimmed before the empty check.
		String nickname = nicknameEdit.getText().toString().trim();
		String birth = birthdayText.getText().toString().trim();
		String position = positionText.getText().toString().trim();

		if (!TextUtils.isEmpty(nickname)
				&& !TextUtils.isEmpty(sex)
				&& !TextUtils.isEmpty(birth)
				&& !TextUtils.isEmpty(position)) {
			btnConfirm.setEnabled(true);
		} else {
			btnConfirm.setEnabled(false);
		}
	}

	@Override
	public void setupView() {

		// The birthday starts at today's date, and the date picker opens on it.
		birthday = Calendar.getInstance();
		int year = birthday.get(Calendar.YEAR);
		int month = birthday.get(Calendar.MONTH);
		int day = birthday.get(Calendar.DAY_OF_MONTH);

		datePicker = new MyDatePickerDialog(getActivity(), new MyDatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
				// Updates the current calendar in place. Month is zero-based as Calendar expects,
				// and the label is rewritten with the picked date.
				birthday.set(Calendar.YEAR, year);
				birthday.set(Calendar.MONTH, monthOfYear);
				birthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				birthday = birthday;
				birthdayText.setText(PriceFormatter.getInstance().formatDate(birthday.getTime()));
			}
		}, year, month, day);

		// Confirm starts disabled until updateConfirmState finds every field filled.
		btnConfirm.setEnabled(false);

		nicknameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only afterTextChanged acts, so every nickname edit reruns the confirm check.
				updateConfirmState();
			}
		});
	}

}
