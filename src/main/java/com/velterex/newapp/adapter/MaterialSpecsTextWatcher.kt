/*
 * Copies every edit of the specification field into the bean's materialSpecs as plain text, with
 * no parsing and no price update.
 */
package com.velterex.newapp.adapter

import android.text.Editable
import android.text.TextWatcher
import com.velterex.newapp.bean.MaterialListBean

class MaterialSpecsTextWatcher(private val bean: MaterialListBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        bean.materialSpecs = s.toString()
    }
}
