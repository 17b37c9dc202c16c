// Stand-in for the unserved com.contrarywind (Android-PickerView wheel) library: told the index a
// WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
