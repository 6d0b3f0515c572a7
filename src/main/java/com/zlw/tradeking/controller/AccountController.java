package com.zlw.tradeking.controller;

import com.zlw.tradeking.event.EventBus;

/**
 * The account screen's own bus: the activity posts the id of a chosen menu action, and the
 * account fragment, subscribed to it, runs the action.
 */
public class AccountController extends EventBus {

    public void onMenuAction(int actionId) {
        // Only the id is posted, so subscribers tell actions apart by its value.
        post(actionId);
    }
}
