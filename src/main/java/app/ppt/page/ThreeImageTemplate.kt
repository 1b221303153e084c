/*
 * Turns a block of text into slides layered over three background images, and separates each
 * item's title lines from its body lines. create splits the input on 幻灯片 and strips markers from
 * items that carry a title, then walks the lines. Title lines go through getTitleLine into their
 * own frames at positions[0], and the other lines collect into one body frame. buildThanksPage
 * closes the deck with two of the three images and an animated caption.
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

object ThreeImageTemplate : PageTemplate() {
    val bg = listOf(5)

    /**
     * create reads entry 0 as top, left, width and height, in that order, for every title frame.
     */
    val positions = listOf(
        listOf(2.0, 2.0, 26.0, 18.0),
        listOf(2.0, 17.0, 15.0, 18.0)
    )

    fun getTitleLine(line: String): PPTInnerLine {
        val title = PPTInnerText.build(line)
        title.setCss(PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(50).setSpacing(20.0))
        val wrapper = PPTInnerLine.build(title)
        val p = PPTInnerLineCss.build()
        p.setAlign("l")
        return wrapper
    }

    /**
     * Appended once after the last content page, so even empty input returns one page. It layers
     * two background images, while content pages use three.
     */
    private fun buildThanksPage(context: Context): PPTShowSide {
        val page = PPTShowSide.build()
        page.setPageSwitchingType(pickPageSwitching(8))
        val img1 = PPTImg.build(imgPath(context, "5"))
        img1.setCss(createCss())
        page.add(img1, 0)
        val img2 = PPTImg.build(imgPath(context, "5_2"))
        img2.setCss(createCss())
        page.add(img2, 1)
        val textElement = PPTInnerText.build("谢谢观赏")
        textElement.setCss(PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = PPTInnerLine.build(textElement)
        val frame = PPTTextCss()
        frame.setTop(10.0)
        frame.setLeft(16.0)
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
        // Indices come from the raw split, so a skipped empty piece still uses up a number. With
        // "幻灯片A幻灯片B", A gets index 1 and B gets index 2 for pickPageSwitching.
        text.split("幻灯片").forEachIndexed { i, item ->
            if (item.isNotEmpty()) {
                val page = PPTShowSide.build()
                page.setPageSwitchingType(pickPageSwitching(i))

                val img3 = PPTImg.build(imgPath(context, "5"))
                img3.setCss(createCss())
                page.add(img3, 0)

                val img4 = PPTImg.build(imgPath(context, "5_2"))
                img4.setCss(createCss())
                page.add(img4, 1)

                val img5 = PPTImg.build(imgPath(context, "5_3"))
                img5.setCss(createCss())
                page.add(img5, 2)

                var newStr = item
                // Strip the cover and subtitle markers and drop everything from the image section on
                if (item.contains("标题")) {
                    // For "封面标题：X\n副标题：Y\n图片：Z" the result is "标题：X\nY\n". An item without 标题 is
                    // used unchanged.
                    newStr = item
                        .replace("封面", "")
                        .replace("副标题：", "")
                        .split("图片")
                        .first()
                }
                val textItem = arrayListOf<PPTInnerLine>()
                // The first line is always treated as a title, even without the 标题 prefix. Any
                // later line starting with 标题 adds another title frame at the same position. Every
                // other line, empty ones included, becomes a body line.
                newStr.split("\n").forEachIndexed { ii, lineStr ->
                    if (lineStr.startsWith("标题") || ii == 0) {
                        // Keeps the text after the last half-width or full-width colon, so "标题：X"
                        // gives "X". A line with no colon is kept whole.
                        val titleName = lineStr.split(":", "：").last()
                        val wrapper = getTitleLine(titleName)
                        val frame = PPTTextCss()
                        frame.setTop(positions[0][0])
                        frame.setLeft(positions[0][1])
                        frame.setWidth(positions[0][2])
                        frame.setHeight(positions[0][3])
                        val wrap = PPTText.build(wrapper, frame)
                        page.add(wrap)
                    } else {
                        val textElement = PPTInnerText.build(lineStr)
                        textElement.setCss(PPTInnerTextCss.build().setColor("ffffff").setBold(true).setFontSize(35).setSpacing(20.0))
                        val wrapper = PPTInnerLine.build(textElement)
                        textItem.add(wrapper)
                    }
                }
                // The body frame is added only when at least one non-title line was collected, so
                // a title-only item yields a page with just the images and the title.
                if (textItem.isNotEmpty()) {
                    val frame = PPTTextCss()
                    frame.setTop(5.0)
                    frame.setLeft(2.0)
                    frame.setWidth(26.0)
                    frame.setHeight(18.0)
                    val wrap = PPTText.build(textItem, frame)
                    page.add(wrap)
                }
                list.add(page)
            }
        }
        list.add(buildThanksPage(context))
        return list
    }
}
