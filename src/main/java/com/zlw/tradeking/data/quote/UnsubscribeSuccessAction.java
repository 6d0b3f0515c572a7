/*
 * Success callback for an MQTT topic unsubscribe started by MarketDataRepository; it builds a
 * message naming the topic and otherwise ignores the emitted value.
 */
package com.zlw.tradeking.data.quote;

import rx.functions.Action1;

final class UnsubscribeSuccessAction implements Action1<Object> {
    UnsubscribeSuccessAction(MarketDataRepository repository, String topic) {
        this.repository = repository;
        this.topic = topic;
    }

    public void call(Object data) {
        StringBuilder message = new StringBuilder();
        message.append("successed to unsubsribe mq for topic: ").append(this.topic);
    }

    final MarketDataRepository repository;
    final String topic;
}
