/*
 * Binds a list of Section objects to a RecyclerView, one row per section, and each row holds its
 * own vertical nested RecyclerView filled by MultiSectionItemAdapter with that section's items.
 * onCreateViewHolder inflates the row layout, and the holder looks up the inner list once.
 * onBindViewHolder then gives that inner list a fresh adapter for the section at the bound
 * position.
 */
package com.project.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.mine.R
import com.project.mine.model.Section
import com.project.mine.model.SectionItem

class SectionAdapter(sections: MutableList<Section>) :
    RecyclerView.Adapter<SectionAdapter.ViewHolder>() {

    private var sections: MutableList<Section>? = sections

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var recyclerView: RecyclerView? = null

        init {
            recyclerView = itemView.findViewById(R.id.section_recyclerView)
        }

        fun bindData(section: Section) {
            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // never shows the previous section's items.
            val sectionItemAdapter = MultiSectionItemAdapter(section.list as MutableList<SectionItem>)
            val layoutManager = LinearLayoutManager(itemView.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = sectionItemAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.section_recycler_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        sections?.get(position)?.let {
            holder.bindData(it)
        }
    }

    override fun getItemCount(): Int {
        // A null sections list reports zero rows.
        return sections?.size ?: 0
    }
}
