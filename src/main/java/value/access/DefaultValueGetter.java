package value.access;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

//获取值，可指定默认值
public interface DefaultValueGetter {

    //获取大十进制数，带默认值
    BigDecimal getBigDecimal(Object obj, BigDecimal bigDecimal);

    //获取大整数，默认
    BigInteger getBigInteger(Object obj, BigInteger bigInteger);

    //获取真假
    Boolean getBool(Object obj, Boolean bool);

    //获取某个字节
    Byte getByte(Object obj, Byte b2);

    //获取某个字符
    Character getChar(Object obj, Character ch);

    //获取日期
    Date getDate(Object obj, Date date);

    //获取双精度数
    Double getDouble(Object obj, Double d2);

    //获取枚举值
    <E extends Enum<E>> E getEnum(Class<E> enumType, Object obj, E e2);

    //获取浮点数
    Float getFloat(Object obj, Float f2);

    //获取一个整数
    Integer getInt(Object obj, Integer num);

    //获取长整型
    Long getLong(Object obj, Long l);

    //获取对象，带默认值
    Object getObj(Object obj, Object obj2);

    //获取短整形
    Short getShort(Object obj, Short sh);

    //获取字符串，带默认值
    String getStr(Object obj, String str);
}
