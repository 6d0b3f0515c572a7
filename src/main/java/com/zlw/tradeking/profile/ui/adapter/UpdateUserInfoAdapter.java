/*
 * Builds a nine-row RecyclerView form for editing a user profile, and hands the edited UserInfo to
 * a callback when the last row's button is tapped. setData copies a profile into the adapter's own
 * UserInfo. onBindViewHolder then fills each row by its position and attaches listeners that write
 * the user's edits straight back into that same object. getItemViewType and onCreateViewHolder
 * give row 1 a radio-group layout, row 8 a button layout and every other row a text-field layout.
 * The region picker keeps its current selection in adapter fields that its wheel listeners and its
 * save button share.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zlw.timepicker.picker.MyDatePickerDialog;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.adapter.CityWheelAdapter;
import com.zlw.tradeking.base.adapter.CountryWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.BaseWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.CityPickerDialog;
import com.zlw.tradeking.base.widget.wheel.OnWheelChangedListener;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.common.util.TimeFormatter;

import java.util.Calendar;
import java.util.List;

/**
 * Class: UpdateUserInfoAdapter.java
 * <p>
 * Description: 编辑个人资料适配器
 */
public class UpdateUserInfoAdapter extends RecyclerView.Adapter {

    /**
     * Used for the title array, the date picker dialogs and the toasts' surrounding calls; the
     * region dialog takes its own context from the row's EditText instead.
     */
    Context context;
    /**
     * Working copy that every row's listener edits in place and that the save button passes to
     * OnConfirmListener; it is public, so callers can also read it directly.
     */
    public UserInfo userInfo;
    /**
     * Indexed by adapter position 0 to 7 for labels and hints, so the string array needs at least
     * eight entries.
     */
    private String[] titles;
    /**
     * Holds the most recently opened date picker from row 3 or row 6; each tap on either row
     * replaces it with a new dialog.
     */
    MyDatePickerDialog datePickerDialog;
    /**
     * Index into RegionCache.getRegions() of the province shown on the wheel; the city wheel's
     * listener reads it to look up the matching city list.
     */
    int selectedProvinceIndex = 0;
    /**
     * These four fields hold the names and ids of the current wheel selection; the wheel listeners
     * write them and the save button copies the ids into userInfo.
     */
    String provinceName;
    String cityName;
    int provinceId;
    int cityId;
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_INFO = 0;
    private static final int TYPE_SEX = 1;
    private static final int TYPE_BUTTON = 2;
    /**
     * Called by the save row's click handler with no null check, so it has to be set before the
     * button is tapped.
     */
    OnConfirmListener confirmListener;

    /**
     * Starts with an empty UserInfo, so rows bound before setData show that object's default
     * values.
     */
    public UpdateUserInfoAdapter(Context context) {
        this.context = context;
        this.userInfo = new UserInfo();
        this.titles = this.context.getResources().getStringArray(R.array.my_profile_update_datum_title_arrays);
    }

    /**
     * Copies the listed fields one by one into the adapter's own UserInfo, so later edits change
     * that instance rather than the caller's object. Fields not listed here keep their earlier
     * values. notifyDataSetChanged then rebinds all nine rows.
     */
    public void setData(UserInfo userInfo) {
        this.userInfo.uid = userInfo.uid;
        this.userInfo.avatar = userInfo.avatar;
        this.userInfo.nickName = userInfo.nickName;
        this.userInfo.sex = userInfo.sex;
        this.userInfo.tel = userInfo.tel;
        this.userInfo.birthday = userInfo.birthday;
        this.userInfo.city = userInfo.city;
        this.userInfo.province = userInfo.province;
        this.userInfo.qq = userInfo.qq;
        this.userInfo.email = userInfo.email;
        this.userInfo.startTradeYear = userInfo.startTradeYear;
        this.userInfo.introduce = userInfo.introduce;
        this.userInfo.vip = userInfo.vip;
        this.userInfo.state = userInfo.state;
        notifyDataSetChanged();
    }

    /**
     * Position 1 is the sex choice and position 8 the save button; every other position gets the
     * plain text-field layout.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 1:
                return TYPE_SEX;
            case 8:
                return TYPE_BUTTON;
            default:
                return TYPE_INFO;
        }
    }

    /**
     * 暴露接口给外面调用
     *
     * @param listener
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Fixed at nine rows: eight profile fields at positions 0 to 7 and the save button at position
     * 8.
     */
    @Override
    public int getItemCount() {
        return 9;
    }

