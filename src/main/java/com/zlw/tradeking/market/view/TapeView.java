/*
 * Declares the single callback through which a TapeInfo reaches the tape view.
 */
package com.zlw.tradeking.market.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.market.model.TapeInfo;

/**
 * Tape related interface
 */
public interface TapeView extends MvpView {
    void setTapeData(TapeInfo tapeInfo);
}
