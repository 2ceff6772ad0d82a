package com.nordarex.module.shopping.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are the bound layout [layoutId], each row's item set as its binding variable
 * [variableId].
 */
class RecyclerBindingAdapter<T>(
    private val layoutId: Int,
    private val variableId: Int
) : RecyclerView.Adapter<RecyclerBindingAdapter.BindingHolder>() {

    private val items = ArrayList<T>()

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [list] in place of the rows shown so far. */
    fun updateList(list: Collection<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** The row of [item], or -1 when it is not shown. */
    fun getPositionByObject(item: T): Int = items.indexOf(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
