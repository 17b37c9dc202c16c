// Stand-in for the unserved com.contrarywind (Android-PickerView wheel) library: an item that
// gives the text a picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
