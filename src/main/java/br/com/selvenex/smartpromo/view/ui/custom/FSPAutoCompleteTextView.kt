/*
 * Declares a MaterialAutoCompleteTextView subclass that adds no behavior of its own.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.MaterialAutoCompleteTextView

class FSPAutoCompleteTextView(context: Context, attrs: AttributeSet? = null) :
    MaterialAutoCompleteTextView(context, attrs)
