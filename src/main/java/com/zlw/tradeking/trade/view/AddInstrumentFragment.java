/*
 * Lets the user pick an exchange, then one of its products, then one of that product's
 * instruments, and submits the instrument code. loadData requests the Exchange list, and
 * setAllInstruments stores it and builds one PopupWindow whose WheelView serves all three levels.
 * selectedLevel records which level the popup shows, so wheel moves update exchangeIndex,
 * productIndex or instrumentIndex, and OK copies the chosen names into the three TextViews.
 * onClickConfirm sends the instrument text through settingsRepo, and setLoading reports the
 * outcome.
 */
package com.zlw.tradeking.trade.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.adapter.ContractWheelAdapter;
import com.zlw.tradeking.base.widget.wheel.OnWheelChangedListener;
import com.zlw.tradeking.base.widget.wheel.WheelView;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.Product;
import com.zlw.tradeking.trade.presenter.InstrumentPresenter;
import com.zlw.tradeking.trade.presenter.InstrumentListSubscriber;
import com.zlw.tradeking.trade.presenter.InstrumentResultSubscriber;

import java.util.List;

public class AddInstrumentFragment
  extends LoadDataMvpFragment<InstrumentPresenter>
  implements AddInstrumentView {
  static final int TOBYPORSELECTEXCHANGE = 320;
  @Bind(R.id.tv_exchange)
  TextView mTextViewExchange;
  @Bind(R.id.tv_product)
  TextView mTextViewProduct;
  @Bind(R.id.tv_instrument)
  TextView mTextViewInstrument;
  /**
   * Three-level tree: each Exchange.product lists Products and each Product.instrument lists
   * instruments. It is null until setAllInstruments runs.
   */
  List<Exchange> instruments;
  PopupWindow popupWindow;
  private WheelView wheelView;
  private ContractWheelAdapter adapter;
  int exchangeIndex;
  int productIndex;
  int instrumentIndex;
  /**
   * Changes only when OK is pressed at level 0, unlike exchangeIndex, which follows the wheel even
   * when the choice is then cancelled.
   */
  private int confirmedExchangeIndex;
  /**
   * 0, 1 and 2 select the exchange, product and instrument lists; -1 means no level has been
   * opened, so the first tap on any row swaps in that row's list.
   */
  int selectedLevel = -1;

  @Override
  public final int getLayoutId() {
    	return R.layout.fragment_add_contract;
  }

  @Override
  public void setupView() {}

  @Override
  public final void initData() {
    getComponent(TradeComponent.class).inject(this);
  }

  @Override
  public final void loadData() {
    presenter.showLoading();
    // presenter.showLoading is called before the request. The results arrive through
    // setAllInstruments.
    presenter.addSubscription(presenter.instrumentRepo.execute(new InstrumentListSubscriber(presenter)));
  }

  @OnClick(R.id.relativelayout_add_exchange)
  public void onClickAddEx() {
	  // popupWindow is created in setAllInstruments, so taps before the list has loaded are
	  // ignored.
	  if (this.popupWindow == null) return;
	  // A different level swaps the adapter items and shows the popup; the same level toggles it.
	  // Example: selectedLevel 0 with the popup showing, a second tap dismisses it.
	  if (this.selectedLevel != 0) {
		  this.selectedLevel = 0;
		  this.adapter.setItems(this.instruments);
		  this.popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	  } else if (this.popupWindow.isShowing()) {
		  this.popupWindow.dismiss();
	  } else {
		  this.popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	  }
	  // The wheel goes back to its first item after every tap; the stored index is not reset here.
	  this.wheelView.setCurrentItem(0);
  }

  @OnClick(R.id.relativelayout_add_stock_index)
  public void onClickAddStock() {
	  if (this.popupWindow == null) return;
	  if (this.selectedLevel != 1) {
		  this.selectedLevel = 1;
		  // Uses the last confirmed exchange. exchangeIndex is updated while scrolling, even if
		  // the choice was cancelled, so it is restored first.
		  this.exchangeIndex = this.confirmedExchangeIndex;
		  this.adapter.setItems(this.instruments.get(this.exchangeIndex).product);
		  this.popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	  } else if (this.popupWindow.isShowing()) {
		  this.popupWindow.dismiss();
	  } else {
		  this.popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	  }
	  this.wheelView.setCurrentItem(0);
  }

  @OnClick(R.id.relativelayout_add_contract)
  public void onClickAddContract() {
	  if (this.popupWindow == null) return;
	  if (this.selectedLevel != 2) {
		  this.selectedLevel = 2;
		  // The product list comes from the current exchangeIndex and productIndex. productIndex
		  // is reset whenever a new exchange is confirmed.
		  this.exchangeIndex = this.confirmedExchangeIndex;
		  this.adapter.setItems(this.instruments.get(this.exchangeIndex).product.get(this.productIndex).instrument);
		  this.popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	  } else if (this.popupWindow.isShowing()) {
		  this.popupWindow.dismiss();
	  } else {
		  this.popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	  }
	  this.wheelView.setCurrentItem(0);
  }

  @OnClick(R.id.button_add_contract)
  public void onClickConfirm() {
    // Trimmed, so text of only spaces counts as no selection. The instrument text stays empty
    // until an OK fills it, so before that this shows the toast.
    String instrument = this.mTextViewInstrument.getText().toString().trim();
    if (!"".equals(instrument)) {
      // settingsRepo takes its input from the code field, which must be set before execute.
      presenter.settingsRepo.code = instrument;
      presenter.addSubscription(presenter.settingsRepo.execute(new InstrumentResultSubscriber(presenter)));
    } else {
      showToastResId(R.string.no_select_instrument);
    }

  }

  @Override
  public void setAllInstruments(List<Exchange> instruments) {
    this.instruments = instruments;
    // Each call inflates a new layout and replaces popupWindow, adapter and wheelView.
    View wheelLayout = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_contract_layout, null);
    adapter = new ContractWheelAdapter<>(getActivity());
	adapter.setItems(instruments);
    Button btOk = (Button) wheelLayout.findViewById(R.id.button_add_contract_ok);
    Button btCancle = (Button) wheelLayout.findViewById(R.id.button_add_contract_cancle);
    btOk.setOnClickListener(new View.OnClickListener() {
		@Override
	public void onClick(View v) {
        popupWindow.dismiss();
		switch (selectedLevel) {

		case 0:
			Exchange selectedExchange = instruments.get(exchangeIndex);
			// Confirms the exchange, and both lower indices drop to 0 because the old positions
			// belong to another exchange. The texts show the first product and its first
			// instrument, so each exchange needs at least one product with one instrument, or
			// get(0) throws IndexOutOfBoundsException.
			confirmedExchangeIndex = exchangeIndex;
			productIndex = 0;
			instrumentIndex = 0;
			mTextViewExchange.setText(selectedExchange.ename);
			mTextViewProduct.setText(selectedExchange.product.get(0).pname);
			mTextViewInstrument.setText(selectedExchange.product.get(0).instrument.get(0).iid);
			break;
		case 1:
			// exchangeIndex equals confirmedExchangeIndex here, since onClickAddStock restored it.
			// Only the new product's first instrument is shown.
			Product selectedProduct = instruments.get(exchangeIndex).product.get(productIndex);
			mTextViewProduct.setText(selectedProduct.pname);
			mTextViewInstrument.setText(selectedProduct.instrument.get(0).iid);
			break;
		case 2:
			mTextViewInstrument.setText(
					instruments.get(exchangeIndex).product
					.get(productIndex).instrument.get(instrumentIndex).iid);

			break;
		// Reached while selectedLevel is still -1; nothing is copied.
		default:
			break;
		}

      }
    });
    btCancle.setOnClickListener(new View.OnClickListener() {
		@Override
	public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
    wheelView = (WheelView) wheelLayout.findViewById(R.id.wheel_add_contract);
    wheelView.setVisibleItems(6);
    if (adapter != null) wheelView.setViewAdapter(adapter);
    wheelView.addChangingListener(new OnWheelChangedListener() {
		@Override
	public void onChanged(int index) {
		// Only the active level's index follows the wheel. Example: with selectedLevel 1,
		// scrolling to row 2 sets productIndex to 2 and leaves the others unchanged.
		switch (selectedLevel) {
		case 0:
			exchangeIndex = index;
			break;
		case 1:
			productIndex = index;
			break;
		case 2:
			instrumentIndex = index;
			break;
		default:
			break;
		}
      }
    });

    popupWindow = new PopupWindow(wheelLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Touches outside the popup are delivered to it, and a tap on its own background dismisses it
    // below.
    popupWindow.setOutsideTouchable(true);
    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    wheelLayout.setOnClickListener(new View.OnClickListener() {
      @Override
	public void onClick(View v) {
        popupWindow.dismiss();
      }
    });

    // Shows the names at the current indices, normally 0 and 0, so the first product of the first
    // exchange appears before any choice; the instrument text is left empty.
    Exchange selectedExchange = instruments.get(exchangeIndex);
    mTextViewExchange.setText(selectedExchange.ename);
    mTextViewProduct.setText(selectedExchange.product.get(productIndex).pname);
  }

  @Override
public void setLoading(boolean pullToRefresh) {
    // true means the add succeeded: after a toast the host gets result code TOBYPORSELECTEXCHANGE
    // and closes. The cast assumes the fragment sits in AddInstrumentActivity. false shows only a
    // failure toast.
    if (pullToRefresh) {
      showToastResId(R.string.add_contract_success);
      AddInstrumentActivity activity = (AddInstrumentActivity) getActivity();
      activity.setResult(TOBYPORSELECTEXCHANGE);
      activity.finish();
    } else {
      showToastResId(R.string.add_contract_fail);
    }
  }

}
