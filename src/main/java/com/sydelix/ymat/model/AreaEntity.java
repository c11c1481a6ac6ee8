package com.sydelix.ymat.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Node of the area tree (province > city > county), JSON {id, name, children}.
 * The picker shows name.
 */
public class AreaEntity implements Serializable, IPickerViewData {
    private int id;
    private String name;
    private List<AreaEntity> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<AreaEntity> getChildren() {
        return children;
    }

    public void setChildren(List<AreaEntity> children) {
        this.children = children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
