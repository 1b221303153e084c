package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.awt.Rectangle
import java.util.zip.ZipInputStream
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xwpf.usermodel.XWPFDocument

/**
 * Stands in for the record side of the product's server: what a signed-in user saves (reminders, addresses,
 * Q&A, feedback, messages, figures, custom voices, media) is kept per user and listed back in the shape each
 * model reads; Word and PPT documents are made from the text sent. The skills are the server's own catalogue;
 * the carousel, the chats with the robot and the orders it places hold only what was kept, so they start empty.
 */
object Records {
    private fun list(kind: String, userId: String) = LocalServer.records.getOrPut("$kind/$userId") { mutableListOf() }

    // the names the presenters give a record's id, and lists of ids
    private val idKeys = listOf("id", "addressId", "remindId", "appearanceId", "instantMsgId", "remindIds", "identities", "orderId")

    fun handle(call: Call) {
        // the app asks for its answers' documents with no token
        if (call.path == "chat/word" || call.path == "chat/ppt") return document(call)
        val userId = call.userId ?: return call.fail("401", "not signed in")
        val p = call.params
        val ids = idKeys.firstNotNullOfOrNull { p[it] }?.split(',').orEmpty()
        val now = System.currentTimeMillis()
        // what a record keeps of the parameters: a duration (seconds) sent empty is none, as for a number
        fun keep(record: JsonObject) = p.forEach { (k, v) ->
            if (k == "duration" && v.isEmpty()) record.remove(k) else if (k !in idKeys) record.addProperty(k, v)
        }
        fun add(kind: String, vararg extra: Pair<String, Any?>) = JsonObject().also { record ->
            keep(record)
            record.addProperty("id", LocalServer.nextId())
            record.addProperty("userId", userId)
            record.addProperty("createdTime", now)
            extra.forEach { (k, v) -> record.add(k, LocalServer.gson.toJsonTree(v)) }
            list(kind, userId).add(record)
        }
        fun find(kind: String) = list(kind, userId).firstOrNull { it.get("id").asString in ids }
        fun update(kind: String, vararg extra: Pair<String, Any?>) = find(kind)?.also { record ->
            keep(record)
            extra.forEach { (k, v) -> record.add(k, LocalServer.gson.toJsonTree(v)) }
        }
        fun delete(kind: String) = list(kind, userId).removeIf { it.get("id").asString in ids }
        // pages of [size] records, from pageNum 1; by default one page holds all
        fun listed(kind: String, vararg keys: String, size: Int = Int.MAX_VALUE) {
            val all = list(kind, userId)
            val pages = all.chunked(size.coerceAtMost(maxOf(1, all.size))).ifEmpty { listOf(emptyList()) }
            val page = pages.getOrElse((p["pageNum"]?.toIntOrNull() ?: 1) - 1) { emptyList() }
            call.ok(keys.associateWith { page } + mapOf("pageCount" to pages.size, "total" to all.size))
        }
        fun done(found: Any?) = if (found != null && found != false) call.ok() else call.fail("10007", "no such record")

        when (call.path) {
            "remind/list" -> listed("remind", "records", "reminds", size = 10)
            "remind/add" -> call.ok(add("remind", "remindIdentity" to "remind_${now}"))
            "remind/update" -> done(update("remind"))
            "remind/del" -> done(delete("remind"))

            "address/list" -> listed("address", "addresses")
            "address/add" -> call.ok(mapOf("addressId" to add("address").get("id")))
            // an address that an unfinished food order delivers to can be neither changed (5090) nor deleted (5091)
            "address/update" -> if (ordered(userId, ids)) call.fail("5090", "address in use") else done(update("address"))
            "address/del" -> if (ordered(userId, ids)) call.fail("5091", "address in use") else done(delete("address"))

            "qa/list" -> listed("qa", "qas")
            "qa/save" -> when {
                list("qa", userId).size >= 50 -> call.fail("5052", "at most 50 questions")
                list("qa", userId).any { it.get("question").asString == p["question"] } -> call.fail("5053", "question exists")
                else -> call.ok(mapOf("qaId" to add("qa").get("id")))
            }
            "qa/del" -> if (delete("qa")) call.ok(mapOf("qaId" to ids.first().toInt())) else done(null)

            "feedback/list" -> listed("feedback", "feedbacks")
            "feedback/save", "feedback/upload" ->
                call.ok(mapOf("id" to add("feedback", "status" to 0, "reply" to "", "lastTime" to now).get("id")))
            "feedback/del" -> done(delete("feedback"))

            // a page of the message board, newest first: the messages before the one whose id is sent
            "message/list" -> call.ok(mapOf("instantMessage" to list("message", userId)
                .filter { ids.isEmpty() || it.get("id").asLong < ids.first().toLong() }.asReversed()
                .take(p["pageSize"]?.toIntOrNull() ?: 15)))
            "message/add" -> call.ok(mapOf("instantMessageId" to add("message", "sendStatus" to 0, "isRead" to 0).get("id"),
                "instantMessageCreatedTime" to now))
            // a recalled message stays, as recalled (msgType 3)
            "message/recall" -> if (update("message", "msgType" to 3) != null) {
                call.ok(mapOf("instantMessageId" to ids.first().toInt()))
            } else done(null)
            "message/del" -> if (delete("message")) {
                call.ok(mapOf("instantMessageId" to ids.first().toInt()))
            } else done(null)
            // a page of 15 chats next to the one whose id is sent: the newer ones (1, DOWN) oldest first, the older
            // ones (2, UP) newest first; with no id, the newest
            "chat/list" -> list("chat", userId).let { chats ->
                val id = p["chatMsgId"]?.toLongOrNull()?.takeIf { it > 0 }
                call.ok(mapOf("total" to chats.size, "chats" to if (id != null && p["upOrDown"] in listOf("1", "DOWN")) {
                    chats.filter { it.get("id").asLong > id }.take(15)
                } else chats.filter { id == null || it.get("id").asLong < id }.asReversed().take(15)))
            }
            "chat/pptTemplate" -> call.ok(listOf("default"))

            "appearance/list" -> listed("appearance", "appearances")
            "appearance/upload", "appearance/save" -> {
                val record = update("appearance", "updateTime" to now)
                    ?: add("appearance", "customized" to 1, "synced" to 0, "updateTime" to now)
                record.addProperty("infoUrl", p["appearanceUrl"])
                screenshot(p["appearanceUrl"])?.let { record.addProperty("picUrl", it) }
                figure(call, record)
            }
            "appearance/rename" -> update("appearance", "updateTime" to now)?.let { figure(call, it) } ?: done(null)
            "appearance/del" -> done(delete("appearance"))
            "appearance/sync" -> {
                list("appearance", userId).forEach { it.addProperty("synced", if (it.get("id").asString in ids) 1 else 0) }
                find("appearance")?.let { figure(call, it) } ?: done(null)
            }
            "appearance/restore" -> { list("appearance", userId).forEach { it.addProperty("synced", 0) }; call.ok() }
            "appearance/synced" -> call.ok(list("appearance", userId).firstOrNull { it.get("synced").asInt == 1 }?.let {
                mapOf("appearanceId" to it.get("id").asString, "gender" to it.get("gender")?.asString?.toIntOrNull(),
                    "picUrl" to it.get("picUrl")?.asString)
            })

            // custom voices (type 2) are made at once (status 2: trained), and named for DataBaker's personal TTS;
            // the system voices (type 1) are the server's own, the same for every user
            "voice/list" -> call.ok(mapOf("records" to (systemVoices + list("voice", userId)).filter { it.get("type").asString == p["type"] }))
            "voice/add" -> call.ok(add("voice", "type" to "2", "status" to 2, "sdkType" to "databaker").apply {
                addProperty("voiceName", "custom_${get("id").asString}")
            })
            "voice/user/del" -> done(delete("voice"))
            "voice/user/set" -> done((list("voice", userId) + systemVoices).firstOrNull { it.get("id").asString in ids }
                ?.also { LocalServer.users[userId]?.add("voice", it) })
            "voice/user/get" -> call.ok(mapOf("list" to listOfNotNull(LocalServer.users[userId]?.get("voice"))))
            "voice/user/count" -> call.ok(mapOf("voiceCount" to 3, "voiceFreeCount" to
                    maxOf(0, 3 - list("voice", userId).count { it.get("type").asString == "2" })))

            "skill/list" -> call.ok(mapOf("skillInfos" to skills.filter {
                p["skillGroupCode"].isNullOrEmpty() || it.get("skillGroupCode").asString == p["skillGroupCode"]
            }))
            "skill/media" -> call.ok(mapOf("id" to add("media").get("id").asString))
            "carousel/list" -> listed("carousel", "list")
            // food orders and movie tickets are placed by the robot for its user (the device posts them with the
            // user's token); a food order waits 15 minutes for payment from its order time
            "mrorder/add" -> call.ok(mapOf("orderId" to add("mrorder",
                "orderState" to (p["orderState"]?.toInt() ?: 101), "orderTime" to now, "payTimeout" to now + 15 * 60_000, "addressId" to p["addressId"],
                "orderItem" to JsonParser.parseString(p["orderItem"] ?: "[]")).get("id")))
            "mrfilmticket/add" -> call.ok(mapOf("orderId" to add("mrfilmticket", "orderTime" to now).get("id")))
            "mrorder/list" -> listed("mrorder", "orders", size = 10)
            "mrfilmticket/list" -> listed("mrfilmticket", "orders", size = p["pageSize"]?.toIntOrNull() ?: 15)
            "mrorder/detail" -> call.ok(find("mrorder")?.let { mapOf("order" to it, "orderItem" to it.get("orderItem")) })
            "mrfilmticket/detail" -> call.ok(find("mrfilmticket")?.let { mapOf("order" to it) })
            else -> call.ok()
        }
    }

