/*
 * Inverse listener that copies the checkbox's checked state into the bound memorial each time the
 * checkbox changes, and skips the write while no memorial is bound.
 */
package com.pritenor.video.binding;

class MemorialCheckedListener implements androidx.databinding.InverseBindingListener {
    final com.pritenor.video.binding.ItemMemorialBinding2 binding;

    MemorialCheckedListener(ItemMemorialBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkBoxJavaLangObject = binding.checkBox.isChecked();
        com.pritenor.video.common.data.entity.MemorialEntity memorial = binding.memorial;
        boolean memorialJavaLangObjectNull = (memorial) != (null);
        if (memorialJavaLangObjectNull) {
            memorial.setChecked(checkBoxJavaLangObject);
        }
    }
}
