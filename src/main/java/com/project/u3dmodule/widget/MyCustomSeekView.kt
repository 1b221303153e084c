/*
 * Shows one slider row for each sub group of a content model, slides itself in and out vertically,
 * and reports slider drags through a callback. toggleView must be called first, because it
 * supplies the lateinit delete and sub menu views that setData and the end-of-animation listener
 * use; subView is found in onFinishInflate. setData and setTwoData then rebuild the rows from a
 * copy of the model cached in mapModel. Values written back on each drag stay in that copy until
 * clearTempData empties the cache.
 */
package com.project.u3dmodule.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.widget.NestedScrollView
import app.util2.DensityUtils
import com.project.u3dmodule.R
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.SubGroupsModel

/**
 * 拉条调节视图
 * 1.整个界面上下滑入滑出动画
 * 2.按分组生成拉条, 拖动时回调数值变化
 */
class MyCustomSeekView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set by toggleView and read by VisibilityAnimatorListener when the slide-in ends.
     */
    lateinit var deleteView: View

    private lateinit var subMenuView: MySubMenuView

    private var subMenuShown: Boolean = false

    /**
     * 拉条发生数值变化
     */
    private var seekListener: ((typeId: Int, subId: Int, value: Float) -> Unit)? = null

    /**
     * Set by the first stored drag. Only setTwoData and setData without a sub menu clear it, so
     * switching between sub menu entries keeps it set.
     */
    private var dataChanged: Boolean = false

    var action: Int = 0
        private set

    private lateinit var subView: LinearLayout

    private val listViewHolder: ArrayList<SeekViewHolder> by lazy { arrayListOf<SeekViewHolder>() }

    /**
     * 用来存储编辑过的数据 -> 用作防止,再次打开, 上次编辑过依旧有效
     */
    val mapModel: ArrayMap<Int, ContentModel> = ArrayMap()

    private var slideDistance = DensityUtils.dip2px(context, 280f).toFloat() // 280dp 对应的像素值

    /**
     * With a sub menu the bottom padding is 90dp + 30dp = 120dp; without one it is 90dp.
     */
    private var basePadding: Int = DensityUtils.dip2px(context, 90f)

    private var subMenuPadding: Int = DensityUtils.dip2px(context, 30f)

    val isChangeData: Boolean
        get() = dataChanged

    /**
     * 清空临时数据
     */
    fun clearTempData() {
        mapModel.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Assigned only when the view is inflated from a layout that contains this id, and setData
        // needs it.
        subView = findViewById(R.id.ff_bottom_sub_ll)
    }

    fun setData(
        contentModel: ContentModel,
        hasSubMenu: Boolean = false,
        action: Int = 0
    ) {

        // subMenuView is lateinit, so toggleView must have run before this line.
        if (hasSubMenu) {
            subMenuView.visibility = View.VISIBLE

            //subView 底部间距
            subView.setPadding(0, 0, 0, basePadding + subMenuPadding)
        } else {
            subMenuView.visibility = View.GONE

            subView.setPadding(0, 0, 0, basePadding)
            dataChanged = false
        }

        this.subMenuShown = hasSubMenu

        //重置scroll view 滚动位置
        scrollTo(0, 0)

        //清空之前的View
        subView.removeAllViews()
        // Old holders are dropped together with their views, so the list matches the rows about to
        // be built.
        listViewHolder.clear()

        //查找模板时使用的 action
        val templateAction = when (contentModel.typeId) {
            // Example: typeId 305 looks up its template with action 4, and typeId 4 with action 0,
            // whatever action was passed. Any other typeId uses action as given.
            4 -> {
                0
            }

            305 -> {
                4
            }

            else -> {
                action
            }
        }

        //判断从缓存中取
        var singleModel = mapModel[contentModel.typeId]

        // On a cache miss, the template for typeId and templateAction is cloned. If there is no
        // template, the passed model is cloned instead. The cached copy is what later drags write
        // into.
        if (singleModel == null) {
            val templateViewModel =
                ManagerParseModel.findContentModel(contentModel.typeId, templateAction)
            if (templateViewModel != null) {
                singleModel = ManagerParseModel.cloneContentModel(templateViewModel)
            } else {
                singleModel = ManagerParseModel.cloneContentModel(contentModel)
            }
        }

        // Stored under the clone's own typeId, while the lookup above uses the passed model's
        // typeId.
        mapModel[singleModel.typeId] = singleModel

        // Keeps the caller's action, not templateAction.
        this.action = action

        var lastPos = 0

        for (subGroupModel in singleModel.subGroups) {
            val seekViewHolder = SeekViewHolder(context)
            subView.addView(seekViewHolder, -1, -2)
            listViewHolder.add(seekViewHolder)
            seekViewHolder.setData(subGroupModel)

            // Position is a running total of ids. Groups with ids [a], [b, c] and null get
            // positions 1, 3 and 4, since a null list counts as one.
            val subCount = subGroupModel.subGroupIDs?.size ?: 1
            lastPos += subCount

            //当前位置
            subGroupModel.position = lastPos

            seekViewHolder.seekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    //拖动拉条 才有效
                    if (!fromUser) return

                    // If no listener is set, the drag is neither stored nor flagged as a change.
                    seekListener?.apply {
                        val value = handlerValueToFloat(progress)
                        // One id is used directly. With two ids, the sign of the new value picks
                        // the first or the second. With no ids, the running position is used.
                        val subId = subGroupModel.subGroupIDs?.let {
                            if (it.size == 1) {
                                it[0]
                            } else when {
                                value >= 0 -> {
                                    it[0]
                                }

                                else -> {
                                    it[1]
                                }
                            }
                        } ?: subGroupModel.position

                        // Reports the passed model's typeId, not the cached copy's, with the value
                        // converted to Float.
                        invoke(contentModel.typeId, subId, value.toFloat())

                        // Written into the cached group, so mapModel keeps the edit for the next
                        // setData of this typeId.
                        subGroupModel.value = value
                        dataChanged = true
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    fun setSeekBarListener(
        seekListener: (typeId: Int, subId: Int, value: Float) -> Unit
    ) {
        this.seekListener = seekListener
    }

    fun setTwoData(listModel: List<ContentModel>) {
        dataChanged = false
        // The first model is shown with the sub menu; an empty list throws
        // IndexOutOfBoundsException here.
        setData(listModel[0], true, 0)

        // Each sub menu click rebuilds the rows for the chosen model, again with action 0.
        subMenuView.setData(listModel) { templateViewModel, _ ->
            setData(templateViewModel, true, 0)
        }
    }

    fun toggleView(
        show: Boolean,
        deleteView: View,
        subMenuView: MySubMenuView
    ) {
        this.deleteView = deleteView
        this.subMenuView = subMenuView
        if (show) {
            expandView()
        } else {
            // These two are hidden at once, while this view is set GONE only when the slide-down
            // ends.
            deleteView.visibility = GONE
            subMenuView.visibility = GONE
            collapseView()
        }
    }

    private fun animateTranslationY(view: View, formY: Float, toY: Float) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", formY, toY)
        objectAnimator.duration = 300
        objectAnimator.start()
        // The listener keeps formY and toY so that it can tell at the end which view to show or
        // hide.
        objectAnimator.addListener(VisibilityAnimatorListener(formY, toY, this))
    }

    private fun collapseView() {
        // Slides down by 280dp; the listener then sets this view GONE.
        animateTranslationY(this, 0f, slideDistance)
    }

    private fun expandView() {
        // Made visible first, because a finished collapse leaves it GONE.
        visibility = VISIBLE
        animateTranslationY(this, slideDistance, 0f)
    }

}