    /** The robot has read [userId]'s message [id] (its 3004): it is kept as read. */
    fun read(userId: String, id: String?) = list("message", userId).firstOrNull { it.get("id").asString == id }?.addProperty("isRead", 1)

    /** The robot's [answer] to [ask], kept as a chat of [userId], as the device keeps it through its service. */
    fun chat(userId: String, ask: String, answer: String) {
        val id = LocalServer.nextId()
        val now = System.currentTimeMillis()
        list("chat", userId).add(LocalServer.gson.toJsonTree(mapOf("id" to id, "chatMsgId" to id, "uniqueId" to "$id",
            "ask" to ask, "answer" to answer, "ending" to "end", "createdTime" to now, "generateTime" to now,
            "chats" to listOf(mapOf("id" to id, "answer" to answer, "ending" to "end")))).asJsonObject)
    }

    /** The server's own voices: DataBaker's (speech from BakerTts) or iFlytek's, as sdkType says; "emo" ones take an emotion. */
    val systemVoices = listOf(
        voice("1", "娇娇", "Jiaojiao", "Jiaojiao", 2, "databaker"), voice("3", "天天", "Tiantian", "Tiantian", 1, "databaker"),
        voice("5", "情感娇娇", "Jiaojiao (emotions)", "emoJiaojiao", 2, "databaker"), voice("7", "小燕", "Xiaoyan", "xiaoyan", 2, "xunfei"),
    )

