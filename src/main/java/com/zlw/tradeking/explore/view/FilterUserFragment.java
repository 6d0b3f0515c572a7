/*
 * Lets the user choose user-search filters and hands them back to the calling activity as one map.
 * setupView reads that map ("args") from the activity's intent, or starts an empty one, marks the
 * matching button in each option group and registers this fragment as click listener. onClick then
 * writes an integer code per group into args and moves the highlight with setOptionSelected, while
 * the location and product dialogs write "location" and "products" only when confirmed. loadData
 * requests the exchange list from the presenter, which arrives through setInstruments, and
 * subscribes to the activity's event subject; a confirm event returns args with result code 410
 * and finishes the activity. args is the state every handler mutates, so setupView must run before
 * any click or event arrives.
 */
package com.zlw.tradeking.explore.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.adapter.ContractWheelAdapter;
import com.zlw.tradeking.base.adapter.CountryWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.CityPickerDialog;
import com.zlw.tradeking.base.widget.wheel.OnWheelChangedListener;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.region.Province;
import com.zlw.tradeking.region.RegionCache;
import com.zlw.tradeking.component.ExploreComponent2;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.explore.presenter.InstrumentListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * InstrumentsView is the callback the presenter uses to deliver exchanges through setInstruments;
 * OnClickListener lets one onClick serve every filter control.
 */
public class FilterUserFragment extends LoadDataMvpFragment<InstrumentListPresenter> implements View.OnClickListener, InstrumentsView {

