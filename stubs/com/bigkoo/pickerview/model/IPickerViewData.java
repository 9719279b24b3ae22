// Stand-in for the Android-PickerView library's item contract: the text an option shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
