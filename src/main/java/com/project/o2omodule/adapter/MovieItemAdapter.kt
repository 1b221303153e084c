/*
 * Binds one movie ticket order row: ticket code status, film name, quantity, show time, theatre,
 * and an overlay drawn over the row.
 */
package com.project.o2omodule.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.o2omodule.R
import com.project.o2omodule.model.MovieSubModel
import com.project.o2omodule.provide.ProvideData
import app.util2.TimeFormatter

class MovieItemAdapter : BaseQuickAdapter<MovieSubModel, BaseViewHolder>(R.layout.movie_item_adapter), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: MovieSubModel) {
        val movieTicketCodeTv = helper.getView<TextView>(R.id.movieTicketCodeTv)
        // Status and code go together into ProvideData.setTextValue, which fills the code text
        // view.
        ProvideData.setTextValue(movieTicketCodeTv, item.ticketStatus, item.ticketCode)
        helper.setText(R.id.movieTicketTitleTv, item.filmName)
        // Quantity 2 shows as "x2".
        helper.setText(R.id.movieTicketNumTv, "x" + item.quantity)
        // Show time is formatted from both begin and end times with the adapter's context.
        val showMovieTime = TimeFormatter.showMovieTime(context, item.filmBeginTime, item.filmEndTime)
        helper.setText(R.id.movieTicketTimeTv, showMovieTime)
        helper.setText(R.id.movieAddressLabTv, item.theatre)
        // The overlay is toggled only when a non-empty ticket code exists; otherwise it
        // is hidden.
        helper.setVisible(R.id.overPlayRl, false)
        // With a non-empty code, the overlay shows exactly when TimeFormatter.isTimeOut returns
        // true for the film's begin time.
        item.ticketCode?.let {
            if (it.isNotEmpty()) {
                helper.setVisible(R.id.overPlayRl, TimeFormatter.isTimeOut(item.filmBeginTime))
            }
        }
    }

}