    private fun voice(id: String, name: String, english: String, voiceName: String, gender: Int, sdkType: String) =
        LocalServer.gson.toJsonTree(mapOf("id" to id, "name" to name, "voiceName" to voiceName, "gender" to gender, "sdkType" to sdkType,
            "type" to "1", "status" to 2, "i18n" to LocalServer.gson.toJson(mapOf("en_GB" to mapOf("name" to english))))).asJsonObject

    /** Whether an unfinished food order (awaiting payment, paid, taken or on its way) delivers to one of the addresses. */
    private fun ordered(userId: String, addressIds: List<String>) = list("mrorder", userId).any {
        it.get("addressId")?.asString in addressIds && it.get("orderState").asInt in listOf(101, 102, 121, 122)
    }

    /** The robot's skills by group ("recommend", "recreation", or none: only under all), in Chinese and en_GB. */
    private val skills = listOf(
        skill(1, "recommend", "天气", "查询天气", "告诉你今天和未来几天的天气。", "今天天气怎么样#明天会下雨吗",
            "Weather", "Ask about the weather", "Tells you the weather for today and the days ahead.",
            "What is the weather like today#Will it rain tomorrow"),
        skill(2, "recommend", "闹钟", "定时提醒", "在你说的时间叫醒你。", "明天早上七点叫我#取消闹钟",
            "Alarm", "Wake-up calls", "Wakes you at the time you say.", "Wake me at seven tomorrow#Cancel the alarm"),
        skill(3, "recreation", "音乐", "播放歌曲", "按歌名、歌手或心情播放音乐。", "来一首儿歌#下一首",
            "Music", "Play songs", "Plays music by title, singer or mood.", "Play a nursery rhyme#Next song"),
        skill(4, "recreation", "讲故事", "睡前故事", "讲童话和睡前故事。", "讲个故事#讲小红帽",
            "Stories", "Bedtime stories", "Tells fairy tales and bedtime stories.", "Tell me a story#Tell Little Red Riding Hood"),
        skill(5, "", "百科", "有问必答", "回答关于自然、历史和科学的问题。", "太阳有多大#恐龙是什么时候灭绝的",
            "Encyclopedia", "Questions answered", "Answers questions about nature, history and science.",
            "How big is the sun#When did the dinosaurs die out"),
    )

