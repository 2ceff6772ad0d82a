/*
 * Builds and shows a prize detail dialog through FSPMessenger. show() inflates the detail layout
 * and fills in the images, headnote and description. It can add a group picker, then chooses the
 * buttons and opens the messenger last. Callers must set chooseAction and unChooseAction before
 * show(), because it reads them only once while building the item. When groups exist, the text
 * typed in the picker is matched against group names, and selectedGroup() returns the match for
 * callers to read.
 */
package br.com.selvenex.smartpromo.view.prizes

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import br.com.selvenex.smartpromo.databinding.FspItemDetailPrizeBinding
import br.com.selvenex.smartpromo.databinding.FspViewInputAutoBinding
import br.com.selvenex.smartpromo.models.FSPPrizeItem
import br.com.selvenex.smartpromo.models.FSPPrizeItemDetail
import br.com.selvenex.smartpromo.util.extensions.closeKeyboard
import br.com.selvenex.smartpromo.util.extensions.dp
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.hide
import br.com.selvenex.smartpromo.util.extensions.openURL
import br.com.selvenex.smartpromo.util.extensions.setMargins
import br.com.selvenex.smartpromo.util.extensions.setQRCode
import br.com.selvenex.smartpromo.util.extensions.show
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessageButton
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem
import com.google.android.material.tabs.TabLayoutMediator

