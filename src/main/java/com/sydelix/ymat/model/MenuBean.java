package com.sydelix.ymat.model;

import java.io.Serializable;

/**
 * One entry of the Mine menu: an image resource id and its title.
 */
public class MenuBean implements Serializable {
    private int img;
    private String title;

    public MenuBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
