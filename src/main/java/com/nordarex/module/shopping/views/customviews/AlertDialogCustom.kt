/*
 * Builds and shows a custom-layout AlertDialog with a description, a positive button and an
 * optional negative button. Constructing the object runs createAlert from init, so the dialog is
 * on screen as soon as the instance exists. Both buttons dismiss the dialog by default, and the
 * public setters can replace those listeners afterwards. The nested Builder keeps text and flags
 * with defaults and passes them to the constructor in build.
 */
package com.nordarex.module.shopping.views.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nordarex.module.shopping.R

class AlertDialogCustom(
    private val mContext: Context,
    private val mDesc: String,
    private val mNegativeButtonText: String,
    private val mPositiveButtonText: String,
    private val isCancelable: Boolean,
    private val hasNegativeButton: Boolean
) {
    /**
     * Kotlin runs initializers in declaration order, so this typeface is ready before the init
     * block below calls createAlert, which uses it.
     */
    private val mRegularTypeface: Typeface = Typeface.createFromAsset(
        mContext.assets,
        mContext.getString(R.string.font_regular)
    )

    /**
     * These lateinit views are assigned in createAlert during init, so the public methods always
     * find them set.
     */
    private lateinit var tvDialogDescription: TextView
    private lateinit var tvDialogPositive: TextView
    private lateinit var tvDialogNegative: TextView

    private lateinit var alertDialog: AlertDialog

    init {
        createAlert()
    }

    /**
     * The lint warning is suppressed because the dialog view is inflated with no parent.
     */
    @SuppressLint("InflateParams")
    private fun createAlert() {
        val builder = AlertDialog.Builder(mContext)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view and window backgrounds are both made transparent, so only the layout's own
        // shapes show around the content.
        val view = inflater.inflate(R.layout.custom_alert_dialog, null).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }

        tvDialogDescription = view.findViewById(R.id.tv_dialog_description)
        tvDialogPositive = view.findViewById(R.id.tv_dialog_positive)
        tvDialogNegative = view.findViewById(R.id.tv_dialog_negative)

        with(tvDialogDescription) {
            text = mDesc
            typeface = mRegularTypeface
        }

        with(tvDialogPositive) {
            text = mPositiveButtonText
            typeface = mRegularTypeface
            setOnClickListener {
                dismissDialog()
            }
        }

        // When the button is hidden, the negative view gets no default listener, but
        // setNegativeButtonOnClickListener can still attach one to the gone view.
        if (hasNegativeButton) {
            with(tvDialogNegative) {
                text = mNegativeButtonText
                typeface = mRegularTypeface
                setOnClickListener {
                    dismissDialog()
                }
            }
        } else {
            tvDialogNegative.visibility = View.GONE
        }

        // With false, back presses and taps outside do not close the dialog, so a button or
        // dismissDialog must close it.
        builder.setCancelable(isCancelable)
        builder.setView(view)

        alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // There is no separate show method, so the dialog appears at the end of construction.
        alertDialog.show()
    }

    /**
     * This replaces the default listener that dismissed the dialog, so the new listener must call
     * dismissDialog if the dialog should close.
     */
    fun setPositiveButtonOnClickListener(listener: View.OnClickListener) {
        tvDialogPositive.setOnClickListener(listener)
    }

    fun setNegativeButtonOnClickListener(listener: View.OnClickListener) {
        tvDialogNegative.setOnClickListener(listener)
    }

    /**
     * This is attached after show, so it fires on any later dismissal, including one from the
     * button listeners.
     */
    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        alertDialog.setOnDismissListener(dismissListener)
    }

    fun dismissDialog() {
        alertDialog.dismiss()
    }

    companion object {
        /**
         * Any setter left uncalled keeps these defaults, which give a dialog with only a positive
         * button that cannot be cancelled.
         */
        class Builder(private var mContext: Context) {
            private var mDesc: String = "Sem descrição"
            private var mPositiveButtonText: String = "Ok"
            private var mNegativeButtonText: String = "Cancelar"
            private var mHasNegativeButton: Boolean = false
            private var mIsCancelable: Boolean = false

            fun setDescription(mDesc: String): Builder {
                this.mDesc = mDesc
                return this
            }

            fun setPositiveButtomText(mPositiveButtomText: String): Builder {
                this.mPositiveButtonText = mPositiveButtomText
                return this
            }

            fun setNegativeButtomText(mNegativeButtonText: String): Builder {
                this.mNegativeButtonText = mNegativeButtonText
                return this
            }

            fun isNegativeButtomVisible(mHasNegativeButton: Boolean): Builder {
                this.mHasNegativeButton = mHasNegativeButton
                return this
            }

            fun isCancelable(mIsCancelable: Boolean): Builder {
                this.mIsCancelable = mIsCancelable
                return this
            }

            fun build(): AlertDialogCustom {
                // The arguments follow the constructor order, with the negative text before the
                // positive text.
                return AlertDialogCustom(
                    mContext,
                    mDesc,
                    mNegativeButtonText,
                    mPositiveButtonText,
                    mIsCancelable,
                    mHasNegativeButton
                )
            }
        }
    }
}
