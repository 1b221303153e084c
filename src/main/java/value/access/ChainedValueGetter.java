/*
 * Links the two getter contracts. Each one-argument getter is a default method that calls its
 * two-argument counterpart with a typed null default. An implementer therefore supplies only the
 * fourteen default-taking methods. The outcome is that a value the two-argument form cannot supply
 * comes back as null, not as a fallback.
 */
package value.access;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

//不带默认值的获取方法委托给带默认值的方法，默认值为null
public interface ChainedValueGetter extends ValueGetter, DefaultValueGetter {

    @Override // value.access.ValueGetter
    default BigDecimal getBigDecimal(Object obj) {
        // A null default means the result is null whenever the two-argument method falls back to
        // its default, so callers must check it before unboxing.
        return getBigDecimal(obj, (BigDecimal) null);
    }

    @Override // value.access.ValueGetter
    default BigInteger getBigInteger(Object obj) {
        return getBigInteger(obj, (BigInteger) null);
    }

    @Override // value.access.ValueGetter
    default Boolean getBool(Object obj) {
        return getBool(obj, (Boolean) null);
    }

    @Override // value.access.ValueGetter
    default Byte getByte(Object obj) {
        return getByte(obj, (Byte) null);
    }

    @Override // value.access.ValueGetter
    default Character getChar(Object obj) {
        return getChar(obj, (Character) null);
    }

    @Override // value.access.ValueGetter
    default Date getDate(Object obj) {
        return getDate(obj, (Date) null);
    }

    @Override // value.access.ValueGetter
    default Double getDouble(Object obj) {
        return getDouble(obj, (Double) null);
    }

    @Override // value.access.ValueGetter
    default <E extends Enum<E>> E getEnum(Class<E> enumType, Object obj) {
        // The enum class is passed through because the two-argument form needs it to match
        // constants; E itself is erased at runtime.
        return (E) getEnum(enumType, obj, (E) null);
    }

    @Override // value.access.ValueGetter
    default Float getFloat(Object obj) {
        return getFloat(obj, (Float) null);
    }

    @Override // value.access.ValueGetter
    default Integer getInt(Object obj) {
        return getInt(obj, (Integer) null);
    }

    @Override // value.access.ValueGetter
    default Long getLong(Object obj) {
        return getLong(obj, (Long) null);
    }

    @Override // value.access.ValueGetter
    default Object getObj(Object obj) {
        // FallbackValueGetter's typed getters all call this one-argument form first, so each typed
        // lookup starts with getObj(obj, null).
        return getObj(obj, (Object) null);
    }

    @Override // value.access.ValueGetter
    default Short getShort(Object obj) {
        return getShort(obj, (Short) null);
    }

    @Override // value.access.ValueGetter
    default String getStr(Object obj) {
        // Returns null, not an empty string, when no value is found.
        return getStr(obj, (String) null);
    }

    /**
     * The fourteen two-argument methods are redeclared abstract here; the one-argument defaults
     * above call them, and FallbackValueGetter then gives every one except getObj a default body.
     */
    @Override // value.access.DefaultValueGetter
    BigDecimal getBigDecimal(Object obj, BigDecimal bigDecimal);

    @Override // value.access.DefaultValueGetter
    BigInteger getBigInteger(Object obj, BigInteger bigInteger);

    @Override // value.access.DefaultValueGetter
    Boolean getBool(Object obj, Boolean bool);

    @Override // value.access.DefaultValueGetter
    Byte getByte(Object obj, Byte b2);

    @Override // value.access.DefaultValueGetter
    Character getChar(Object obj, Character ch);

    @Override // value.access.DefaultValueGetter
    Date getDate(Object obj, Date date);

    @Override // value.access.DefaultValueGetter
    Double getDouble(Object obj, Double d2);

    /**
     * The caller's default e2 also fixes E, so it must be a constant of enumType or null.
     */
    @Override // value.access.DefaultValueGetter
    <E extends Enum<E>> E getEnum(Class<E> enumType, Object obj, E e2);

    @Override // value.access.DefaultValueGetter
    Float getFloat(Object obj, Float f2);

    @Override // value.access.DefaultValueGetter
    Integer getInt(Object obj, Integer num);

    @Override // value.access.DefaultValueGetter
    Long getLong(Object obj, Long l);

    /**
     * The raw lookup that all the others build on; an implementation must return obj2 when it
     * finds nothing.
     */
    @Override // value.access.DefaultValueGetter
    Object getObj(Object obj, Object obj2);

    @Override // value.access.DefaultValueGetter
    Short getShort(Object obj, Short sh);

    /**
     * Final contract method; like the other thirteen, its result is whatever the implementation
     * chooses on a miss.
     */
    @Override // value.access.DefaultValueGetter
    String getStr(Object obj, String str);
}
