/*
 * Shows a dialog of three price and day-count rows, prefilled from the room's current change data.
 * On OK, each row with both values becomes an AddRoomChangeRequestInfo, and the list is posted on
 * the event bus. The result object comes in through newInstance. The bus is injected in onCreate,
 * which runs before onCreateDialog. Cancel posts nothing.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.di.ValueProvider;
import com.zlw.tradeking.domain.profile.model.AddRoomChangeRequestInfo;
import com.zlw.tradeking.domain.profile.model.SearchRoomChangeResult;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.profile.event.RoomChangeListEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the room fee: up to three tiers of a price for a number of days, filled with the tiers the
 * room has. OK posts the filled tiers as a RoomChangeListEvent, which RoomChangePresenter saves.
 */
public class ProfileUpdateFeeDialogFragment extends DialogFragment {

    /**
     * Row i of the layout is PRICE_IDS[i] with UNIT_IDS[i]. Both arrays must stay the same length,
     * since both loops bound the index by PRICE_IDS alone.
     */
    private static final int[] PRICE_IDS = {R.id.et_fee_price1, R.id.et_fee_price2, R.id.et_fee_price3};
    private static final int[] UNIT_IDS = {R.id.et_fee_unit1, R.id.et_fee_unit2, R.id.et_fee_unit3};

    EventBus eventBus;

    private SearchRoomChangeResult roomChangeResult;

    public static ProfileUpdateFeeDialogFragment newInstance(SearchRoomChangeResult roomChangeResult) {
        ProfileUpdateFeeDialogFragment fragment = new ProfileUpdateFeeDialogFragment();
        // Kept in a plain field and read by onCreateDialog; a null result, or one with null data,
        // leaves every row empty.
        fragment.roomChangeResult = roomChangeResult;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ProfileComponent) ((ValueProvider) getActivity()).getComponent()).inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Final because the OK listener reads these same edits later. It is inflated with no
        // parent since the AlertDialog supplies the container.
        final View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_profile_update_fee, null);
        if (roomChangeResult != null && roomChangeResult.getData() != null) {
            List<SearchRoomChangeResult.DataBean> data = roomChangeResult.getData();
            // Stops at the shorter of the data and the three rows: two tiers fill rows one and two
            // and leave row three empty, and five tiers fill only the first three.
            for (int i = 0; i < data.size() && i < PRICE_IDS.length; i++) {
                ((EditText) content.findViewById(PRICE_IDS[i])).setText(String.valueOf(data.get(i).getPrice()));
                ((EditText) content.findViewById(UNIT_IDS[i])).setText(String.valueOf(data.get(i).getUnit()));
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.profile_update_fee)
                .setView(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RoomChangeListEvent event = new RoomChangeListEvent();
                        // Read at click time, so the list holds what the user typed, not the
                        // prefilled values. It is empty when no row has both fields.
                        event.roomChanges = readTiers(content);
                        eventBus.post(event);
                    }
                })
                .create();
    }

    /** The tiers whose price and days are both filled, in row order. */
    private static List<AddRoomChangeRequestInfo> readTiers(View content) {
        List<AddRoomChangeRequestInfo> tiers = new ArrayList<>();
        for (int i = 0; i < PRICE_IDS.length; i++) {
            String price = ((EditText) content.findViewById(PRICE_IDS[i])).getText().toString().trim();
            String unit = ((EditText) content.findViewById(UNIT_IDS[i])).getText().toString().trim();
            // A row with only one of its two fields filled is dropped: price 100 with days 30
            // gives one tier, while price 50 with an empty day field gives none.
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(unit)) {
                AddRoomChangeRequestInfo info = new AddRoomChangeRequestInfo();
                info.price = Integer.parseInt(price);
                info.unit = Integer.parseInt(unit);
                tiers.add(info);
            }
        }
        return tiers;
    }
}
