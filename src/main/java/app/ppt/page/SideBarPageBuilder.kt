package app.ppt.page

import android.content.Context

import slide.Page

import cc.pptshow.ppt.domain.f_2
import cc.pptshow.ppt.domain.g_2
import cc.pptshow.ppt.domain.j_2

import animation.AnimationConfig

import element.ElementWrapper
import element.ImageElement
import element.PositionedElement
import element.TextElement

object SideBarPageBuilder : PageTemplate() {

    /**
     * Background ids cycle by piece index. Positions is indexed by the same value, so it needs at
     * least as many entries as bg.
     */
    val bg = listOf(
            3,
            4,
    )

    /**
     * Each entry gives the title frame as top, left, width and height. The body reuses the left
     * and width.
     */
    val positions = listOf(
            listOf(2.0, 17.0, 15.0, 18.0),
            listOf(2.0, 2.0, 20.0, 18.0),
    )

    private fun buildEndPage(context: Context): Page {
        // page
        val capPage = Page.build()
        capPage.setPageSwitchingType(pickPageSwitching(8))

        // The end page always uses image "3", whatever bg holds.
        val bg = ImageElement.build(imgPath(context, "3"))
        bg.css = createCss()
        capPage.add(bg, 0)

        // 标题元素
        val titleElement = TextElement.build("谢谢观赏")
        titleElement.setCss(
                g_2.build()
                        .setColor("ffffff")
                        .setBold(true)
                        .setFontSize(60)
                        .setSpacing(20.0)
        )
        val capElement = ElementWrapper.build(titleElement)
        val capFrame = j_2()
        capFrame.top = 8.0
        capFrame.left = 18.0
        capFrame.width = 10.0
        capFrame.height = 5.0
        val positionedCapElement = PositionedElement.build(capElement, capFrame)

        val capAnimation = AnimationConfig()
        capAnimation.inAnimationType = pickInAnimation(10)
        positionedCapElement.inAnimation = capAnimation
        capPage.add(positionedCapElement)

        return capPage
    }

    fun getTitleLine(line: String): ElementWrapper {
        val itl = TextElement.build(line)
        itl.css =
                g_2.build()
                        .setColor("ffffff")
                        .setBold(true)
                        .setFontSize(50)
                        .setSpacing(20.0)
        val titleLine = ElementWrapper.build(itl)
        f_2.build().setAlign("l")
        return titleLine
    }

    override fun create(context: Context, text: String): List<Page> {

        // 得到每一组PPT信息
        val pages = mutableListOf<Page>()
        // Empty pieces, such as the one before a leading marker, are skipped, but i still counts
        // them for switching and background choice.
        val pageList = text.split("幻灯片")
        for (i in pageList.indices) {
            // 当前页信息和背景id
            val content = pageList[i]
            if (content.isEmpty()) continue

            // 系列页面
            val seriesPage = Page.build()
            seriesPage.setPageSwitchingType(pickPageSwitching(i))

            // 背景
            val bgIndex = i % bg.size
            // With two entries the choice alternates. For example, i = 3 gives index 1, which is
            // image 4 with the title at left 2.0 and width 20.0.
            val bg = ImageElement.build(imgPath(context, bg[bgIndex].toString()))
            bg.css = createCss()
            seriesPage.add(bg, 0)

            var tmpContent: String
            if (content.contains("标题")) {
                tmpContent = content.replace("封面", "").replace("副标题：", "")
                tmpContent = tmpContent.split("图片").first()
            } else {
                tmpContent = content
            }

            // 标题元素与正文元素
            val textElements = mutableListOf<ElementWrapper>()
            // The first line and any line starting with 标题 become titles. The text after the last
            // ASCII or full-width colon is used.
            tmpContent.split("\n").forEachIndexed { index, s ->
                if (s.startsWith("标题") || index == 0) {
                    // 行信息
                    val itl = getTitleLine(s.split(":", "：").last())
                    // 标题坐标和入场动画
                    val positionedTitleLine = PositionedElement.build(
                            itl,
                            j_2().let {
                                val titleLayout = positions[bgIndex]
                                it.top = titleLayout[0]
                                it.left = titleLayout[1]
                                it.width = titleLayout[2]
                                it.height = titleLayout[3]
                                it
                            }
                    )
                    val animation = AnimationConfig()
                    // Index 10 is past the seven in-animations, so titles and the body both
                    // animate randomly.
                    animation.inAnimationType = pickInAnimation(10)
                    positionedTitleLine.inAnimation = animation
                    seriesPage.add(positionedTitleLine)
                } else {
                    // 内容元素
                    val otl = TextElement.build(s)
                    otl.css =
                            g_2.build()
                                    .setColor("ffffff")
                                    .setBold(true)
                                    .setFontSize(30)
                                    .setSpacing(20.0)
                    val otlwe = ElementWrapper.build(otl)
                    textElements.add(otlwe)
                }
            }

            // 正文元素
            val positionedBody = PositionedElement.build(
                    textElements,
                    j_2().apply {
                        // Top and height are fixed, while left and width follow the title column.
                        // This frame is added even when no body lines exist.
                        top = 6.0
                        left = positions[bgIndex][1]
                        width = positions[bgIndex][2]
                        height = 13.0
                    }
            )
            val animation = AnimationConfig()
            animation.inAnimationType = pickInAnimation(10)
            positionedBody.inAnimation = animation
            seriesPage.add(positionedBody)

            pages.add(seriesPage)
        }

        // Always appended, so any input yields at least the end page.
        pages.add(buildEndPage(context))

        return pages
    }

}
