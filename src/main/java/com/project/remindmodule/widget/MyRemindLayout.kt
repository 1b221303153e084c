/*
 * Shows a reminder row with a name or duration, a time and a cycle, plus an update and delete
 * panel that slides horizontally. onFinishInflate looks up the child views and sets the 130dp
 * slide distance, so setData can only run after it. setData resets the panel, fills the texts and
 * wires the clicks. A RemindLayoutManager set through setMyDeleteManager gets this row on expand
 * and close, and closeAllLayout is called before expanding and when the row body is tapped.
 */
package com.project.remindmodule.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import com.project.componentlibrary.widget.ChatVoiceItemTextView
import com.project.remindmodule.R

class MyRemindLayout : RelativeLayout {

    /**
     * The slide distance in pixels, set in onFinishInflate and 0 before then.
     */
    private var actionHeight = 0f

    private lateinit var evenNameTv: ChatVoiceItemTextView
    private lateinit var timeTv: TextView
    private lateinit var cycleTv: TextView

    private lateinit var menuIv: ImageView

    private lateinit var actionLl: View
    private lateinit var updateRl: View
    private lateinit var delRl: View

    private var deleteManager: RemindLayoutManager? = null

    /**
     * Only the latest slide is kept, so a new slide can cancel one still running.
     */
    private var actionAnimator: Animator? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)


    private fun slideAction(view: View, formX: Float, toX: Float, showVisibility: Boolean) {
        val animator = ObjectAnimator.ofFloat(view, "translationX", formX, toX)
        // Cancelling first matters: a cancelled hide still reaches onAnimationEnd and sets GONE,
        // and the VISIBLE below is applied after it.
        actionAnimator?.cancel()
        actionAnimator = animator
        if (showVisibility) {
            view.visibility = View.VISIBLE
        }
        animator.duration = 300
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // A hidden panel becomes GONE only after it has slid out over 300 ms.
                if (!showVisibility) {
                    view.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    private fun expand() {
        // Other rows are closed first, then this row is added to the manager.
        deleteManager?.closeAllLayout()
        // Slides in from actionHeight to 0; at density 2, that is 260 px to 0.
        slideAction(actionLl, actionHeight, 0f, true)
        deleteManager?.addLayout(this)
    }

    fun close() {
        // Reverses the expand slide and hides the panel when the slide ends.
        slideAction(actionLl, 0f, actionHeight, false)
        deleteManager?.removeLayout(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        evenNameTv = findViewById(R.id.ad_user_fd_even_tv)
        timeTv = findViewById(R.id.ad_user_fd_time_tv)
        cycleTv = findViewById(R.id.ad_user_fd_cycle_tv)

        menuIv = findViewById(R.id.ad_remind_menu_iv)

        actionLl = findViewById(R.id.ad_remind_action_ll)
        updateRl = findViewById(R.id.ad_remind_update_rl)
        delRl = findViewById(R.id.ad_remind_del_rl)

        // For example, density 3 gives 390 px.
        actionHeight = DensityUtils.dip2px(context, 130f).toFloat()
    }

    fun setData(
        evenName: String?,
        eventType: Int,
        duration: Int,
        time: String,
        cycle: String?,
        clickListener: (Int) -> Unit
    ) {
        // Resets a reused row so its panel starts sliding out.
        close()
        // eventType 1 shows the duration with a trailing quote, so 12 displays as 12", and also
        // passes the number to the view.
        if (eventType == 1) {
            evenNameTv.setText(duration.toString() + "\"")
            evenNameTv.setData(duration)
        } else {
            evenNameTv.setText(evenName)
        }
        timeTv.text = time
        cycleTv.text = cycle

        // clickListener receives 0 from the update area and 1 from the delete area.
        updateRl.viewOnClick { clickListener(0) }
        delRl.viewOnClick { clickListener(1) }
        menuIv.viewOnClick { expand() }
        // A tap on the row body closes every row held by the manager.
        viewOnClick { deleteManager?.closeAllLayout() }
        // Empty handler keeps clicks on the action area from reaching this layout
        actionLl.viewOnClick {
        }
    }

    /**
     * Without a manager, expand and close still animate but no other rows are closed.
     */
    fun setMyDeleteManager(delManager: RemindLayoutManager) {
        this.deleteManager = delManager
    }
}
