package com.sydelix.ymat.model;

import java.io.Serializable;
import java.util.Random;

/**
 * One slide of the goods banner. viewType: 1 image, 2 video (imageUrl is the video url,
 * thumbImage its poster), 3 title.
 */
public class DataBean implements Serializable {
    public String imageUrl;
    public String thumbImage;
    public String title;
    public int viewType;

    public DataBean(String imageUrl, String thumbImage, int viewType) {
        this.imageUrl = imageUrl;
        this.thumbImage = thumbImage;
        this.viewType = viewType;
    }

    /**
     * A random "#RRGGBB" colour.
     */
    public static String getRandColor() {
        return String.format("#%06X", new Random().nextInt(0x1000000));
    }
}
