package com.zlw.tradeking.domain.activity;

import com.zlw.tradeking.domain.activity.model.ActivityPage;

import rx.b_2;

public interface ActivityRepository {

    /**
     * Returns one page of activities filtered by type and nature; page numbering is whatever the
     * caller passes.
     */
    b_2<ActivityPage> fetchPage(int page, int pageSize, int type, int nature);
}
