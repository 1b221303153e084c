/*
 * Base for the page builders: each subclass implements create and uses the protected helpers.
 * These give a full-frame image CSS, animation choices by index with a random fallback, and image
 * paths resolved by PptManager. The only state is cssTemplate, which is created on the first
 * createCss call and then reused.
 */
package app.ppt.page

import android.content.Context

import cc.pptshow.ppt.show.PPTShowSide

import cc.pptshow.ppt.domain.PPTImgCss
import cc.pptshow.ppt.domain.animation.InAnimationType
import cc.pptshow.ppt.show.PageSwitchingType

import com.project.chatmodule.manager.PptManager

/**
 * 该类是用户生成PPT页面的模板类
 */
@Suppress("unused")
abstract class PageTemplate {

    /**
     * Shared within each builder object; createCss resets it to 0, 0, 35 x 20 before every use.
     */
    private var cssTemplate: PPTImgCss? = null

    /**
     * 生成图片的 CSS 属性
     */
    protected fun createCss(): PPTImgCss {
        if (cssTemplate == null) {
            cssTemplate = PPTImgCss()
        }
        cssTemplate?.left = 0.0
        cssTemplate?.top = 0.0
        cssTemplate?.width = 35.0
        cssTemplate?.height = 20.0
        // Callers receive the result of clone() rather than the shared template.
        return cssTemplate!!.clone()
    }

    /** 按索引选择入场动画，索引越界时随机选择 */
    protected fun pickInAnimation(index: Int): InAnimationType {
        val actions = listOf(
                InAnimationType.BLINDS,
                InAnimationType.WIPE,
                InAnimationType.WHEEL,
                InAnimationType.SPLITTING,
                InAnimationType.BOARD,
                InAnimationType.LINE,
                InAnimationType.ZOOM
        )
        // Non-negative indices below seven select fixed entries, so 1 gives WIPE. An index of 7 or
        // more is replaced by a random valid index.
        return actions[if (index >= actions.size) actions.indices.random() else index]
    }

    /** 按索引选择页面切换动画，索引越界时随机选择 */
    protected fun pickPageSwitching(index: Int): PageSwitchingType {
        val actions = listOf(
                PageSwitchingType.PAGE_CURLING,
                PageSwitchingType.BLIND,
                PageSwitchingType.BOX,
                PageSwitchingType.COMB,
                PageSwitchingType.BOARD,
                PageSwitchingType.CUBE,
                PageSwitchingType.DISSOLVE,
                PageSwitchingType.ERASE,
                PageSwitchingType.FADE_OUT,
                PageSwitchingType.INSERT,
                PageSwitchingType.LAUNCH,
                PageSwitchingType.LINE,
                PageSwitchingType.NEWS_FLASH,
                PageSwitchingType.PLAIN
        )
        // The same rule over 14 transitions: 0 gives PAGE_CURLING, 8 gives FADE_OUT, and 14 or
        // more gives a random one.
        return actions[if (index >= actions.size) actions.indices.random() else index]
    }

    /**
     * @param text 要处理的文本
     */
    abstract fun create(context: Context, text: String): List<PPTShowSide>

    /** The form PptManager calls the templates by: `FullPageBuilder.instance.create(...)`. */
    val instance: PageTemplate get() = this


    /**
     * Resolves an image id such as "3" to a path through PptManager, using the same context.
     */
    fun imgPath(context: Context, i: String): String {
        return PptManager.imgPath(context, i)
    }
}
