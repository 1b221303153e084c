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
 * Makes one page per "幻灯片" section, with a single background and all its text in one block, plus a
 * closing thanks page.
 */
object SingleImageTemplate : PageTemplate() {
    val bg = listOf(8, 7)

    val positions = listOf(
        listOf(2.0, 2.0, 20.0, 18.0),
        listOf(2.0, 17.0, 15.0, 18.0)
    )

    fun getTitleLine(line: String): ElementWrapper {
        val title = TextElement.build(line)
        title.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = ElementWrapper.build(title)
        val p = f_2.build()
        p.setAlign("l")
        return wrapper
    }

    private fun buildThanksPage(context: Context): Page {
        val page = Page.build()
        page.setPageSwitchingType(pickPageSwitching(8))
        val img1 = ImageElement.build(imgPath(context, "8"))
        img1.setCss(createCss())
        page.add(img1, 0)
        val textElement = TextElement.build("谢谢观赏")
        textElement.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(60).setSpacing(20.0))
        val wrapper = ElementWrapper.build(textElement)
        val frame = j_2()
        frame.setTop(8.0)
        frame.setLeft(13.0)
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
        text.split("幻灯片").forEachIndexed { i, item ->
            if (item.isNotEmpty()) {
                val page = Page.build()
                page.setPageSwitchingType(pickPageSwitching(i))

                val img1 = ImageElement.build(imgPath(context, "8"))
                img1.setCss(createCss())
                page.add(img1, 0)

                var newStr = item
                // Strip the cover and subtitle markers and drop everything from the image section on
                if (item.contains("标题")) {
                    newStr = item
                        .replace("封面", "")
                        .replace("副标题：", "")
                        .split("图片")
                        .first()
                }
                // The whole cleaned section, newlines and title line included, becomes one text
                // element; no title line is split off.
                val textElement = TextElement.build(newStr)
                textElement.setCss(g_2.build().setColor("ffffff").setBold(true).setFontSize(35).setSpacing(20.0))
                val wrapper = ElementWrapper.build(textElement)
                val frame = j_2()
                frame.setTop(3.0)
                frame.setLeft(3.0)
                frame.setWidth(29.0)
                frame.setHeight(16.0)
                val wrap = PositionedElement.build(wrapper, frame)
                page.add(wrap)
                list.add(page)
            }
        }
        // Always appended, so the list holds at least one page.
        list.add(buildThanksPage(context))
        return list
    }
}
