/*
 * Renders prize rows for FSPPrizesActivity and turns taps into either a choice flow or a detail
 * dialog. onBindViewHolder passes items[position] to PrizeViewHolder.bind, which sets the image,
 * headnote, title, HTML detail, progress and status icon, and dims and disables UNAVAILABLE rows.
 * A tap on an enabled row calls onClick. A prize with an id and CHOOSE status opens a new
 * FSPPrizesActivity for that prize. Otherwise, if the prize has details, an FSPPrizeDetailMessage
 * is shown, optionally with one action button that forwards to the activity's view model.
 */
package br.com.selvenex.smartpromo.view.prizes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspItemPrizeBinding
import br.com.selvenex.smartpromo.models.FSPFeatureCard
import br.com.selvenex.smartpromo.models.FSPPrizeItem
import br.com.selvenex.smartpromo.models.FSPrizeStatus
import br.com.selvenex.smartpromo.util.extensions.FSPColor
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessageButton

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

internal open class FSPPrizeAdapter(
    val activity: FSPPrizesActivity
): FSPCampaignContentAdapter<FSPPrizeItem, RecyclerView.ViewHolder>() {

    inner class PrizeViewHolder(val binding: FspItemPrizeBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(prize: FSPPrizeItem) {

            // Only a non-empty first image shows the image container. A null list, an empty list
            // or an empty first entry falls through to the run branch.
            prize.images?.firstOrNull()?.takeIf{ it.isNotEmpty() }?.let {
                binding.fspContainerImageView.visibility = View.VISIBLE
                Glide.with(activity)
                    .load(it)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.fspImageView)
            } ?: run {
                // Rows are recycled, so the drawable and the container are reset here; otherwise a
                // previous prize's picture would stay visible.
                binding.fspImageView.setImageDrawable(null)
                binding.fspContainerImageView.visibility = View.GONE
            }

            if (prize.headnote != null) {
                binding.fspTxtHeadnote.text = prize.headnote
                binding.fspTxtHeadnote.visibility = View.VISIBLE
            } else {
                binding.fspTxtHeadnote.visibility = View.GONE
            }

            binding.fspTxtTitle.text = prize.title
            binding.fspTxtDetail.text = prize.detail?.fromHTML()

            // A null progress hides the bar instead of showing it at zero.
            prize.progress?.let {
                binding.fspProgress.visibility = View.VISIBLE
                binding.fspProgress.progress = it
            } ?: run {
                binding.fspProgress.visibility = View.GONE
            }

            // Both branches set every alpha, the enabled flag and the listener, so a row recycled
            // from an unavailable prize gets back full opacity and taps.
            if (prize.status == FSPrizeStatus.UNAVAILABLE) {
                binding.fspImageView.alpha = 0.3f
                binding.fspTxtTitle.alpha = 0.3f
                binding.fspTxtDetail.alpha = 0.3f
                binding.root.isEnabled = false
                binding.root.setOnClickListener(null)
            } else {
                binding.fspImageView.alpha = 1f
                binding.fspTxtTitle.alpha = 1f
                binding.fspTxtDetail.alpha = 1f
                binding.root.isEnabled = true
                binding.root.setOnClickListener {
                    onClick(prize)
                }
            }

            // statuses without a mapped icon, such as UNAVAILABLE or null, leave the icon
            // INVISIBLE, so it still takes up its space in the row layout.
            if (activity.viewModel.displayStatus) {
                binding.fspIconView.visibility = View.VISIBLE
                binding.fspIconBackgroundView.background = FSPColor.coloredBackground()
                when (prize.status) {
                    FSPrizeStatus.CHOOSE -> {
                        binding.fspIconView.setImageResource(R.drawable.fsp_ic_chevron_right)
                    }
                    FSPrizeStatus.CHOSEN -> {
                        binding.fspIconView.setImageResource(R.drawable.fsp_ic_trash)
                    }
                    FSPrizeStatus.WAITING -> {
                        binding.fspIconView.setImageResource(R.drawable.fsp_ic_clock)
                    }
                    FSPrizeStatus.DONE -> {
                        binding.fspIconView.setImageResource(R.drawable.fsp_ic_simple_checkmark)
                    }
                    else -> {
                        binding.fspIconView.visibility = View.INVISIBLE
                    }
                }
            } else {
                binding.fspIconView.visibility = View.INVISIBLE
            }

            // Copies the icon's final visibility to its background, so the background shows only
            // when an icon does.
            binding.fspIconBackgroundView.visibility = binding.fspIconView.visibility

        }

        private fun onClick(prize: FSPPrizeItem) {
            // The choose flow needs both an id and CHOOSE status. Any other case, including CHOOSE
            // without an id, goes to the details dialog.
            if (prize.id != null && prize.status == FSPrizeStatus.CHOOSE) {
                // Builds a CHOOSE-type card locally from the prize's title and detail, with null
                // text replaced by empty strings.
                val card = FSPFeatureCard(
                    id = "",
                    headnote = null,
                    title = prize.title ?: "",
                    message = prize.detail ?: "",
                    type = FSPFeatureCard.Type.CHOOSE
                )
                activity.startActivity(FSPPrizesActivity.init(activity, card, prize.id))
            } else {
                // A prize with no details does nothing on tap.
                prize.details?.let { details ->

                    val message = FSPPrizeDetailMessage(prize, details, activity)

                    details.primaryAction?.let { content ->
                        val removable = details.removable ?: false
                        // The tap handler dismisses the dialog it receives, then asks the view
                        // model to run the primary action. It reads message.selectedGroup() at tap
                        // time, not when the button is built.
                        val actionButton = FSPMessageButton(
                            content,
                            onTap = {
                                it.dismiss()
                                activity.viewModel.detailPrimaryAction(
                                    prize,
                                    message.selectedGroup(),
                                    activity
                                )
                            },
                            destructive = removable
                        )
                        // The same button goes into one of two slots depending on removable, and
                        // the other slot is left untouched.
                        if (removable) {
                            message.unChooseAction = actionButton
                        } else {
                            message.chooseAction = actionButton
                        }
                    }

                    // The message is shown even without a primary action, in which case neither
                    // action slot is set here.
                    message.show()

                }
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PrizeViewHolder {
        val binding = FspItemPrizeBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return PrizeViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val prize = items[position]
        // Only PrizeViewHolder rows are bound; other holder types are left as they are.
        if (viewHolder is PrizeViewHolder) {
            viewHolder.bind(prize)
        }
    }

}