internal class FSPPrizeDetailMessage(
    private val prize: FSPPrizeItem,
    internal val prizeDetail: FSPPrizeItemDetail,
    private val activity: FragmentActivity
) {

    /**
     * Becomes the primary button only when there is no QR code. When groups exist it starts
     * disabled, so a valid group must be picked before choosing.
     */
    var chooseAction: FSPMessageButton? = null
    var unChooseAction: FSPMessageButton? = null

    /**
     * Assigned only at the end of show(). The group text listener reads it, so reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var messenger: FSPMessenger

    private var groupInput: AutoCompleteTextView? = null

    /**
     * Returns the first group whose name equals the whole input text. Partial or differently cased
     * text gives null, and so do null groups.
     */
    fun selectedGroup(): FSPPrizeItemDetail.FSPGroup? {
        return prizeDetail.groups?.find { it.name == groupInput?.text.toString() }
    }

    internal fun show() {
        val itemDetailPrizeContentViewBinding = FspItemDetailPrizeBinding
            .inflate(LayoutInflater.from(activity), null, false)

        val messageItem = FSPMessengerItem()
        messageItem.title = prize.title

        val images: List<String> = prize.images ?: listOf();
        itemDetailPrizeContentViewBinding.fspImageViewPager.adapter = FSPImagesAdapter(images)
        // Null images were turned into an empty list above. With 0 or 1 images the indicator is
        // hidden and swiping is turned off. With 2 or more, TabLayoutMediator links one indicator
        // tab to each page.
        if (images.count() <= 1) {
            itemDetailPrizeContentViewBinding.fspPagerIndicator.visibility = View.GONE
            itemDetailPrizeContentViewBinding.fspImageViewPager.isUserInputEnabled = false
        } else {
            TabLayoutMediator(itemDetailPrizeContentViewBinding.fspPagerIndicator, itemDetailPrizeContentViewBinding.fspImageViewPager) { _, _ ->
            }.attach()
            itemDetailPrizeContentViewBinding.fspPagerIndicator.visibility = View.VISIBLE
            itemDetailPrizeContentViewBinding.fspImageViewPager.isUserInputEnabled = true
        }

        if (prize.headnote != null) {
            itemDetailPrizeContentViewBinding.fspTxtHeadnote.text = prize.headnote
            itemDetailPrizeContentViewBinding.fspTxtHeadnote.visibility = View.VISIBLE
        } else {
            itemDetailPrizeContentViewBinding.fspTxtHeadnote.visibility = View.GONE
        }

        itemDetailPrizeContentViewBinding.fspTxtDescription.text = prizeDetail.description

        // Runs before the children are set, so the picker is already inside the root view handed
        // to the messenger.
        setupGroupInputIfNeeded(itemDetailPrizeContentViewBinding)

        messageItem.children = listOf(itemDetailPrizeContentViewBinding.root)
        messageItem.childrenNoPadding = true

        // Button priority is the QR code first, then chooseAction, then primaryLink; with none of
        // these no primary button is set. The QR button toggles between the detail and QR
        // containers and swaps its label each time. For example, the first tap shows the QR code
        // and relabels the button with backAction, and the second tap restores the details and the
        // action label.
        if (prizeDetail.qrcode != null) {
            itemDetailPrizeContentViewBinding.fspQrcodeView.setQRCode(prizeDetail.qrcode.content)
            itemDetailPrizeContentViewBinding.fspTxtQrcode.text = prizeDetail.qrcode.message.fromHTML()
            messageItem.btnPrimary = FSPMessageButton(prizeDetail.qrcode.action) {
                if (itemDetailPrizeContentViewBinding.fspItemDetailPrizeContainer.visibility == View.VISIBLE) {
                    itemDetailPrizeContentViewBinding.fspItemDetailPrizeContainer.hide()
                    itemDetailPrizeContentViewBinding.fspQrcodeContainer.show()
                    it.binding?.fspBtnPrimary?.text = prizeDetail.qrcode.backAction
                } else {
                    itemDetailPrizeContentViewBinding.fspItemDetailPrizeContainer.show()
                    itemDetailPrizeContentViewBinding.fspQrcodeContainer.hide()
                    it.binding?.fspBtnPrimary?.text = prizeDetail.qrcode.action
                }
            }
        } else {
            if (chooseAction != null) {
                messageItem.btnPrimary = chooseAction
            } else if (prizeDetail.primaryLink != null) {
                messageItem.btnPrimary = FSPMessageButton(prizeDetail.primaryLink.label) {
                    it.dismiss()
                    prizeDetail.primaryLink.url.openURL(activity)
                }
            }
        }

        // Each link button dismisses the dialog before opening its URL in the activity.
        if (prizeDetail.secondaryLink != null) {
            messageItem.btnSecondary = FSPMessageButton(prizeDetail.secondaryLink.label) {
                it.dismiss()
                prizeDetail.secondaryLink.url.openURL(activity)
            }
        }

        if (unChooseAction != null) {
            messageItem.btnTertiary = unChooseAction
        }

        messenger = FSPMessenger(messageItem).show(activity)
    }

    private fun setupGroupInputIfNeeded(itemDetailPrizeContentViewBinding: FspItemDetailPrizeBinding) {
        // Without groups, no picker is added and chooseAction keeps whatever enabled state the
        // caller gave it.
        val groups = prizeDetail.groups ?: return

        val groupInput = FspViewInputAutoBinding
            .inflate(LayoutInflater.from(activity), null, false)
        groupInput.root.hint = prizeDetail.chooseGroupAction
        groupInput.root.setSelectableItems(groups.map { it.name })
        groupInput.root.layoutParams = ViewGroup.MarginLayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        groupInput.root.setMargins(top = 16.dp)
        // Picking a suggestion drops focus and closes the keyboard, so the list does not stay open
        // over the dialog.
        groupInput.fspViewInputAuto.setOnItemClickListener { _, _, _, _ ->
            groupInput.fspViewInputAuto.clearFocus()
            groupInput.fspViewInputAuto.closeKeyboard()
        }

        chooseAction?.enabled = false

        this.groupInput = groupInput.fspViewInputAuto
        // Each text change enables the primary button only when the text equals a group name. For
        // example, typing "Gro" for a group named "Group A" keeps the button disabled until the
        // full name is chosen or typed.
        this.groupInput?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                messenger.binding?.fspBtnPrimary?.isEnabled = selectedGroup() != null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        itemDetailPrizeContentViewBinding.fspContentContainer.addView(groupInput.root)
    }
}
