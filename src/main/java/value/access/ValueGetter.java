/*
 * Contract for reading a value, identified by the Object argument, as one type per method: boxed
 * wrappers, big numbers, Date, String, enums or a raw Object. Through ChainedValueGetter, a value
 * that cannot be supplied comes back as null.
 */
package value.access;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public interface ValueGetter {
    //返回大十进制的对象
    BigDecimal getBigDecimal(Object obj);

    //返回大整数对象
    BigInteger getBigInteger(Object obj);

    //返回布尔对象
    Boolean getBool(Object obj);

    //字节对象
    Byte getByte(Object obj);

    //返回字符对象
    Character getChar(Object obj);

    /**
     * On the FallbackValueGetter path, the raw value is turned into a Date by hutool's
     * Convert.toDate.
     */
    Date getDate(Object obj);

    //返回双对象
    Double getDouble(Object obj);

    <E extends Enum<E>> E getEnum(Class<E> enumType, Object obj);

    //返回浮点对象
    Float getFloat(Object obj);

    //返回整数对象
    Integer getInt(Object obj);

    //返回长整数
    Long getLong(Object obj);

    //获取Java对象
    Object getObj(Object obj);

    //返回短对象
    Short getShort(Object obj);

    //字符串
    String getStr(Object obj);
}
