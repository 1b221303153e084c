/*
 * Builds slides with alternating layouts. create splits the text on 幻灯片, and each non-empty chunk
 * becomes a page whose background, title frame and body frame all come from one slot, chosen by
 * the chunk's index modulo two. Body lines are gathered into one box, and a 谢谢观赏 page on
 * background 3 ends the list. Animations and transitions come from the PageTemplate pickers.
 */
package app.ppt.page

import android.content.Context

import cc.pptshow.ppt.show.PPTShowSide

import cc.pptshow.ppt.domain.PPTInnerLineCss
import cc.pptshow.ppt.domain.PPTInnerTextCss
import cc.pptshow.ppt.domain.PPTTextCss

import cc.pptshow.ppt.domain.animation.InAnimation

import cc.pptshow.ppt.element.impl.PPTInnerLine
import cc.pptshow.ppt.element.impl.PPTImg
import cc.pptshow.ppt.element.impl.PPTText
import cc.pptshow.ppt.element.impl.PPTInnerText

object SideBarPageBuilder : PageTemplate() {

    /**
     * Background ids cycled by chunk index; entry k pairs with positions[k].
     */
    val bg = listOf(
            3,
            4,
    )

    /**
     * Frames given as top, left, width, height. Slot 0 puts the title at left 17 with width 15,
     * and slot 1 at left 2 with width 20. The body reuses each slot's left and width.
     */
    val positions = listOf(
            listOf(2.0, 17.0, 15.0, 18.0),
            listOf(2.0, 2.0, 20.0, 18.0),
    )

    private fun buildEndPage(context: Context): PPTShowSide {
        // page
        val capPage = PPTShowSide.build()
        // Index 8 fixes the closing transition to FADE_OUT.
        capPage.setPageSwitchingType(pickPageSwitching(8))

        // This is the same id as bg[0], so the closing page shares slot 0's background.
        val bg = PPTImg.build(imgPath(context, "3"))
        bg.css = createCss()
        capPage.add(bg, 0)

        // 标题元素
        val titleElement = PPTInnerText.build("谢谢观赏")
        titleElement.setCss(
                PPTInnerTextCss.build()
                        .setColor("ffffff")
                        .setBold(true)
                        .setFontSize(60)
                        .setSpacing(20.0)
        )
        val capElement = PPTInnerLine.build(titleElement)
        val capFrame = PPTTextCss()
        capFrame.top = 8.0
        capFrame.left = 18.0
        capFrame.width = 10.0
        capFrame.height = 5.0
        val positionedCapElement = PPTText.build(capElement, capFrame)

        val capAnimation = InAnimation()
        // 10 exceeds the seven entrance types, so this pick is random.
        capAnimation.inAnimationType = pickInAnimation(10)
        positionedCapElement.inAnimation = capAnimation
        capPage.add(positionedCapElement)

        return capPage
    }

    /**
     * Every title is size 50, white and bold, whatever its length.
     */
    fun getTitleLine(line: String): PPTInnerLine {
        val itl = PPTInnerText.build(line)
        itl.css =
                PPTInnerTextCss.build()
                        .setColor("ffffff")
                        .setBold(true)
                        .setFontSize(50)
                        .setSpacing(20.0)
        val titleLine = PPTInnerLine.build(itl)
        PPTInnerLineCss.build().setAlign("l")
        return titleLine
    }

    override fun create(context: Context, text: String): List<PPTShowSide> {

        // 得到每一组PPT信息
        val pages = mutableListOf<PPTShowSide>()
        // A text starting with the marker yields an empty first chunk. That chunk is skipped but
        // still takes i = 0, so the first real page uses slot 1.
        val pageList = text.split("幻灯片")
        for (i in pageList.indices) {
            // 当前页信息和背景id
            val content = pageList[i]
            if (content.isEmpty()) continue

            // 系列页面
            val seriesPage = PPTShowSide.build()
            // Chunks at positions below 14 get fixed transitions; later ones get random
            // transitions.
            seriesPage.setPageSwitchingType(pickPageSwitching(i))

            // 背景
            val bgIndex = i % bg.size
            // bgIndex alternates 0, 1, 0 and so on. Inside this initializer, bg still refers to
            // the object's list, because the local is not yet in scope.
            val bg = PPTImg.build(imgPath(context, bg[bgIndex].toString()))
            bg.css = createCss()
            seriesPage.add(bg, 0)

            var tmpContent: String
            // Chunks mentioning 标题 lose the 封面 and 副标题： markers and everything from the first 图片
            // onward.
            if (content.contains("标题")) {
                tmpContent = content.replace("封面", "").replace("副标题：", "")
                tmpContent = tmpContent.split("图片").first()
            } else {
                tmpContent = content
            }

            // 标题元素与正文元素
            val textElements = mutableListOf<PPTInnerLine>()
            tmpContent.split("\n").forEachIndexed { index, s ->
                if (s.startsWith("标题") || index == 0) {
                    // 行信息
                    val itl = getTitleLine(s.split(":", "：").last())
                    // 标题坐标和入场动画
                    val positionedTitleLine = PPTText.build(
                            itl,
                            PPTTextCss().let {
                                // The frame depends only on the slot, not on title length; slot 1
                                // gives top 2, left 2, width 20, height 18.
                                val titleLayout = positions[bgIndex]
                                it.top = titleLayout[0]
                                it.left = titleLayout[1]
                                it.width = titleLayout[2]
                                it.height = titleLayout[3]
                                it
                            }
                    )
                    val animation = InAnimation()
                    // Index 10 is out of range, so each title animation is random.
                    animation.inAnimationType = pickInAnimation(10)
                    positionedTitleLine.inAnimation = animation
                    seriesPage.add(positionedTitleLine)
                } else {
                    // 内容元素
                    val otl = PPTInnerText.build(s)
                    otl.css =
                            PPTInnerTextCss.build()
                                    .setColor("ffffff")
                                    .setBold(true)
                                    .setFontSize(30)
                                    .setSpacing(20.0)
                    val otlwe = PPTInnerLine.build(otl)
                    textElements.add(otlwe)
                }
            }

            // 正文元素
            val positionedBody = PPTText.build(
                    textElements,
                    PPTTextCss().apply {
                        // The body box is added whatever textElements holds. It starts at top 6
                        // with height 13 and takes left and width from the slot, so slot 0 gives
                        // left 17, width 15.
                        top = 6.0
                        left = positions[bgIndex][1]
                        width = positions[bgIndex][2]
                        height = 13.0
                    }
            )
            val animation = InAnimation()
            animation.inAnimationType = pickInAnimation(10)
            positionedBody.inAnimation = animation
            seriesPage.add(positionedBody)

            pages.add(seriesPage)
        }

        // Appended even when no chunk yields a content page.
        pages.add(buildEndPage(context))

        return pages
    }

}
