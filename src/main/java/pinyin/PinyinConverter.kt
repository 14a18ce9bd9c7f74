/*
 * Each char is looked up alone; pinyin4j returns null for a non-Chinese char, which then stays as
 * it is. With separator " ", a Chinese char followed by "a" gives its first reading in capitals, a
 * space, then "a"; WITH_V writes ü as V.
 */
package pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 汉字转拼音（pinyin4j）：每个汉字取第一个读音，大写、无声调；其他字符原样保留，以 separator 连接
 */
object PinyinConverter {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    fun toPinyin(str: String, separator: String): String =
        str.map { c -> PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.toString() }
            .joinToString(separator)
}
