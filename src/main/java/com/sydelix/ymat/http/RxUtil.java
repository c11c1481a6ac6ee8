package com.sydelix.ymat.http;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * RxBlankDataUtil's twin for MainHttpResponse: code 0 passes data on, any other code becomes
 * ApiException(code, msg).
 */
public class RxUtil {

    //统一线程处理
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    //转换结果
    public static <T> FlowableTransformer<MainHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<MainHttpResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<MainHttpResponse<T>> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<MainHttpResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(MainHttpResponse<T> result) {
                        if (result.getCode() == 0) {
                            return createData(result.getData());
                        } else {
                            return Flowable.error(new ApiException(result.getCode(), result.getMsg()));
                        }
                    }
                });
            }
        };
    }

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
