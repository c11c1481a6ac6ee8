// Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData, which no
// registry serves. A picker item that names its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
