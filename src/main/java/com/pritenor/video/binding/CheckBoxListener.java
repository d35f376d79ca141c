/*
 * Copies the check box's current checked state into the bound MemorialEntity each time the two-way
 * binding reports a change.
 */
package com.pritenor.video.binding;

import com.pritenor.video.common.data.entity.MemorialEntity;

class CheckBoxListener implements androidx.databinding.InverseBindingListener {
    final MemorialItemBinding3 binding;
    CheckBoxListener(MemorialItemBinding3 binding_) {
        binding = binding_;
    }

    @Override
    public void onChange() {
        // localize instance field read
        boolean methodInvokeBindingCheckBoxIsChecked = false;
        // localize instance field read
        MemorialEntity entity = binding.memorialEntity;
        // entity != null
        boolean entityJavaLangObjectNull = false;



        methodInvokeBindingCheckBoxIsChecked = binding.checkBox.isChecked();

        // With no entity bound, the state is read but dropped, so toggling before an entity is set
        // changes nothing.
        entityJavaLangObjectNull = (entity) != (null);
        if (entityJavaLangObjectNull) {

            entity.setChecked(methodInvokeBindingCheckBoxIsChecked);
        }

    }
}
