/*
 * Shows campaign winners, taken from the base adapter's items list, as rows with a title and a
 * detail. Confetti animations flank only the row of the current consumer.
 */
package br.com.selvenex.smartpromo.view.winners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspItemWinnerBinding
import br.com.selvenex.smartpromo.models.FSPCampaignWinner
import br.com.selvenex.smartpromo.view.campaigncontent.FSPCampaignContentAdapter

class FSPWinnersAdapter: FSPCampaignContentAdapter<FSPCampaignWinner, FSPWinnersAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: FspItemWinnerBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding: FspItemWinnerBinding = FspItemWinnerBinding.inflate(inflater, viewGroup, false)

        /**
         * The animation is loaded once per inflated row. Binding only toggles its visibility, so
         * recycled rows reuse it.
         */
        binding.fspLeftAnim.setAnimation(R.raw.fsp_lottie_confetti)
        binding.fspRightAnim.setAnimation(R.raw.fsp_lottie_confetti)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val winner = items[position]

        viewHolder.binding.run {
            fspTxtTitle.text = winner.title
            fspTxtDetail.text = winner.detail

            // Both branches are needed because holders are recycled. A row last bound to the
            // current consumer would otherwise keep its confetti visible.
            if (winner.isCurrentConsumer) {
                fspLeftAnim.visibility = View.VISIBLE
                fspRightAnim.visibility = View.VISIBLE
            } else {
                // INVISIBLE, unlike GONE, keeps the animation views' space reserved in the row.
                fspLeftAnim.visibility = View.INVISIBLE
                fspRightAnim.visibility = View.INVISIBLE
            }
        }
    }
}
