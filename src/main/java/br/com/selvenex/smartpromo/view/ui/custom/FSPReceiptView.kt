/*
 * Shows a purchase receipt: setup fills the inflated layout from an FSPReceipt, formats the store
 * ID, date, amount and access key, and hides sections whose data is absent. It can be called again
 * with another receipt, since each branch sets both the visible and the hidden state.
 */
package br.com.selvenex.smartpromo.view.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspViewReceiptBinding
import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.util.extensions.dateStringBR
import br.com.selvenex.smartpromo.util.extensions.mask
import br.com.selvenex.smartpromo.util.extensions.toCurrency

internal class FSPReceiptView constructor(context: Context,
                              attrs: AttributeSet? = null): CoordinatorLayout(context, attrs) {
    private val binding = FspViewReceiptBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(receipt: FSPReceipt) {
        binding.fspTxtStoreName.text = receipt.storeName

        binding.fspTxtStoreId.text = receipt.storeCnpj?.mask("##.###.###/####-##")
        binding.fspTxtNumber.text = receipt.number
        binding.fspTxtDate.text = receipt.date?.dateStringBR()

        // An image URL takes priority over a QR code, and a null or empty QR code falls through to
        // the manual-input icon.
        if (receipt.imageUrl != null) {
            binding.fspImgInputType.setImageResource(R.drawable.fsp_image)

        } else if (receipt.qrCode?.length ?: 0 > 0) {
            binding.fspImgInputType.setImageResource(R.drawable.fsp_qr_code)

        } else {
            binding.fspImgInputType.setImageResource(R.drawable.fsp_manual_input)
        }

        // Because && binds tighter than ||, the amount shows when totalAmount is set, or when
        // amount is non-null and not zero; for example, a null totalAmount with an amount of 0.0
        // hides the block.
        if (receipt.totalAmount != null || receipt.amount != null && receipt.amount != 0.0) {
            if (receipt.totalAmount != null) {
                binding.fspTxtAmount.text = receipt.totalAmount
            } else {
                binding.fspTxtAmount.text = receipt.amount?.toCurrency()
            }
            binding.fspDivAmount.visibility = View.VISIBLE
            binding.fspAmountContent.visibility = View.VISIBLE
        } else {
            binding.fspDivAmount.visibility = View.GONE
            binding.fspAmountContent.visibility = View.GONE
        }

        // Spaces are stripped, then the loop regroups the key in blocks of four joined by two
        // spaces, with no separator at the end, so 1234567890 becomes 1234  5678  90; an empty key
        // still shows the view with empty text.
        val key = receipt.accessKey?.replace(" ", "")
        if (key != null) {
            binding.fspTxtKey.visibility = View.VISIBLE

            var str = ""
            for (i in key.indices) {
                str += key.substring(i, i + 1)
                if (i % 4 == 3 && i < key.length - 1) {
                    str += "  "
                }
            }
            binding.fspTxtKey.text = str
        } else{
            binding.fspTxtKey.visibility = View.GONE
        }

        if (receipt.headnote != null) {
            binding.fspTxtHeadnote.visibility = View.VISIBLE
            binding.fspTxtHeadnote.text = receipt.headnote

        } else {
            binding.fspTxtHeadnote.visibility = View.GONE
        }
    }
}