    /**
     * Filter map sent back to the caller. Keys written here are sex, type, yield, trade, istrade,
     * appid, location, products and oper. It stays null until setupView assigns it.
     */
    HashMap<String, Object> args;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_filter_user;
    }

    /**
     * Taken from the hosting FilterUserActivity in loadData; only its subject is used, as a source
     * of events.
     */
    EventBus filterState;

    @Bind(R.id.btn_sex_all) TextView btnSexAll;
    @Bind(R.id.btn_sex_male) TextView btnSexMale;
    @Bind(R.id.btn_sex_female) TextView btnSexFemale;

    @Bind(R.id.btn_mode_all) TextView btnModeAll;
    @Bind(R.id.btn_mode_charge) TextView btnModeCharge;
    @Bind(R.id.btn_mode_free) TextView btnModeFree;

    @Bind(R.id.btn_account_all) TextView btnAccountAll;
    @Bind(R.id.btn_account_profit) TextView btnAccountProfit;
    @Bind(R.id.btn_account_loss) TextView btnAccountLoss;

    @Bind(R.id.btn_trade_all) TextView btnTradeAll;
    @Bind(R.id.btn_trade_week) TextView btnTradeWeek;
    @Bind(R.id.btn_trade_month) TextView btnTradeMonth;
    @Bind(R.id.btn_trade_year) TextView btnTradeYear;

    @Bind(R.id.btn_room_all) TextView btnRoomAll;
    @Bind(R.id.btn_room_charge) TextView btnRoomCharge;

    @Bind(R.id.btn_app_simulation) TextView btnAppSimulation;
    @Bind(R.id.btn_app_all) TextView btnAppAll;

    @Bind(R.id.layout_screen_location) RelativeLayout layoutLocation;
    @Bind(R.id.tv_screen_location) TextView tvLoaction;

    @Bind(R.id.layout_screen_kind) RelativeLayout layoutKind;
    @Bind(R.id.tv_screen_kind) TextView tvKind;

    @Bind(R.id.layout_screen_select_kind) RelativeLayout layoutSelectKind;
    @Bind(R.id.tv_screen_select_kind) TextView tvSelectKind;

    /**
     * Name and id of the province last shown on the location wheel; they reach args and the label
     * only when the picker's Save button is pressed.
     */
    String cityName;
    int cityId;

    /**
     * A new adapter is built each time the product dialog opens, so neither adapter outlives one
     * dialog.
     */
    private ContractWheelAdapter kindAdapter;

    ContractWheelAdapter selectKindAdapter;

    /**
     * Exchanges delivered by the presenter. showProductDialog does not open the dialog until this
     * list is set and non-empty.
     */
    List<Exchange> instruments;

    /**
     * Keeps the presenter's list reference; the product dialog reads it by index every time it
     * opens and on every wheel move.
     */
    @Override
    public void setInstruments(List<Exchange> instruments) {
        this.instruments = instruments;
    }

    // Marks the chosen option of a filter group as selected and clears the others
    private void setOptionSelected(int group, int option) {
        // Group numbers: 1 sex, 2 mode, 3 yield, 4 trade period, 5 room, 6 app. For groups 1 to 4
        // the option number equals the value onClick stores in args, e.g. trade month is option 3
        // and trade=3. An unknown group or option changes nothing.
        switch (group) {
            case 1:
                switch (option) {
                    case 1:
                        btnSexAll.setSelected(true);
                        btnSexMale.setSelected(false);
                        btnSexFemale.setSelected(false);
                        break;
                    case 2:
                        btnSexAll.setSelected(false);
                        btnSexMale.setSelected(true);
                        btnSexFemale.setSelected(false);
                        break;
                    case 3:
                        btnSexAll.setSelected(false);
                        btnSexMale.setSelected(false);
                        btnSexFemale.setSelected(true);
                        break;
                }
                break;
            case 2:
                switch (option) {
                    case 1:
                        btnModeAll.setSelected(true);
                        btnModeCharge.setSelected(false);
                        btnModeFree.setSelected(false);
                        break;
                    case 2:
                        btnModeAll.setSelected(false);
                        btnModeCharge.setSelected(true);
                        btnModeFree.setSelected(false);
                        break;
                    case 3:
                        btnModeAll.setSelected(false);
                        btnModeCharge.setSelected(false);
                        btnModeFree.setSelected(true);
                        break;
                }
                break;
            case 3:
                switch (option) {
                    case 1:
                        btnAccountAll.setSelected(true);
                        btnAccountProfit.setSelected(false);
                        btnAccountLoss.setSelected(false);
                        break;
                    case 2:
                        btnAccountAll.setSelected(false);
                        btnAccountProfit.setSelected(true);
                        btnAccountLoss.setSelected(false);
                        break;
                    case 3:
                        btnAccountAll.setSelected(false);
                        btnAccountProfit.setSelected(false);
                        btnAccountLoss.setSelected(true);
                        break;
                }
                break;
            case 4:
                switch (option) {
                    case 1:
                        btnTradeAll.setSelected(true);
                        btnTradeWeek.setSelected(false);
                        btnTradeMonth.setSelected(false);
                        btnTradeYear.setSelected(false);
                        break;
                    case 2:
                        btnTradeAll.setSelected(false);
                        btnTradeWeek.setSelected(true);
                        btnTradeMonth.setSelected(false);
                        btnTradeYear.setSelected(false);
                        break;
                    case 3:
                        btnTradeAll.setSelected(false);
                        btnTradeWeek.setSelected(false);
                        btnTradeMonth.setSelected(true);
                        btnTradeYear.setSelected(false);
                        break;
                    case 4:
                        btnTradeAll.setSelected(false);
                        btnTradeWeek.setSelected(false);
                        btnTradeMonth.setSelected(false);
                        btnTradeYear.setSelected(true);
                        break;
                }
                break;
            // In group 5 option 1 selects the Charge button and option 2 the All button, the
            // reverse of the istrade values 1 and 0 that onClick stores.
            case 5:
                switch (option) {
                    case 1:
                        btnRoomCharge.setSelected(true);
                        btnRoomAll.setSelected(false);
                        break;
                    case 2:
                        btnRoomCharge.setSelected(false);
                        btnRoomAll.setSelected(true);
                        break;
                }
                break;
            case 6:
                switch (option) {
                    case 1:
                        btnAppSimulation.setSelected(true);
                        btnAppAll.setSelected(false);
                        break;
                    case 2:
                        btnAppSimulation.setSelected(false);
                        btnAppAll.setSelected(true);
                        break;
                }
                break;
        }
    }

    private int selectedIndex = 1;

    @Override
    public void onClick(View v) {
        // Each group button stores its code and then fixes the highlight. For example, tapping
        // btn_trade_week puts trade=2 and calls setOptionSelected(4, 2), leaving only Week
        // selected among the four trade buttons.
        switch (v.getId()) {
            case R.id.btn_sex_all:
                args.put("sex", 1);
                setOptionSelected(1, 1);
                break;
            case R.id.btn_sex_male:
                args.put("sex", 2);
                setOptionSelected(1, 2);
                break;
            case R.id.btn_sex_female:
                args.put("sex", 3);
                setOptionSelected(1, 3);
                break;
            case R.id.btn_mode_all:
                args.put("type", 1);
                setOptionSelected(2, 1);
                break;
            case R.id.btn_mode_charge:
                args.put("type", 2);
                setOptionSelected(2, 2);
                break;
            case R.id.btn_mode_free:
                args.put("type", 3);
                setOptionSelected(2, 3);
                break;
            case R.id.btn_account_all:
                args.put("yield", 1);
                setOptionSelected(3, 1);
                break;
            case R.id.btn_account_profit:
                args.put("yield", 2);
                setOptionSelected(3, 2);
                break;
            case R.id.btn_account_loss:
                args.put("yield", 3);
                setOptionSelected(3, 3);
                break;
            case R.id.btn_trade_all:
                args.put("trade", 1);
                setOptionSelected(4, 1);
                break;
            case R.id.btn_trade_week:
                args.put("trade", 2);
                setOptionSelected(4, 2);
                break;
            case R.id.btn_trade_month:
                args.put("trade", 3);
                setOptionSelected(4, 3);
                break;
            case R.id.btn_trade_year:
                args.put("trade", 4);
                setOptionSelected(4, 4);
                break;
            case R.id.layout_screen_location:
                // The location picker reuses the city-wheel layout but hides the city wheel, so
                // only a province can be chosen.
                final CityPickerDialog cityPicker = new CityPickerDialog(getActivity()).init();
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View contentView = inflater.inflate(R.layout.wheelcity_cities_layout, null);
                View viewCity = contentView.findViewById(R.id.wheelcity_city);
                viewCity.setVisibility(View.GONE);
                WheelView countries = (WheelView) contentView.findViewById(R.id.wheelcity_provinces);
                countries.setVisibleItems(5);
                CountryWheelAdapter wheelAdapter = new CountryWheelAdapter(this.getActivity());
                countries.setViewAdapter(wheelAdapter);

                // The title starts at the first region; each element of RegionCache.getRegions()
                // is cast to Province, so that list must hold Province objects.
                cityPicker.setTitle(((Province) RegionCache.getRegions().get(0)).name);

                // The wheel index is used directly as an index into RegionCache.getRegions(), so
                // the adapter's items must follow that list's order. Name and id are only
                // remembered here, not written to args.
                countries.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(int index) {
                        cityIndex = index;
                        String text = ((Province) RegionCache.getRegions().get(index)).name;
                        cityName = ((Province) RegionCache.getRegions().get(index)).name;
                        cityId = ((Province) RegionCache.getRegions().get(index)).id;
                        cityPicker.setTitle(text);
                    }
                });
                countries.setCurrentItem(0);
                // The Cancel handler is empty, so cancelling leaves args and the location label
                // unchanged.
                cityPicker.setView(contentView).setNegativeButton(this.getActivity().getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Save copies the last remembered province: cityId goes into args["location"] and
                // cityName into the label.
                cityPicker.setPositiveButton(this.getActivity().getResources().getString(R.string.save), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        args.put("location", cityId);
                        tvLoaction.setText(cityName);
                    }
                });
                cityPicker.show();
                break;
            // The exchange row and the product row open the same dialog, which edits both choices
            // together.
            case R.id.layout_screen_kind:
                showProductDialog();
                break;
            case R.id.layout_screen_select_kind:
                showProductDialog();
                break;
            // Room codes differ from the other groups: Charge stores istrade=1 and All stores
            // istrade=0.
            case R.id.btn_room_charge:
                args.put("istrade", 1);
                setOptionSelected(5, 1);
                break;
            case R.id.btn_room_all:
                args.put("istrade", 0);
                setOptionSelected(5, 2);
                break;
            case R.id.btn_app_simulation:
                args.put("appid", 1);
                setOptionSelected(6, 1);
                break;
            // App "all" is stored as appid=100, not as the next option number.
            case R.id.btn_app_all:
                args.put("appid", 100);
                setOptionSelected(6, 2);
                break;
        }
    }

    int cityIndex = 0;
    /**
     * kindIndex and selectKindIndex survive between dialog openings, so reopening the product
     * dialog puts both wheels back where the user left them.
     */
    int kindIndex = 0;
    int selectKindIndex = 0;
    /**
     * One-element array holding the pid of the product currently shown on the wheels. It is staged
     * here and copied into args only by the Confirm button.
     */
    String[] pendingProducts;

    /**
     * Opens a bottom dialog with an exchange wheel and a product wheel. The current pair is
     * written into args["products"] only when the user confirms.
     */
    private void showProductDialog() {
        if (instruments == null || instruments.isEmpty()) {
            return;
        }
        // Stages the remembered pair right away. For example, with kindIndex 2 and selectKindIndex
        // 1, the second product's pid of the third exchange is staged, so confirming without
        // moving either wheel keeps the earlier choice.
        Exchange exchange = instruments.get(kindIndex);
        ArrayList<String> pids = new ArrayList<String>();
        // This throws if this exchange's product list is empty.
        pids.add(exchange.product.get(selectKindIndex).pid);
        pendingProducts = pids.toArray(new String[]{});
        // The dialog uses the Transparent style; its window is moved to the bottom of the screen
        // just before show.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.Transparent);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.wheelcity_kind_layout, null);
        WheelView wheelKind = (WheelView) contentView.findViewById(R.id.wheel_kind);
        final WheelView wheelSelectKind = (WheelView) contentView.findViewById(R.id.wheel_select_kind);
        wheelKind.setVisibleItems(3);
        kindAdapter = new ContractWheelAdapter<>(getActivity());
        kindAdapter.textSize = 12;
        kindAdapter.typeface = Typeface.DEFAULT;
        kindAdapter.textColor = 0;
        kindAdapter.setItems(instruments);
        wheelKind.setViewAdapter(kindAdapter);
        // The exchange wheel is positioned before its listener is attached, so restoring the
        // position cannot trigger the reset of selectKindIndex below.
        wheelKind.setCurrentItem(kindIndex);
        // Changing the exchange rebuilds the product adapter and resets the product choice to the
        // first product of the new exchange.
        wheelKind.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(int index) {
                selectKindAdapter = new ContractWheelAdapter<>(getActivity());
                selectKindAdapter.textSize = 12;
                selectKindAdapter.typeface = Typeface.DEFAULT;
                selectKindAdapter.textColor = 0;
                selectKindAdapter.setItems(instruments.get(index).product);
                wheelSelectKind.setViewAdapter(selectKindAdapter);

                // kindIndex is updated before the product wheel is moved to 0. If that move
                // notifies the product listener, the listener reads kindIndex and must already see
                // the new exchange.
                kindIndex = index;
                selectKindIndex = 0;
                wheelSelectKind.setCurrentItem(0);
                Exchange exchange = instruments.get(kindIndex);
                List<String> pids = new ArrayList<String>();
                pids.add(exchange.product.get(selectKindIndex).pid);
                pendingProducts = pids.toArray(new String[]{});
            }
        });

        wheelSelectKind.setVisibleItems(5);
        selectKindAdapter = new ContractWheelAdapter<>(getActivity());
        selectKindAdapter.textSize = 12;
        selectKindAdapter.typeface = Typeface.DEFAULT;
        selectKindAdapter.textColor = 0;
        selectKindAdapter.setItems(instruments.get(kindIndex).product);
        wheelSelectKind.setViewAdapter(selectKindAdapter);
        // As with the exchange wheel, the product position is restored before its listener is
        // added, so opening the dialog does not rewrite pendingProducts.
        wheelSelectKind.setCurrentItem(selectKindIndex);
        wheelSelectKind.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(int index) {
                // Restages the pid from the exchange currently selected. For example, moving the
                // product wheel to index 4 under exchange 0 stages exchange 0's fifth pid.
                selectKindIndex = index;
                Exchange exchange = instruments.get(kindIndex);
                List<String> pids = new ArrayList<String>();
                pids.add(exchange.product.get(selectKindIndex).pid);
                pendingProducts = pids.toArray(new String[]{});
            }
        });

        bottomDialog.setContentView(contentView);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_kind_cancel);
        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_kind_confirm);
        // Cancel only dismisses the dialog. pendingProducts may hold an unconfirmed pid, but it is
        // rebuilt the next time the dialog opens, and args keeps its old products.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The product chosen on the wheels is written into args["products"] only here, together
        // with the labels.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                args.put("products", pendingProducts);
                // The labels show the exchange's ename and the product's pname for the same
                // indices whose pid was staged.
                tvKind.setText(instruments.get(kindIndex).ename);
                tvSelectKind.setText(instruments.get(kindIndex).product.get(selectKindIndex).pname);
                bottomDialog.dismiss();
            }
        });
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the dialog to the bottom at 40% of the display height; on a 1920-pixel-tall display
        // that gives (int)(1920 × 0.4) = 768 pixels.
        lp.gravity = Gravity.BOTTOM;
        lp.height = (int) (display.getHeight() * 0.4);
        window.setAttributes(lp);
        bottomDialog.show();
    }

    @Override
    protected void setupView() {
        Intent i = this.getActivity().getIntent();
        // The caller's previous filter arrives as the "args" extra, so editing continues from it.
        // Without the extra, an empty map means every group starts at its default.
        args = (HashMap<String, Object>) i.getSerializableExtra("args");
        if (args == null) {
            args = new HashMap<>();
        }

        // "args_hold" is only checked for a "type" key. When that key is present, mode All and
        // Free are disabled so only Charge stays usable.
        HashMap<String, Object> holdArgs = (HashMap<String, Object>) i.getSerializableExtra("args_hold");

        layoutLocation.setOnClickListener(this);
        layoutKind.setOnClickListener(this);
        layoutSelectKind.setOnClickListener(this);

        btnSexAll.setOnClickListener(this);
        btnSexMale.setOnClickListener(this);
        btnSexFemale.setOnClickListener(this);
        if (args.containsKey("sex")) {
            // The (int) cast unboxes the stored Object, so each value in args must be an Integer.
            // Values 2 and 3 select their buttons, and any other value falls back to All; sex=3,
            // for example, selects Female.
            switch ((int) args.get("sex")) {
                case 3:
                    btnSexFemale.setSelected(true);
                    break;
                case 2:
                    btnSexMale.setSelected(true);
                    break;
                default:
                    btnSexAll.setSelected(true);
                    break;
            }
        } else {
            btnSexAll.setSelected(true);
        }
        btnModeAll.setOnClickListener(this);
        btnModeCharge.setOnClickListener(this);
        btnModeFree.setOnClickListener(this);
        if (args.containsKey("type")) {
            switch ((int) args.get("type")) {
                case 3:
                    btnModeFree.setSelected(true);
                    break;
                case 2:
                    btnModeCharge.setSelected(true);
                    break;
                default:
                    btnModeAll.setSelected(true);
                    break;
            }
        } else {
            btnModeAll.setSelected(true);
        }
        if (holdArgs != null && holdArgs.containsKey("type")) {
            btnModeAll.setEnabled(false);
            btnModeFree.setEnabled(false);
        }

        btnAccountAll.setOnClickListener(this);
        btnAccountProfit.setOnClickListener(this);
        btnAccountLoss.setOnClickListener(this);
        if (args.containsKey("yield")) {
            switch ((int) args.get("yield")) {
                case 3:
                    btnAccountLoss.setSelected(true);
                    break;
                case 2:
                    btnAccountProfit.setSelected(true);
                    break;
                default:
                    btnAccountAll.setSelected(true);
                    break;
            }
        } else {
            btnAccountAll.setSelected(true);
        }

        btnTradeAll.setOnClickListener(this);
        btnTradeWeek.setOnClickListener(this);
        btnTradeMonth.setOnClickListener(this);
        btnTradeYear.setOnClickListener(this);
        if (args.containsKey("trade")) {
            switch ((int) args.get("trade")) {
                case 4:
                    btnTradeYear.setSelected(true);
                    break;
                case 3:
                    btnTradeMonth.setSelected(true);
                    break;
                case 2:
                    btnTradeWeek.setSelected(true);
                    break;
                default:
                    btnTradeAll.setSelected(true);
                    break;
            }
        } else {
            btnTradeAll.setSelected(true);
        }

        btnRoomCharge.setOnClickListener(this);
        // Charge is preselected before args is checked. istrade=1 keeps it, any other value moves
        // the selection to All, and without the key Charge stays selected while args gets no
        // istrade entry until a room button is tapped.
        btnRoomCharge.setSelected(true);
        btnRoomAll.setOnClickListener(this);
        if (args.containsKey("istrade")) {
            switch ((int) args.get("istrade")) {
                case 1:
                    btnRoomCharge.setSelected(true);
                    break;
                default:
                    btnRoomCharge.setSelected(false);
                    btnRoomAll.setSelected(true);
                    break;
            }
        } else {
            btnRoomAll.setSelected(false);
        }

        btnAppSimulation.setOnClickListener(this);
        // App All is disabled and gets no click listener, and Simulation ends up selected whatever
        // appid holds, so tapping can only ever store appid=1.
        btnAppAll.setEnabled(false);
        if (args.containsKey("appid")) {
            switch ((int) args.get("appid")) {
                case 1:
                    btnAppSimulation.setSelected(true);
                    break;
                default:
                    btnAppSimulation.setSelected(true);
                    break;
            }
        } else {
            btnAppSimulation.setSelected(true);
        }
    }

    @Override
    protected final void loadData() {
        // The request's result comes back through setInstruments. Until it arrives, the product
        // dialog does not open.
        presenter.getInstrumentList();
        // The cast means this fragment only works when hosted by FilterUserActivity.
        filterState = ((FilterUserActivity) getActivity()).filterPresenter;
        filterState.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object s) {
                // Only Integer events are handled; anything else is ignored.
                if(s instanceof Integer) {
                    switch ((int) s) {
                        // Event 3 locks mode to Charge: it highlights Charge, makes all three mode
                        // buttons unclickable and stores type=2, overriding any earlier mode
                        // choice.
                        case 3:
                            btnModeAll.setSelected(false);
                            btnModeCharge.setSelected(true);
                            btnModeFree.setSelected(false);

                            btnModeAll.setClickable(false);
                            btnModeCharge.setClickable(false);
                            btnModeFree.setClickable(false);

                            args.put("type", 2);
                            break;
                        case R.id.action_confirm:
                            // On confirm, oper="long" is added and the same map is returned as the
                            // "args" extra with result code 410 before the activity finishes, so
                            // the caller receives every key set so far.
                            args.put("oper", "long");
                            FilterUserActivity activity = (FilterUserActivity)getActivity();
                            HashMap<String, Object> m = args;
                            Intent v = new Intent();
                            v.putExtra("args", m);
                            activity.setResult(410, v);
                            activity.finish();
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected final void initData() {
        // The fragment is injected through ExploreComponent2 obtained from getComponent.
        getComponent(ExploreComponent2.class).inject(this);
    }
}
