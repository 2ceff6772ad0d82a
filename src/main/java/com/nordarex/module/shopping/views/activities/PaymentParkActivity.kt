package com.nordarex.module.shopping.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.databinding.ActivityPaymentParkBinding
import com.nordarex.module.shopping.enums.QRResult
import com.nordarex.module.shopping.utils.ConstantsUtil
import com.nordarex.module.shopping.views.fragments.ParkConfirmationValueFragment
import com.nordarex.module.shopping.views.fragments.ParkInputNumberFragment
import com.nordarex.module.shopping.views.fragments.ParkRequestFragment
import com.nordarex.module.shopping.views.fragments.ScreenSimpleMessageFragment

/**
 * Pays a parking ticket, step by step: the ticket is scanned (or typed), its price is asked for,
 * the price is confirmed and paid. Extra "data" (a Step) starts at that step with the intent's
 * extras ("barcode", "scanner"); without it the scanner opens first.
 */
class PaymentParkActivity : AppCompatActivity() {

    enum class Step { SCANNER, SERVER_REQUEST, CONFIRMATION, ERROR }

    companion object {
        private const val REQUEST_SCANNER = 1
    }

    private lateinit var binding: ActivityPaymentParkBinding
    private var step: Step? = null
    /** Whether the ticket came from the scanner (else it was typed). */
    private var scanner = true

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ShoppingModule.styleId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_park)
        if (savedInstanceState == null) {
            val first = intent.getSerializableExtra("data") as? Step
            if (first != null) nextStep(first, intent) else nextStep(Step.SCANNER, null)
        }
    }

    override fun onResume() {
        super.onResume()
        ConstantsUtil.qrScannerActivityEnable = true
    }

    /** Goes on to [step]; [data]'s extras are what that step reads. */
    fun nextStep(step: Step, data: Intent?) {
        this.step = step
        if (data?.hasExtra("scanner") == true) scanner = data.getBooleanExtra("scanner", true)
        when (step) {
            Step.SCANNER -> {
                val intent = Intent(this, QRCodeActivity::class.java)
                intent.putExtra("layer", QRCodeActivity.Layer.PARK_LAYER)
                startActivityForResult(intent, REQUEST_SCANNER)
                overridePendingTransition(R.anim.animation_slide_up, R.anim.fade_out)
            }
            Step.SERVER_REQUEST -> setFragment(ParkRequestFragment().apply {
                config(this@PaymentParkActivity.getString(R.string.text_payment_park_loader))
                arguments = data?.extras
            })
            Step.CONFIRMATION -> setFragment(ParkConfirmationValueFragment().apply { arguments = data?.extras })
            Step.ERROR -> setFragment(ScreenSimpleMessageFragment().apply {
                config(data?.getStringExtra("message") ?: this@PaymentParkActivity.getString(R.string.info_ticket_not_found),
                    this@PaymentParkActivity.getString(R.string.text_payment_park_try_again))
                setIcon(ContextCompat.getDrawable(this@PaymentParkActivity, R.drawable.ic_default_warning))
            })
        }
    }

    private fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.fragment, fragment).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SCANNER) return
        ConstantsUtil.qrScannerActivityEnable = true
        val result = if (resultCode == Activity.RESULT_OK) data?.getSerializableExtra("resultScanner") as? QRResult else null
        when (result) {
            QRResult.BARCODE -> nextStep(Step.SERVER_REQUEST, data!!.putExtra("scanner", true))
            QRResult.INPUT_NUMBER -> showInputNumber()
            // Closed or backed out of: the ticket number screen stays if it was shown.
            else -> if (supportFragmentManager.findFragmentById(R.id.fragment) == null) finish()
        }
    }

    private fun showInputNumber() {
        step = null
        scanner = false
        setFragment(ParkInputNumberFragment())
    }

    /** On an error, back tries again the way the ticket came in; elsewhere it leaves. */
    override fun onBackPressed() {
        if (step == Step.ERROR) {
            if (scanner) nextStep(Step.SCANNER, null) else showInputNumber()
        } else {
            super.onBackPressed()
        }
    }
}