    /**
     * A single ViewHolder class serves all three layouts; each layout holds only some of the bound
     * views, and the ones it lacks stay null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_SEX:
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.recycle_update_datum_item2, parent, false));
                break;
            case TYPE_BUTTON:
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.bt_confirm, parent, false));
                break;
            default:
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.recycle_update_datum_item, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Binding runs in two passes. The first sets labels and hints on the text-field rows. The
     * second, guarded by the null check below, writes the current value into the row and attaches
     * the listener that carries edits back into userInfo.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // the confirm button row has no text field
        if (position != 8) {
            // Row 1 gets no hint from the titles array, but it still gets the floating label on
            // the next line.
            if (position != 1 && position != 8) {
                viewHolder.mContentEditText.setHint(titles[position]);
            }
            viewHolder.mContentEditText.setFloatingLabelText(titles[position]);
            // The nickname and phone rows use black text, and the phone row hides the clear button
            // because it is never editable.
            if (position == 0 || position == 2) {
                viewHolder.mContentEditText.setTextColor(Color.BLACK);
                if (position == 2) {
                    viewHolder.mContentEditText.setShowClearButton(false);
                }
            }

            // These hints replace the title-based hint set just above for rows 5, 6 and 7.
            switch (position) {
                case 5:
                    viewHolder.mContentEditText.setHint("请输入QQ号码或邮箱");
                    break;
                case 6:
                    viewHolder.mContentEditText.setHint("默认从现在开始");
                    break;
                case 7:
                    viewHolder.mContentEditText.setHint("修改我的签名");
                    break;
            }
        }
        if (userInfo != null) {
            switch (position) {
                case 0:
                    //昵称
                    viewHolder.mContentEditText.setText(userInfo.nickName);
                    try {
                        // The nickname can only be edited while it still equals the phone number;
                        // after that the field is read-only and a tap shows a toast. If nickName
                        // is null, equals throws, the catch below swallows it, and the field gets
                        // no listener.
                        if (userInfo.nickName.equals(userInfo.tel)) {
                            viewHolder.mContentEditText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // Runs after every keystroke, so userInfo always holds the
                                    // field's latest text.
                                    String nickName = viewHolder.mContentEditText.getText().toString();
                                    userInfo.nickName = nickName;
                                }
                            });
                        } else {
                            // Making the field unfocusable keeps the keyboard closed, while the
                            // click listener still fires and shows the one-time-change notice.
                            viewHolder.mContentEditText.setFocusable(false);
                            viewHolder.mContentEditText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Toast.makeText(v.getContext(), "用户名只能修改一次！", Toast
                                            .LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    //0:女 1:男
                    if (userInfo.sex == 1) {
                        viewHolder.manRadioButton.setChecked(true);
                    } else if (userInfo.sex == 0) {
                        viewHolder.womanRadioButton.setChecked(true);
                    }
                    // Maps the checked button id back to 1 or 0 in userInfo; the checked id
                    // arrives as i.
                    viewHolder.sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            radioGroup.getCheckedRadioButtonId();
                            switch (i) {
                                case R.id.rb_man:
                                    userInfo.sex = 1;
                                    break;
                                case R.id.rb_woman:
                                    userInfo.sex = 0;
                                    break;
                            }
                        }
                    });
                    break;
                case 2:
                    //电话
                    viewHolder.mContentEditText.setFocusable(false);
                    // The middle four digits are masked: "13812345678" becomes "138****5678(已绑定)".
                    // replace needs at least three characters, and with fewer than seven it
                    // replaces the rest, so "12345" becomes "123****".
                    if (userInfo.tel != null && !userInfo.tel.isEmpty()) {
                        StringBuffer tel = new StringBuffer(userInfo.tel);
                        tel.replace(3, 7, "****");
                        viewHolder.mContentEditText.setText(tel + "(已绑定)");
                        viewHolder.mContentEditText.setFocusable(false);
                    } else {
                        viewHolder.mContentEditText.setHint("未绑定");
                    }
                    break;
                case 3:
                    //生日  dialog
                    String date = TimeFormatter.formatDate(userInfo.birthday);
                    viewHolder.mContentEditText.setText(date);
                    viewHolder.mContentEditText.setFocusable(false);
                    viewHolder.mContentEditText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The picker opens on today's date, not on the stored birthday.
                            final Calendar calendar = Calendar.getInstance();
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            datePickerDialog = new MyDatePickerDialog(context, new MyDatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(int year, int month, int dayOfMonth) {
                                    // Only year, month and day are overwritten, so the stored
                                    // birthday keeps the current time of day. Picking 12 May 1990
                                    // at 14:30 stores 12 May 1990, 14:30 in milliseconds.
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, month);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    long timeMillis = calendar.getTimeInMillis();
                                    // This handler body is shared with row 6. The captured
                                    // position decides whether the full date goes to birthday or
                                    // only the year goes to startTradeYear.
                                    if (position == 3) {
                                        userInfo.birthday = timeMillis;
                                        viewHolder.mContentEditText.setText(TimeFormatter.formatDate(timeMillis));
                                    } else if (position == 6) {
                                        viewHolder.mContentEditText.setText(String.valueOf(year));
                                        userInfo.startTradeYear = year;
                                    }
                                }
                            }, year, month, day);
                            datePickerDialog.show();
                        }
                    });
                    break;
                // The stored province is read as a 1-based index into the region list, with 0
                // meaning not set and shown as "未填写". The stored city is used as a 0-based index
                // into that province's city list. A stored area outside the list shows as not set;
                // any other exception from the listener setup is caught, so binding goes on.
                case 4:
                    //地址  dialog
                    try {
                        List provinces = RegionCache.getRegions();
                        String province = null;
                        String city = null;
                        try {
                            if (userInfo.province != 0) {
                                // A stored province of 3 reads index 2 of the region list, and a
                                // stored city of 0 reads that province's first city.
                                province = ((Province) provinces.get(userInfo.province - 1)).name;
                                city = ((Province) provinces.get(userInfo.province - 1)).city.get(userInfo.city).name;
                            }
                        } catch (IndexOutOfBoundsException e) {
                            // A stored area outside the region list shows as not filled in and can
                            // still be picked anew.
                            province = null;
                        }
                        // The province and city are shown separated by four spaces; after a save
                        // the picker writes them with two.
                        viewHolder.mContentEditText.setText(province == null ? "未填写" : province + "    " + city);
                        viewHolder.mContentEditText.setFocusable(false);
                        viewHolder.mContentEditText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                final EditText editText = viewHolder.mContentEditText;
                                final Context context = editText.getContext();
                                // Each tap builds a new dialog and new wheels, so nothing from an
                                // earlier pick carries over except the adapter's selection fields.
                                final CityPickerDialog cityPickerDialog = new CityPickerDialog(context).init();
                                LayoutInflater inflater = LayoutInflater.from(context);
                                View content = inflater.inflate(R.layout.wheelcity_cities_layout, null);
                                final WheelView wheelViewProvince = (WheelView) content.findViewById(R.id
                                        .wheelcity_provinces);
                                wheelViewProvince.setVisibleItems(3);
                                // Only the province wheel gets an adapter here; the city wheel
                                // gets one whenever the province listener runs.
                                wheelViewProvince.setViewAdapter(new CountryWheelAdapter(context));
                                final WheelView wheelViewCity = (WheelView) content.findViewById(R.id.wheelcity_city);
                                wheelViewCity.setVisibleItems(5);

                                // The title starts on the first province and its first city,
                                // before any wheel has moved.
                                cityPickerDialog.setTitle(((Province) RegionCache.getRegions().get(0)).name + " | " +
                                        ((Province) RegionCache.getRegions().get(0)).city.get(0).name);
                                wheelViewProvince.addChangingListener(new OnWheelChangedListener() {
                                    @Override
                                    public void onChanged(int index) {
                                        // Changing the province rebuilds the city wheel for that
                                        // province, moves it back to its first city and records
                                        // the province's index, name and id. cityId is left as it
                                        // was; only the city listener sets it.
                                        BaseWheelAdapter cityWheelAdapter = new CityWheelAdapter
                                                (wheelViewCity.getContext(), index);
                                        cityWheelAdapter.textSize = 18;
                                        wheelViewCity.setViewAdapter(cityWheelAdapter);
                                        wheelViewCity.setCurrentItem(0);
                                        selectedProvinceIndex = index;
                                        String provinceName = ((Province) RegionCache.getRegions().get(index)).name;
                                        String cityName = ((Province) RegionCache.getRegions().get(index)).city.get(0).name;
                                        String title = provinceName + " | " + cityName;
                                        UpdateUserInfoAdapter.this.provinceName = provinceName;
                                        UpdateUserInfoAdapter.this.cityName = cityName;
                                        UpdateUserInfoAdapter.this.provinceId = ((Province) RegionCache.getRegions().get(index)).id;
                                        cityPickerDialog.setTitle(title);
                                    }
                                });

                                wheelViewCity.addChangingListener(new OnWheelChangedListener() {
                                    @Override
                                    public void onChanged(int index) {
                                        // Looks the city up in the province recorded by
                                        // selectedProvinceIndex, so the province listener must
                                        // have run for the index to match the province wheel.
                                        String title = ((Province) RegionCache.getRegions().get(selectedProvinceIndex)).name
                                                + " | " + ((Province) RegionCache.getRegions().get(selectedProvinceIndex))
                                                .city.get(index).name;
                                        UpdateUserInfoAdapter.this.cityName = ((Province) RegionCache.getRegions().get
                                                (selectedProvinceIndex)).city.get(index).name;
                                        UpdateUserInfoAdapter.this.cityId = ((Province) RegionCache.getRegions().get
                                                (selectedProvinceIndex)).city.get(index).id;
                                        cityPickerDialog.setTitle(title);
                                    }
                                });
                                // The province wheel is placed on item 0 and the city wheel on
                                // item 2 before the dialog opens.
                                wheelViewProvince.setCurrentItem(0);
                                wheelViewCity.setCurrentItem(2);
                                cityPickerDialog.setView(content).setNegativeButton(context.getResources()
                                        .getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                // Saving writes the selected ids into userInfo and shows the
                                // selected names; cancel does nothing beyond what the dialog does
                                // on its own.
                                cityPickerDialog.setPositiveButton(context.getResources()
                                        .getString(R.string.save), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        userInfo.province = provinceId;
                                        userInfo.city = cityId;
                                        editText.setText(provinceName + "  " + cityName);
                                    }
                                });
                                cityPickerDialog.show();
                            }
                        });
                    } catch (Exception e) {
                    }
                    break;
                case 5:
                    //qq
                    String qq = userInfo.qq;
                    viewHolder.mContentEditText.setText(qq);
                    viewHolder.mContentEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            userInfo.qq = editable.toString();
                        }
                    });
                    break;
                case 6:
                    //投资开始年份
                    viewHolder.mContentEditText.setText(String.valueOf(userInfo.startTradeYear));
                    viewHolder.mContentEditText.setFocusable(false);
                    viewHolder.mContentEditText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final Calendar calendar = Calendar.getInstance();
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            // Same handler body as row 3. Because position is 6 here, onDateSet
                            // keeps only the year: picking any day in 2015 stores 2015 and shows
                            // "2015".
                            datePickerDialog = new MyDatePickerDialog(context, new MyDatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(int year, int month, int dayOfMonth) {
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, month);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    long timeMillis = calendar.getTimeInMillis();
                                    if (position == 3) {
                                        userInfo.birthday = timeMillis;
                                        viewHolder.mContentEditText.setText(TimeFormatter.formatDate(timeMillis));
                                    } else if (position == 6) {
                                        viewHolder.mContentEditText.setText(String.valueOf(year));
                                        userInfo.startTradeYear = year;
                                    }
                                }
                            }, year, month, day);
                            datePickerDialog.show();
                        }
                    });
                    break;
                case 7:
                    //个性签名
                    String introduce = userInfo.introduce;
                    viewHolder.mContentEditText.setText(introduce);
                    viewHolder.mContentEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            userInfo.introduce = viewHolder.mContentEditText.getText().toString();
                        }
                    });
                    break;
                case 8:
                    //确定按钮
                    viewHolder.confirmButton.setText("保存");
                    viewHolder.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //点击保存时 将所有的数据回传提交
                            confirmListener.onConfirm(userInfo);
                        }

                    });
                    break;
            }
        }
    }


    /**
     * 通知外面的回调接口
     */
    public interface OnConfirmListener {
        void onConfirm(UserInfo userInfo);
    }

    /**
     * One holder for all three row layouts; ButterKnife fills in whichever of these views the
     * inflated layout contains.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each binding is marked nullable because no single layout holds all of these views, so a
         * binding missing from one layout is left null instead of failing.
         */
        @Nullable
        @Bind(R.id.et_content)
        MaterialEditText mContentEditText;
        @Nullable
        @Bind(R.id.bt_confirm)
        Button confirmButton;
        @Nullable
        @Bind(R.id.rg_sex)
        RadioGroup sexRadioGroup;
        @Nullable
        @Bind(R.id.rb_man)
        RadioButton manRadioButton;
        @Nullable
        @Bind(R.id.rb_woman)
        RadioButton womanRadioButton;
        @Nullable
        @Bind(R.id.rl_update_datum)
        RelativeLayout updateDatumRelativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder; onBindViewHolder only changes the contents and
            // listeners of views already found here.
            ButterKnife.bind(this, itemView);
        }
    }
}
