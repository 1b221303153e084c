/*
 * Groups a mutable list of EmojiModel entries under one gender value.
 */
package com.project.chatmodule.model

class SuperEmojiModel(var gender: Int, var ids: MutableList<EmojiModel>)
