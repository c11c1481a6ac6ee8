package com.sydelix.ymat.base;

import java.lang.reflect.ParameterizedType;

/**
 * Creates the presenter named by a screen's generic superclass.
 */
public class CreateUtil {

    /** An instance of type argument i of o's generic superclass; null on failure. */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            return ((Class<T>) ((ParameterizedType) (o.getClass().getGenericSuperclass()))
                    .getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
