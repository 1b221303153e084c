/*
 * Orders files by the name part before the first underscore, compared as strings; a null file or
 * name sorts first.
 */
package com.project.chatmodule.ui

import kotlin.comparisons.compareValues
import java.io.File

/**
 * 按文件名中第一个 "_" 之前的部分排序
 */
class FileNameComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int {
        return compareValues(o1?.name?.split("_")?.first(),o2?.name?.split("_")?.first())
    }

}
