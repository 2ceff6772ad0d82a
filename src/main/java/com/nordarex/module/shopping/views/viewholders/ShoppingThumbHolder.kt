/*
 * Builds and fills the shopping banner row of a sectioned list. newInstance inflates the layout
 * and wires the banner tap. The init block sets the semi-bold font on both labels once. bind
 * repaints the image, the name and the change label from ShoppingModule's shared state and ignores
 * the section it receives, so every bound row shows the same module-level shopping. The change
 * label and the banner tap both depend on hasMultiShopping, but the tap reads it when it happens,
 * not at bind time.
 */
package com.nordarex.module.shopping.views.viewholders

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nordarex.module.shopping.R
import com.nordarex.module.shopping.MultiShoppingConfig
import com.nordarex.module.shopping.ShoppingModule
import com.nordarex.module.shopping.enums.SectionTypeEnum
import com.nordarex.module.shopping.models.Section
import com.nordarex.module.shopping.utils.loadImage
import com.nordarex.module.shopping.views.activities.FirstActivity

class ShoppingThumbHolder(val view: View) : BaseHolder(view) {

    private val ivThumb: ImageView = view.findViewById(R.id.iv_shopping_thumb)
    private val tvShoppingName: TextView = view.findViewById(R.id.tv_shopping_name)
    private val tvChangeShopping: TextView = view.findViewById(R.id.tv_change_shopping)

    companion object {
        fun newInstance(viewGroup: ViewGroup): ShoppingThumbHolder {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_shopping_thumb, viewGroup, false)
            // The listener is attached once at inflation, not in bind, and checks the flag on each
            // tap. The row must be inflated inside a FirstActivity, because any other context
            // makes the cast throw ClassCastException.
            itemView.findViewById<View>(R.id.view_action_banner).setOnClickListener {
                if (ShoppingModule.hasMultiShopping.get()) {
                    MultiShoppingConfig.openMultiShoppingList(itemView.context as FirstActivity)
                }
            }
            return ShoppingThumbHolder(itemView)
        }
    }

    override fun bind(section: Section?) {
        ivThumb.loadImage(
            ShoppingModule.shopping?.thumb,
            ContextCompat.getDrawable(view.context, R.drawable.ic_placeholder_banner)
        )
        // Every space becomes a line break, so a title of "City Mall Plaza" shows on three lines.
        // A null title sets null text, which the TextView shows as empty.
        tvShoppingName.text = ShoppingModule.title.get()?.replace(" ", "\n")
        tvShoppingName.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))

        if (ShoppingModule.hasMultiShopping.get()) {
            tvChangeShopping.visibility = View.VISIBLE
        } else {
            tvChangeShopping.visibility = View.GONE
        }
    }

    override fun getSectionTypeId(): Int {
        return SectionTypeEnum.SHOPPING_THUMB.value
    }

    private fun setTypeface() {
        val typeface = Typeface.createFromAsset(
            view.context.assets,
            view.context.getString(R.string.font_semi_bold)
        )
        tvShoppingName.typeface = typeface
        tvChangeShopping.typeface = typeface
    }

    /**
     * This block comes after the view fields, and Kotlin runs initializers in declaration order,
     * so the views are already found when setTypeface runs; placed above them it would read unset
     * fields.
     */
    init {
        setTypeface()
    }
}
