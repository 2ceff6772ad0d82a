/*
 * Builds a terms-and-contact dialog and shows it through FSPMessenger. The dialog has a localized
 * title, the optional message as its body, and an inflated contact layout as the item's only
 * child. Each contact control is hidden when its data is missing; otherwise it is wired to open a
 * URL, the dialer or an email chooser. One text button is appended for each rules link. show()
 * must be called first, because binding and messenger are lateinit and are assigned only there.
 */
package br.com.selvenex.smartpromo.view.termsandcontact

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspViewButtonTextBinding
import br.com.selvenex.smartpromo.databinding.FspViewTermsAndContactBinding
import br.com.selvenex.smartpromo.models.FSPCampaignContact
import br.com.selvenex.smartpromo.models.FSPLink
import br.com.selvenex.smartpromo.services.FSPWebService
import br.com.selvenex.smartpromo.util.FSPLog
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.openURL
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem

internal class FSPTermsAndContactMessage(
    private val activity: FragmentActivity,
    private val message: String? = null,
    private val contact: FSPCampaignContact?,
    private val rulesLinks: List<FSPLink>?
) {
    private lateinit var binding: FspViewTermsAndContactBinding
    /**
     * Assigned last in show(), after the rule-link listeners are attached; those listeners read it
     * only when tapped, and by then it is set.
     */
    private lateinit var messenger: FSPMessenger

    fun show() {
        val item = FSPMessengerItem().apply {
            title = activity.getString(R.string.fsp_terms_and_contact_title)
        }
        message?.let {
            item.body = it
        }
        binding = FspViewTermsAndContactBinding.inflate(LayoutInflater.from(activity), null, false)
        item.children = listOf(binding.root)

        setupWhatsAppBtn()
        setupPhoneBtn()
        setupEmailAppBtn()
        setupMessage()

        // This gives the fsp_build_version text formatted with "2.6.4", with " - Homolog" appended
        // when FSPWebService.isHomolog is true.
        binding.fspTxtBuild.text = binding.fspTxtBuild.context.getString(
                R.string.fsp_build_version,
                "2.6.4"
            ).let { text ->
                text.plus(if (FSPWebService.isHomolog) " - Homolog" else "")
            }

        messenger = FSPMessenger(item).show(activity)
    }

    private fun setupWhatsAppBtn() {
        // Hidden unless both whatsApp and whatsAppUrl are non-empty; the button shows whatsApp,
        // but a tap opens whatsAppUrl.
        if (contact == null || contact.whatsApp.isNullOrEmpty() || contact.whatsAppUrl.isNullOrEmpty()) {
            binding.fspBtnWhatsApp.visibility = View.GONE
        } else {
            binding.fspBtnWhatsApp.text = contact.whatsApp
            binding.fspBtnWhatsApp.setOnClickListener {
                contact.whatsAppUrl?.openURL(activity)
            }
        }
    }

    private fun setupPhoneBtn() {
        // contact?.phone is null when contact is null, so this one check also hides the button
        // when there is no contact.
        if (contact?.phone.isNullOrEmpty()) {
            binding.fspBtnPhone.visibility = View.GONE
        } else {
            binding.fspBtnPhone.text = contact?.phone
            binding.fspBtnPhone.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI only prefills the dialer; if no app handles it,
                // startActivity throws and the failure is just logged.
                intent.data = Uri.parse("tel:" + contact?.phone)
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    FSPLog.e("Failed on open phone", e)
                }
            }
        }
    }

    private fun setupEmailAppBtn() {
        val subject = contact?.email
        // The address held in subject also serves as the button label.
        if (contact == null || subject.isNullOrEmpty()) {
            binding.fspBtnEmail.visibility = View.GONE
        } else {
            binding.fspBtnEmail.text = subject
            binding.fspBtnEmail.setOnClickListener {
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")
                // The address, subject and body travel as ACTION_SEND extras, while the mailto:
                // ACTION_SENDTO selector limits the chooser to email apps.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(contact.email))
                    putExtra(Intent.EXTRA_SUBJECT, contact.emailSubject)
                    putExtra(Intent.EXTRA_TEXT, contact.emailBody)
                    selector = selectorIntent
                }
                try {
                    activity.startActivity(Intent.createChooser(intent, ""))
                } catch (e: Exception) {
                    FSPLog.e("Failed on open email", e)
                }
            }
        }
    }

    private fun setupMessage() {
        if (contact?.message.isNullOrEmpty()) {
            binding.fspTxtMessage.visibility = View.GONE
        } else {
            binding.fspTxtMessage.text = contact?.message?.fromHTML()
        }

        // One button is appended to fspContent for each link, in list order; a null list adds
        // none.
        rulesLinks?.forEach {
            binding.fspContent.addView(FspViewButtonTextBinding.inflate(activity.layoutInflater).root.apply {
                text = it.label
                setOnClickListener { _ ->
                    messenger.dismiss()
                    it.url?.openURL(activity)
                }
            })
        }
    }

}
