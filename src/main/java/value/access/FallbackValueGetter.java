/*
 * Builds every typed getter from a single raw lookup. An implementer supplies only getObj with a
 * default. Each typed method fetches the raw value through the one-argument getObj and returns the
 * caller's default when it is null. Otherwise it hands the value to hutool's Convert along with
 * that same default. Convert returns the default when a conversion fails, so callers cannot tell a
 * bad value from a missing one.
 */
package value.access;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

//回退获取默认的值
public interface FallbackValueGetter extends ChainedValueGetter {

    //获取对象，带默认值
    @Override
    Object getObj(Object obj, Object obj2);

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default BigDecimal getBigDecimal(Object obj, BigDecimal bigDecimal) {
        // This is the one-argument getObj, which ChainedValueGetter sends to getObj(obj, null);
        // the raw lookup therefore gets a null default, and the caller's default is applied only
        // after it.
        Object objR = getObj(obj);
        // A null raw value returns the default straight away, without calling Convert.
        if (objR == null) {
            return bigDecimal;
        }
            // Example: raw "3" gives BigDecimal 3, while raw "abc" cannot convert and yields
            // bigDecimal.
            return cn.hutool.core.convert.Convert.toBigDecimal(objR, bigDecimal);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default BigInteger getBigInteger(Object obj, BigInteger bigInteger) {
        Object objR = getObj(obj);
        if (objR == null) {
            return bigInteger;
        }
            return cn.hutool.core.convert.Convert.toBigInteger(objR, bigInteger);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Boolean getBool(Object obj, Boolean bool) {
        Object objR = getObj(obj);
        if (objR == null) {
            return bool;
        }
            // The textual forms Convert accepts as true or false are decided by hutool; anything
            // else gives bool.
            return cn.hutool.core.convert.Convert.toBool(objR, bool);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Byte getByte(Object obj, Byte b2) {
        Object objR = getObj(obj);
        if (objR == null) {
            return b2;
        }
            return cn.hutool.core.convert.Convert.toByte(objR, b2);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Character getChar(Object obj, Character ch) {
        Object objR = getObj(obj);
        if (objR == null) {
            return ch;
        }
            return cn.hutool.core.convert.Convert.toChar(objR, ch);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Date getDate(Object obj, Date date) {
        Object objR = getObj(obj);
        if (objR == null) {
            return date;
        }
            // Strings, numbers and Date-like objects are parsed by Convert; a value it cannot
            // parse gives date.
            return cn.hutool.core.convert.Convert.toDate(objR, date);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Double getDouble(Object obj, Double d2) {
        Object objR = getObj(obj);
        if (objR == null) {
            return d2;
        }
            return cn.hutool.core.convert.Convert.toDouble(objR, d2);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default <E extends Enum<E>> E getEnum(Class<E> enumType, Object obj, E e2) {
        Object objR = getObj(obj);
        if (objR == null) {
            return e2;
        }
            // enumType lets Convert match the raw value, such as a constant's name, against that
            // enum's constants.
            return cn.hutool.core.convert.Convert.toEnum(enumType, objR, e2);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Float getFloat(Object obj, Float f2) {
        Object objR = getObj(obj);
        if (objR == null) {
            return f2;
        }
            return cn.hutool.core.convert.Convert.toFloat(objR, f2);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Integer getInt(Object obj, Integer num) {
        Object objR = getObj(obj);
        if (objR == null) {
            return num;
        }
            // Example: raw Long 7 gives 7, and raw "x" gives num.
            return cn.hutool.core.convert.Convert.toInt(objR, num);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Long getLong(Object obj, Long l) {
        Object objR = getObj(obj);
        if (objR == null) {
            return l;
        }
            return cn.hutool.core.convert.Convert.toLong(objR, l);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default Short getShort(Object obj, Short sh) {
        Object objR = getObj(obj);
        if (objR == null) {
            return sh;
        }
            return cn.hutool.core.convert.Convert.toShort(objR, sh);
    }

    @Override // value.access.ChainedValueGetter, value.access.DefaultValueGetter
    default String getStr(Object obj, String str) {
        // Same pattern as the other typed getters: fetch the raw value, and on null return the
        // caller's default.
        Object obj2 = getObj(obj);
        if (obj2 == null) {
            return str;
        }
            // Most raw values have a string form, so str is mainly returned when getObj gives
            // null.
            return cn.hutool.core.convert.Convert.toStr(obj2, str);
    }
}
