/*
 * Builds and shows a dialog with a description, a text field and one or two text buttons. The
 * nested Builder collects settings, falling back to defaults, and passes them to the constructor.
 * The init block then loads the regular font and calls createAlert, which inflates the layout,
 * wires the views and shows the dialog. Entered text reaches the caller only through
 * DialogCustomListener, from either the positive button or the keyboard's done action, and each
 * path then dismisses the dialog.
 */
package com.nordarex.module.shopping.views.customviews

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.utils.ScreenUtil

/**
 * Constructing an instance shows the dialog at once, because init calls createAlert, which ends
 * with show(); there is no separate show method.
 */
class AlertDialogCustomWithEditText(private val mContext: Context,
                                              private val mDesc: String,
                                              private val mNegativeButtonText: String,
                                              private val mPositiveButtonText: String,
                                              private val isCancelable: Boolean,
                                              private val hasNegativeButton: Boolean,
                                              private val mListener: DialogCustomListener) {

    private lateinit var alertDialog: AlertDialog

    private lateinit var tvDialogDescription: TextView
    private lateinit var tvDialogPositive: TextView
    private lateinit var tvDialogNegative: TextView
    private lateinit var etDialogText: EditText

    /**
     * Assigned in init before createAlert runs, since createAlert applies it to every text view.
     */
    private var mRegularTypeface: Typeface

    interface DialogCustomListener {
        fun onPositiveButtonOnClick(text: String)
    }

    companion object {
        class Builder(private var mContext: Context) {

            /**
             * These defaults are used for any value whose setter is never called on the Builder.
             */
            private var mDesc: String = "Sem descrição"

            private var mNegativeButtonText: String = "Cancelar"

            private var mPositiveButtonText: String = "Ok"

            /**
             * The negative button stays hidden unless isNegativeButtomVisible(true) is called.
             */
            private var mHasNegativeButton: Boolean = false
            private var mIsCancelable: Boolean = false
            /**
             * build() reads this lateinit field, so calling build() without
             * setPositiveCustomListener throws UninitializedPropertyAccessException.
             */
            private lateinit var mListener: DialogCustomListener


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

            fun setPositiveCustomListener(mListener: DialogCustomListener): Builder {
                this.mListener = mListener
                return this
            }

            fun build(): AlertDialogCustomWithEditText {

                return AlertDialogCustomWithEditText(mContext,
                                                        mDesc,
                                                        mNegativeButtonText,
                                                        mPositiveButtonText,
                                                        mIsCancelable,
                                                        mHasNegativeButton,
                                                        mListener)
            }

        }
    }

    init {
        // The font file name comes from a string resource and is loaded from the app assets.
        mRegularTypeface = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.font_regular))
        // Must come after the typeface assignment, because createAlert reads mRegularTypeface.
        createAlert()
    }

    private fun  createAlert(){

        // Create the builder for the alert dialog
        val builder = AlertDialog.Builder(mContext)

        // Get the layout inflater
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_alert_dialog_with_edit_text, null)
        // Together with the transparent window background set later, this lets only the layout's
        // own drawables show.
        view.setBackgroundColor(Color.TRANSPARENT)

        //Declara xml

        tvDialogDescription = view.findViewById(R.id.tv_dialog_description)
        tvDialogPositive = view.findViewById(R.id.tv_dialog_positive)
        tvDialogNegative = view.findViewById(R.id.tv_dialog_negative)
        etDialogText = view.findViewById(R.id.edit_text_dialog)

        // The keyboard's done action mirrors the positive button: it sends the text and dismisses.
        // Returning true consumes the event, while other actions return false and keep their
        // default handling.
        etDialogText.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                return when (i) {
                    EditorInfo.IME_ACTION_DONE -> {
                        mListener.onPositiveButtonOnClick(etDialogText.text.toString())
                        dismissDialog()
                        true
                    }
                    else -> false
                }
            }
        })

        tvDialogDescription.text = mDesc
        tvDialogDescription.typeface = mRegularTypeface


        tvDialogPositive.text = mPositiveButtonText
        tvDialogPositive.typeface = mRegularTypeface
        tvDialogPositive.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {

                // The text is passed as is, so an empty field yields an empty string.
                mListener.onPositiveButtonOnClick(etDialogText.text.toString())
                dismissDialog()
            }
        })

        // With no negative button the view is removed from layout as GONE and gets no click
        // listener.
        if (hasNegativeButton) {
            tvDialogNegative.text = mNegativeButtonText
            tvDialogNegative.typeface = mRegularTypeface
            tvDialogNegative.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    dismissDialog()
                }
            })
        } else {
            tvDialogNegative.visibility = View.GONE
        }

        // Set the layout for the dialog
        builder.setCancelable(isCancelable)
        builder.setView(view)

        // Create the AlertDialog object
        alertDialog = builder.create()
        // Registered before show() so it fires for this first showing and opens the keyboard on
        // the field.
        alertDialog.setOnShowListener(object : DialogInterface.OnShowListener{
            override fun onShow(di: DialogInterface?) {
                ScreenUtil.showkeyboard(etDialogText, mContext)
            }
        })
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Replaces the listener set in createAlert, so a click no longer calls mListener or dismisses
     * unless the new listener does. The keyboard done action still uses mListener.
     */
    fun setPositiveButtonOnClickListener(listener: View.OnClickListener) {
        tvDialogPositive.setOnClickListener(listener)
    }

    /**
     * Also applies when the negative button is hidden, though a GONE view cannot be clicked.
     */
    fun setNegativeButtonOnClickListener(listener: View.OnClickListener) {
        tvDialogNegative.setOnClickListener(listener)
    }


    /**
     * Runs on any dismissal, including the dismissDialog calls made by the buttons and the done
     * action.
     */
    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        alertDialog.setOnDismissListener(dismissListener)
    }

    /**
     * Shared by both buttons and the done action.
     */
    fun dismissDialog() {
        alertDialog.dismiss()
    }

}
