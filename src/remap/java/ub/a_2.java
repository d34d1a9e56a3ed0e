package ub;
/** = kotlin.enums.EnumEntries */
public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {}
