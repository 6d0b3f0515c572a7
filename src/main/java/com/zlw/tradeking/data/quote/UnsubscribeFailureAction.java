/*
 * Error callback for an MQTT topic unsubscribe started by MarketDataRepository; it builds a
 * message naming the topic and otherwise ignores the throwable.
 */
package com.zlw.tradeking.data.quote;

import rx.functions.Action1;

final class UnsubscribeFailureAction implements Action1<Throwable> {
    UnsubscribeFailureAction(MarketDataRepository repository, String topic) {
        this.repository = repository;
        this.topic = topic;
    }

    public void call(Throwable err) {
        StringBuilder message = new StringBuilder();
        message.append("failed to unsubscribe mq for topic: ").append(this.topic);
    }

    final MarketDataRepository repository;
    final String topic;
}
