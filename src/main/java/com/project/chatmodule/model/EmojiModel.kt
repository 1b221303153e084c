/*
 * Holds one emoji's resourseid, optional name, gender and iconId.
 */
package com.project.chatmodule.model

class EmojiModel(var resourseid: String, var name: String?, var gender: Int, var iconId: String)