    private fun skill(id: Int, group: String, name: String, short: String, full: String, sample: String,
                      enName: String, enShort: String, enFull: String, enSample: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("skillGroupCode", group)
        addProperty("skillName", name)
        addProperty("skillShortDesc", short)
        addProperty("skillFullDesc", full)
        addProperty("sample", sample)
        addProperty("i18n", LocalServer.gson.toJson(mapOf("en_GB" to mapOf("skillName" to enName,
            "skillShortDesc" to enShort, "skillFullDesc" to enFull, "sample" to enSample))))
    }

    /** The figure's screenshot in the zip uploaded at [url] (files/<key>), kept beside it on the file host: its address. */
    private fun screenshot(url: String?): String? {
        val key = url?.substringAfter("/files/", "").takeUnless { it.isNullOrEmpty() } ?: return null
        val zip = ZipInputStream((LocalServer.files[key] ?: return null).inputStream())
        while (true) {
            val name = (zip.nextEntry ?: return null).name.substringAfterLast('/')
            if (name.endsWith(".png") || name.endsWith(".jpg")) {
                LocalServer.files["$key/$name"] = zip.readBytes()
                return "${LocalServer.url}/files/$key/$name"
            }
        }
    }

    /** The answer to a saved figure: its id and time (UpAppearanceModel). */
    private fun figure(call: Call, record: JsonObject) = call.ok(mapOf(
        "appearanceId" to record.get("id").asString, "updatedTime" to record.get("updateTime").asLong
    ))

    /** A .docx or .pptx made from the text sent: a paragraph, or a slide, per block of lines. */
    private fun document(call: Call) {
        val blocks = call.params["content"].orEmpty().split(Regex("\n\\s*\n"))
        val out = ByteArrayOutputStream()
        if (call.path == "chat/word") {
            XWPFDocument().use { doc -> blocks.forEach { doc.createParagraph().createRun().setText(it) }; doc.write(out) }
            call.send(200, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", out.toByteArray())
        } else {
            XMLSlideShow().use { ppt ->
                blocks.forEach { ppt.createSlide().createTextBox().apply { anchor = Rectangle(40, 40, 640, 460); setText(it) } }
                ppt.write(out)
            }
            call.send(200, "application/vnd.openxmlformats-officedocument.presentationml.presentation", out.toByteArray())
        }
    }
}
