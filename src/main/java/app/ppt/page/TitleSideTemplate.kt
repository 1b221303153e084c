/*
 * Turns a block of text into slides with one background image, a white title band across the top
 * and black body text beneath it, then appends a closing page. create splits the input on 幻灯片 and
 * strips markers from items that carry a title. It then sorts each line into either a title frame
 * built by getTitleLine or a shared body frame. buildThanksPage adds a fixed animated caption over
 * a different background image.
 */
package app.ppt.page

import android.content.Context
import cc.pptshow.ppt.domain.animation.InAnimation
import cc.pptshow.ppt.domain.PPTInnerLineCss
import cc.pptshow.ppt.domain.PPTInnerTextCss
import cc.pptshow.ppt.domain.PPTTextCss
import cc.pptshow.ppt.element.impl.PPTInnerLine
import cc.pptshow.ppt.element.impl.PPTImg
import cc.pptshow.ppt.element.impl.PPTText
import cc.pptshow.ppt.element.impl.PPTInnerText
import cc.pptshow.ppt.show.PPTShowSide

object TitleSideTemplate : PageTemplate() {
    val bg = listOf(8, 7)

    val positions = listOf(
        listOf(2.0, 2.0, 20.0, 18.0),
        listOf(2.0, 17.0, 15.0, 18.0)
    )

    fun getTitleLine(line: String): PPTInnerLine {
        val title = PPTInnerText.build(line)
        title.setCss(PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = PPTInnerLine.build(title)
        val p = PPTInnerLineCss.build()
        p.setAlign("l")
        return wrapper
    }

    /**
     * Runs once after all content pages. Its caption frame sits at top 8, left 13, and uses a
     * fixed in-animation argument.
     */
    private fun buildThanksPage(context: Context): PPTShowSide {
        val page = PPTShowSide.build()
        page.setPageSwitchingType(pickPageSwitching(8))
        val img1 = PPTImg.build(imgPath(context, "8"))
        img1.setCss(createCss())
        page.add(img1, 0)
        val textElement = PPTInnerText.build("谢谢观赏")
        textElement.setCss(PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = PPTInnerLine.build(textElement)
        val frame = PPTTextCss()
        frame.setTop(8.0)
        frame.setLeft(13.0)
        frame.setWidth(10.0)
        frame.setHeight(5.0)
        val wrap = PPTText.build(wrapper, frame)
        val conf = InAnimation()
        conf.setInAnimationType(pickInAnimation(10))
        wrap.setInAnimation(conf)
        page.add(wrap)
        return page
    }

    override fun create(context: Context, text: String): List<PPTShowSide> {
        val list = arrayListOf<PPTShowSide>()
        // Indices count the empty pieces from the split, so the first real slide after a leading
        // 幻灯片 gets index 1 for pickPageSwitching.
        text.split("幻灯片").forEachIndexed { i, item ->
            if (item.isNotEmpty()) {
                val page = PPTShowSide.build()
                page.setPageSwitchingType(pickPageSwitching(i))

                val bgIndex = i % 2
                val img1 = PPTImg.build(imgPath(context, "7"))
                img1.setCss(createCss())
                page.add(img1, 0)

                var newStr = item
                // Strip the cover and subtitle markers and drop everything from the image section on
                if (item.contains("标题")) {
                    // Only items containing 标题 are cleaned; any other item keeps its text, markers
                    // included.
                    newStr = item
                        .replace("封面", "")
                        .replace("副标题：", "")
                        .split("图片")
                        .first()
                }
                val textItem = arrayListOf<PPTInnerLine>()
                newStr.split("\n").forEachIndexed { ii, lineStr ->
                    if (lineStr.startsWith("标题") || ii == 0) {
                        // "标题:Intro" and "标题：Intro" both give "Intro". With several colons, only
                        // the part after the last one is kept.
                        val titleName = lineStr.split(":", "：").last()
                        val wrapper = getTitleLine(titleName)
                        val frame = PPTTextCss()
                        val position = ThreeImageTemplate.positions[0]
                        frame.setTop(2.0)
                        frame.setLeft(2.0)
                        frame.setWidth(26.0)
                        frame.setHeight(5.0)
                        val wrap = PPTText.build(wrapper, frame)
                        page.add(wrap)
                    } else {
                        val textElement = PPTInnerText.build(lineStr)
                        // Body lines are black 30-point text, unlike the white titles. They go
                        // into one frame starting at top 7, just below the 5-high title frame at
                        // top 2.
                        textElement.setCss(PPTInnerTextCss.build().setColor("000000").setBold(true).setFontSize(30).setSpacing(20.0))
                        val wrapper = PPTInnerLine.build(textElement)
                        textItem.add(wrapper)
                    }
                }
                // This frame is added on every page, even when textItem is empty because the item
                // had only a title line.
                val frame = PPTTextCss()
                frame.setTop(7.0)
                frame.setLeft(2.0)
                frame.setWidth(26.0)
                frame.setHeight(18.0)
                val wrap = PPTText.build(textItem, frame)
                page.add(wrap)
                list.add(page)
            }
        }
        list.add(buildThanksPage(context))
        return list
    }
}
