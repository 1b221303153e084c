/*
 * Turns outline text into slides. create splits the text on the marker 幻灯片 and builds one page per
 * non-empty chunk, each with a full-frame background, centred title boxes and an optional white
 * body box, then always appends the thank-you page from buildEndPage. Transitions and entrance
 * animations come from the PageTemplate pickers, which are fixed for small indices and random
 * otherwise. Title placement comes from titleLayout and depends only on the title's character
 * count.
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

object FullPageBuilder : PageTemplate() {

    /**
     * Background image ids, passed to imgPath as strings: content pages use the first entry and
     * the closing page the second.
     */
    val bg = listOf(
            2,
            1,
    )

    /**
     * Returns the title frame as top, left, width, height, and shorter titles sit lower. A length
     * of 2 gives top 8.0 and a length of 6 gives 7.0. A length of 12, or an empty title (0 is not
     * in 1..3), gives 6.0.
     */
    private fun titleLayout(length: Int): List<Double> {
        return when (length) {
            in 1..3 -> listOf(8.0, 2.0, 8.0, 10.0)
            in 4..8 -> listOf(7.0, 2.0, 8.0, 10.0)
            else -> listOf(6.0, 2.0, 8.0, 10.0)
        }
    }

    private fun buildEndPage(context: Context): PPTShowSide {
        // page
        val capPage = PPTShowSide.build()
        // Index 8 is inside the 14-entry transition list, so the closing page always gets
        // FADE_OUT.
        capPage.setPageSwitchingType(pickPageSwitching(8))

        val bg = PPTImg.build(imgPath(context, bg[1].toString()))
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
        capFrame.left = 13.0
        capFrame.width = 10.0
        capFrame.height = 5.0
        val positionedCapElement = PPTText.build(capElement, capFrame)

        val capAnimation = InAnimation()
        // 10 is past the seven entrance animations, so this one is picked at random on each call.
        capAnimation.inAnimationType = pickInAnimation(10)
        positionedCapElement.inAnimation = capAnimation
        capPage.add(positionedCapElement)

        return capPage
    }

    private fun getTitleLine(line: String): PPTInnerLine {
        val itl = PPTInnerText.build(line)
        // Titles over four characters get size 50 and shorter ones 70; a five-character title gets
        // 50.
        val fontSize = if (line.length > 4) 50 else 70
        itl.setCss(
                PPTInnerTextCss.build()
                        .setColor("ffffff")
                        .setBold(true)
                        .setFontSize(fontSize)
                        .setSpacing(20.0)
        )
        return PPTInnerLine.build(itl)
    }

    override fun create(context: Context, text: String): List<PPTShowSide> {

        // 得到每一组PPT信息
        val pages = mutableListOf<PPTShowSide>()
        // A leading marker yields an empty first chunk: "幻灯片A幻灯片B" splits to empty, A and B. The
        // empty chunk is skipped below but still uses i = 0, so A is built with i = 1.
        val pageList = text.split("幻灯片")
        for (i in pageList.indices) {
            // 当前页信息和背景id
            val content = pageList[i]
            if (content.isEmpty()) continue

            // 系列页面
            val seriesPage = PPTShowSide.build()
            // While i is below 14 the chunk gets the i-th transition; later chunks get a random
            // one.
            seriesPage.setPageSwitchingType(pickPageSwitching(i))

            // 背景
            val bgIndex = i % 2
            // Inside this initializer, bg still names the object's list, because the local is not
            // in scope until it is declared. Every content page therefore draws the first id.
            val bg = PPTImg.build(imgPath(context, bg[0].toString()))
            bg.css = createCss()
            seriesPage.add(bg, 0)

            var tmpContent: String
            // Chunks that mention 标题 lose the 封面 and 副标题： markers and everything from the first 图片
            // onward. split always returns at least one element, so first() cannot fail.
            if (content.contains("标题")) {
                tmpContent = content.replace("封面", "").replace("副标题：", "")
                tmpContent = tmpContent.split("图片").first()
            } else {
                tmpContent = content
            }

            // 标题元素与正文元素
            val textElements = mutableListOf<PPTInnerLine>()
            // The first line is always a title, as is any later line starting with 标题, and each
            // title becomes its own positioned box. All other lines go into the body, blank ones
            // included.
            tmpContent.split("\n").forEachIndexed { index, s ->
                if (s.startsWith("标题") || index == 0) {
                    // Keeps the text after the last ASCII or full-width colon, so 标题：市场分析 gives
                    // 市场分析. A line without a colon is kept whole.
                    val title = s.split(":", "：").last()
                    // 行信息
                    val itl = getTitleLine(title)
                    val lineCss = PPTInnerLineCss()
                    lineCss.setAlign("ctr")
                    itl.css = lineCss
                    // 标题坐标和入场动画
                    val positionedTitleLine = PPTText.build(
                            itl,
                            PPTTextCss().let {
                                val titleLayout = titleLayout(title.length)
                                it.top = titleLayout[0]
                                it.left = titleLayout[1]
                                it.width = titleLayout[2]
                                it.height = titleLayout[3]
                                it
                            }
                    )
                    val animation = InAnimation()
                    // The line index picks the entrance: indices 0 to 6 map to fixed animations
                    // and higher ones are random.
                    animation.inAnimationType = pickInAnimation(index)
                    positionedTitleLine.inAnimation = animation
                    seriesPage.add(positionedTitleLine)
                } else {
                    val otl = PPTInnerText.build(s)
                    otl.css =
                            PPTInnerTextCss.build()
                                    .setColor("ffffff")
                                    .setBold(true)
                                    .setFontSize(35)
                                    .setSpacing(20.0)
                    val otlwe = PPTInnerLine.build(otl)
                    textElements.add(otlwe)
                }
            }

            // 正文元素
            if (textElements.isNotEmpty()) {
                val positionedBody = PPTText.build(
                        textElements,
                        PPTTextCss().apply {
                            // If the trimmed chunk still contains 标题, the body box starts at top 6
                            // and is 17 x 10; otherwise it starts at top 2 and is 19 x 16.
                            if (tmpContent.contains("标题")) {
                                top = 6.0
                                left = 13.0
                                width = 17.0
                                height = 10.0
                            } else {
                                top = 2.0
                                left = 13.0
                                width = 19.0
                                height = 16.0
                            }
                        }
                )
                val animation = InAnimation()
                animation.inAnimationType = pickInAnimation(9)
                positionedBody.inAnimation = animation
                seriesPage.add(positionedBody)
            }
            pages.add(seriesPage)
        }

        // The closing page is added even when no chunk produced a content page.
        pages.add(buildEndPage(context))

        return pages
    }

}
