/*
 * Provides two Flowable transformers for network calls. rxSchedulerHelper runs the upstream work
 * on the io scheduler and delivers results on the Android main thread. handleResult checks each
 * BlankHttpResponse: a code of 0 is re-emitted through createData, and any other code becomes an
 * ApiException error. Applying both with compose gives a call that runs off the UI thread and
 * fails on a non-zero code.
 */
package com.sydelix.ymat.http;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxBlankDataUtil {

    //统一线程处理
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> observable) {
                // subscribeOn moves the subscription, and with it the HTTP request, onto the io
                // pool. observeOn then hands results and errors to the main thread so subscribers
                // can update views.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    //转换结果
    public static FlowableTransformer<BlankHttpResponse, BlankHttpResponse> handleResult() {
        return new FlowableTransformer<BlankHttpResponse, BlankHttpResponse>() {
            @Override
            public Flowable<BlankHttpResponse> apply(Flowable<BlankHttpResponse> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<BlankHttpResponse, Flowable<BlankHttpResponse>>() {
                    @Override
                    public Flowable<BlankHttpResponse> apply(BlankHttpResponse result) {
                        // For example, a reply with code 0 is emitted once and the stream
                        // completes. A reply with code 5 emits nothing and fails with
                        // ApiException(5, its message).
                        if (result.getCode() == 0) {
                            return createData(result);
                        } else {
                            return Flowable.error(new ApiException(result.getCode(), result.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Wraps one value in a Flowable that emits it once and then completes, for each subscriber.
     * The BUFFER strategy holds the value until downstream requests it.
     */
    public static <T> Flowable<T> createData(final T t) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

}
