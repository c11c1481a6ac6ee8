/*
 * Turns the Flowable of MainHttpResponse returned by service methods into a Flowable of just the
 * payload, sorting server failures from successes by code.
 */
package com.sydelix.ymat.http;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

/**
 * RxBlankDataUtil's twin for MainHttpResponse: code 0 passes data on, any other code becomes
 * ApiException(code, msg).
 */
public class RxUtil {

    //统一线程处理
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        // Thread handling is delegated to RxBlankDataUtil, so both helpers switch threads the same
        // way.
        return RxBlankDataUtil.rxSchedulerHelper();
    }

    //转换结果
    public static <T> FlowableTransformer<MainHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<MainHttpResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<MainHttpResponse<T>> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<MainHttpResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(MainHttpResponse<T> result) {
                        // Example: a reply with code 401 becomes ApiException(401, msg), which
                        // MyObserver.onError turns into a TOKEN_FINISH event, while any other
                        // non-zero code is shown as a toast. On code 0, data goes to
                        // RxBlankDataUtil.createData.
                        if (result.getCode() == 0) {
                            return RxBlankDataUtil.createData(result.getData());
                        } else {
                            return Flowable.error(new ApiException(result.getCode(), result.getMsg()));
                        }
                    }
                });
            }
        };
    }
}
