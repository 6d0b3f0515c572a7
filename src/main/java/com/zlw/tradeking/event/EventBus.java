package com.zlw.tradeking.event;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's event bus: one subject that any thread may post to; subscribers filter the events by
 * type (instanceof).
 */
public class EventBus {
    /**
     * SerializedSubject makes posting from several threads safe. A PublishSubject gives a
     * subscriber only the events posted after it subscribes.
     */
    public final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public void post(Object event) {
        subject.onNext(event);
    }
}
