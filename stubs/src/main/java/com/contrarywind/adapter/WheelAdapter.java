// Stand-in for the unserved com.contrarywind (Android-PickerView wheel) library: the items a
// WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
