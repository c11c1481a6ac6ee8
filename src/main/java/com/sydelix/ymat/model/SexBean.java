/*
 * Pairs the label the picker shows with an int id. getPickerViewText returns the label, and the id
 * is read back from the chosen bean with getSexId.
 */
package com.sydelix.ymat.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * One row of the sex picker (1 男, 2 女).
 */
public class SexBean implements Serializable, IPickerViewData {
    private String sex;
    private int sexId;

    public SexBean(String sex, int sexId) {
        this.sex = sex;
        this.sexId = sexId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    @Override
    public String getPickerViewText() {
        return sex;
    }
}
