package app.ppt.page

import android.content.Context
import animation.AnimationConfig
import cc.pptshow.ppt.domain.f_2
import cc.pptshow.ppt.domain.g_2
import cc.pptshow.ppt.domain.j_2
import element.ElementWrapper
import element.ImageElement
import element.PositionedElement
import element.TextElement
import slide.Page

/**
 * Builds one page per "幻灯片"-separated section, each with three stacked images plus the section's
 * title and body lines, then appends a closing thanks page.
 */
object ThreeImageTemplate : PageTemplate() {
    val bg = listOf(5)

    val positions = listOf(
        listOf(2.0, 2.0, 26.0, 18.0),
        listOf(2.0, 17.0, 15.0, 18.0)
    )

    fun getTitleLine(line: String): ElementWrapper {
        val title = TextElement.build(line)
        title.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(50).setSpacing(20.0))
        val wrapper = ElementWrapper.build(title)
        val p = f_2.build()
        p.setAlign("l")
        return wrapper
    }

    private fun buildThanksPage(context: Context): Page {
        val page = Page.build()
        page.setPageSwitchingType(pickPageSwitching(8))
        val img1 = ImageElement.build(imgPath(context, "5"))
        img1.setCss(createCss())
        page.add(img1, 0)
        val img2 = ImageElement.build(imgPath(context, "5_2"))
        img2.setCss(createCss())
        page.add(img2, 1)
        val textElement = TextElement.build("谢谢观赏")
        textElement.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = ElementWrapper.build(textElement)
        val frame = j_2()
        frame.setTop(10.0)
        frame.setLeft(16.0)
        frame.setWidth(10.0)
        frame.setHeight(5.0)
        val wrap = PositionedElement.build(wrapper, frame)
        val conf = AnimationConfig()
        conf.setInAnimationType(pickInAnimation(10))
        wrap.setInAnimation(conf)
        page.add(wrap)
        return page
    }

    override fun create(context: Context, text: String): List<Page> {
        val list = arrayListOf<Page>()
        // Empty sections are skipped but still use up an index, so i is the raw split position.
        // Text starting with "幻灯片" makes the first page use i = 1.
        text.split("幻灯片").forEachIndexed { i, item ->
            if (item.isNotEmpty()) {
                val page = Page.build()
                page.setPageSwitchingType(pickPageSwitching(i))

                // The images go in at fixed indices 0, 1 and 2 before any text element is added.
                val img3 = ImageElement.build(imgPath(context, "5"))
                img3.setCss(createCss())
                page.add(img3, 0)

                val img4 = ImageElement.build(imgPath(context, "5_2"))
                img4.setCss(createCss())
                page.add(img4, 1)

                val img5 = ImageElement.build(imgPath(context, "5_3"))
                img5.setCss(createCss())
                page.add(img5, 2)

                var newStr = item
                // Strip the cover and subtitle markers and drop everything from the image section on
                if (item.contains("标题")) {
                    newStr = item
                        .replace("封面", "")
                        .replace("副标题：", "")
                        .split("图片")
                        .first()
                }
                val textItem = arrayListOf<ElementWrapper>()
                newStr.split("\n").forEachIndexed { ii, lineStr ->
                    if (lineStr.startsWith("标题") || ii == 0) {
                        // Keeps the text after the last ASCII or full-width colon, so "标题：计划"
                        // gives "计划". A line with no colon is used whole.
                        val titleName = lineStr.split(":", "：").last()
                        val wrapper = getTitleLine(titleName)
                        val frame = j_2()
                        // Every title line gets the same positions[0] frame (top 2, left 2, width
                        // 26, height 18), so several title lines in one section overlap.
                        frame.setTop(positions[0][0])
                        frame.setLeft(positions[0][1])
                        frame.setWidth(positions[0][2])
                        frame.setHeight(positions[0][3])
                        val wrap = PositionedElement.build(wrapper, frame)
                        page.add(wrap)
                    } else {
                        val textElement = TextElement.build(lineStr)
                        textElement.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(35).setSpacing(20.0))
                        val wrapper = ElementWrapper.build(textElement)
                        textItem.add(wrapper)
                    }
                }
                // All body lines share one frame, which is added only when at least one non-title
                // line exists.
                if (textItem.isNotEmpty()) {
                    val frame = j_2()
                    frame.setTop(5.0)
                    frame.setLeft(2.0)
                    frame.setWidth(26.0)
                    frame.setHeight(18.0)
                    val wrap = PositionedElement.build(textItem, frame)
                    page.add(wrap)
                }
                list.add(page)
            }
        }
        // The thanks page is always appended, so the result is never empty, even for blank text.
        list.add(buildThanksPage(context))
        return list
    }
}
