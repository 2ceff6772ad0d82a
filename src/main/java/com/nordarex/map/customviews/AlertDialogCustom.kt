/*
 * Builds and shows a custom-layout dialog as soon as it is constructed: init loads the regular
 * typeface, then createAlert inflates the layout, fills the description and button texts, hides
 * the negative button when it is not wanted and shows the dialog. Each button tap dismisses the
 * dialog and reports to the optional IDialogListener, with true for the positive button and false
 * for the negative. The nested Builder collects the options with defaults, and build() runs the
 * constructor, so building also shows the dialog. The public setters replace the button click
 * handlers after the dialog is already visible.
 */
package com.nordarex.map.customviews

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.nordarex.map.R
import com.nordarex.map.interfaces.IDialogListener

class AlertDialogCustom(private val mContext: Context, private val mDesc: String, private val mNegativeButtonText: String, private val mPositiveButtonText: String, private val isCancelable: Boolean, private val hasNegativeButton: Boolean, private val mIDialogListener: IDialogListener?) {

    /**
     * These lateinit fields are set during init by createAlert, so the public methods can rely on
     * them once construction returns.
     */
    private lateinit var alertDialog: AlertDialog
    private lateinit var tvDialogDescription: TextView
    private lateinit var tvDialogPositive: TextView
    private lateinit var tvDialogNegative: TextView
    private lateinit var mRegularTypeface: Typeface

    init {
        // Must run before createAlert, which applies this typeface to every text view.
        mRegularTypeface = Typeface.createFromAsset(mContext.assets, mContext.getString(R.string.font_montserrat_regular))
        createAlert()
    }

    private fun createAlert() {
        val builder = AlertDialog.Builder(mContext)

        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val mView = inflater.inflate(R.layout.map_indoor_custom_dialog_default, null)

        mView.setBackgroundColor(Color.TRANSPARENT)

        tvDialogDescription = mView.findViewById(R.id.tv_dialog_description)
        tvDialogPositive = mView.findViewById(R.id.tv_dialog_positive)
        tvDialogNegative = mView.findViewById(R.id.tv_dialog_negative)

        tvDialogDescription.text = mDesc
        tvDialogDescription.typeface = mRegularTypeface

        tvDialogPositive.text = mPositiveButtonText
        tvDialogPositive.typeface = mRegularTypeface
        // This handler is short-lived: it is replaced further down once the dialog has been shown.
        tvDialogPositive.setOnClickListener { dismissDialog() }

        if (hasNegativeButton) {
            tvDialogNegative.text = mNegativeButtonText
            tvDialogNegative.typeface = mRegularTypeface
            tvDialogNegative.setOnClickListener { dismissDialog() }
        } else {
            // The hidden negative button still gets a click listener below, but a GONE view cannot
            // be tapped.
            tvDialogNegative.visibility = View.GONE
        }

        builder.setCancelable(isCancelable)

        builder.setView(mView)

        alertDialog = builder.create()

        // The window background is made transparent so that only the inflated layout is drawn.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog is shown from inside the constructor, so the caller never gets an instance
        // that is not yet visible.
        alertDialog.show()

        // Replaces the dismissDialog() click listener set above: a tap dismisses the dialog and
        // reports its button to mIDialogListener.
        tvDialogPositive.setOnClickListener {
            alertDialog.dismiss()
            mIDialogListener?.onClick(true)
        }

        tvDialogNegative.setOnClickListener {
            alertDialog.dismiss()
            mIDialogListener?.onClick(false)
        }
    }

    /**
     * Replaces the default handler, so a tap no longer dismisses the dialog unless the given
     * listener does it; mIDialogListener still receives true.
     */
    fun setPositiveButtonOnClickListener(listener: View.OnClickListener) {
        tvDialogPositive.setOnClickListener {
            listener.onClick(tvDialogPositive)
            mIDialogListener?.onClick(true)
        }
    }

    /**
     * Like the positive setter, this drops the automatic dismiss and reports false after running
     * the given listener.
     */
    fun setNegativeButtonOnClickListener(listener: View.OnClickListener) {
        tvDialogNegative.setOnClickListener {
            listener.onClick(tvDialogNegative)
            mIDialogListener?.onClick(false)
        }
    }

    /**
     * Because the dialog is already showing, a dismiss that happens before this call is not seen
     * by the listener.
     */
    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        alertDialog.setOnDismissListener(dismissListener)
    }

    /**
     * Reports false to mIDialogListener whenever it is called, whichever button or caller
     * triggered it.
     */
    fun dismissDialog() {
        alertDialog.dismiss()
        mIDialogListener?.onClick(false)
    }

    companion object {
        /**
         * Defaults: no negative button, not cancelable and no listener, unless they are set.
         */
        class Builder(private var mContext: Context) {
            private var mDesc = "Sem descrição"
            private var mNegativeButtonText = "Cancelar"
            private var mPositiveButtonText = "Ok"
            private var mHasNegativeButton = false
            private var mIActionDialogListener: IDialogListener? = null
            private var mIsCancelable: Boolean = false

            fun setDescription(mDesc: String) = apply {
                this.mDesc = mDesc
            }

            fun setPositiveButtomText(mPositiveButtomText: String) = apply {
                this.mPositiveButtonText = mPositiveButtomText
            }

            fun setNegativeButtomText(mNegativeButtonText: String) = apply {
                this.mNegativeButtonText = mNegativeButtonText
            }

            fun isNegativeButtomVisible(mHasNegativeButton: Boolean) = apply {
                this.mHasNegativeButton = mHasNegativeButton
            }

            fun isCancelable(mIsCancelable: Boolean) = apply {
                this.mIsCancelable = mIsCancelable
            }

            fun setOnClickDialogListener(listener: IDialogListener) = apply {
                this.mIActionDialogListener = listener
            }

            /**
             * Returns an instance that is already on screen, because the constructor shows the
             * dialog.
             */
            fun build(): AlertDialogCustom {
                return AlertDialogCustom(
                        mContext,
                        mDesc,
                        mNegativeButtonText,
                        mPositiveButtonText,
                        mIsCancelable,
                        mHasNegativeButton,
                        mIActionDialogListener
                )
            }
        }
    }
}
